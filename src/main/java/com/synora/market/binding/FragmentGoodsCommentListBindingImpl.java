/*
 * Connects the goods comment list layout to its recycler view, empty view and refresh layout, and
 * keeps a dirty flag for the binding cycle. Construction maps the view tree into three slots,
 * hands the cast views to the superclass, tags the root and calls invalidateAll. Because the
 * layout has no variables, invalidateAll and executeBindings only set and reset mDirtyFlags.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public class FragmentGoodsCommentListBindingImpl extends FragmentGoodsCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds viewRefresh and slot 2 recyclerView; the empty view in slot 0 is found without
     * an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits set at first, then 0x1 after invalidateAll, then 0 after a pass; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGoodsCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: recyclerView is read from slot 2 and viewRefresh
        // from slot 1, while the superclass takes them in its own parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (XFDEmptyLayout) bindings[0]
                , (XinFaDiRefreshLayout) bindings[1]
        );
        this.viewEmpty.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the binding's lock, so a pass running at the same time cannot leave the
            // flag half updated.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
