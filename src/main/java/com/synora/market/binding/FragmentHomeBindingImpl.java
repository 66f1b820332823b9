/*
 * Connects the home layout to its eleven views and keeps a dirty flag for the binding cycle. The
 * public constructor maps the tree into an eleven-slot array; the private one casts each slot into
 * the matching superclass parameter, clears the empty view's tag, tags the root and calls
 * invalidateAll. With no variables and no observed fields, a binding pass only resets mDirtyFlags.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDRefreshFooter;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids, each with its own slot from 1 to 10; slot 0 is left for the empty view, which has
     * no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llLocationContainer, 1);
        sViewsWithIds.put(R.id.tvLocationMarket, 2);
        sViewsWithIds.put(R.id.ivScan, 3);
        sViewsWithIds.put(R.id.ivMenuMore, 4);
        sViewsWithIds.put(R.id.llSearchContainer, 5);
        sViewsWithIds.put(R.id.tvSearchModeDesc, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.refreshFooter, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped ids plus slot 0, so adding a view with an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's alphabetical parameter order, not in slot order:
        // ivMenuMore comes from slot 4 and ivScan from slot 3, so a new view needs matching
        // changes both in sViewsWithIds and here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[9]
                , (XFDRefreshFooter) bindings[10]
                , (XinFaDiRefreshLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (XFDEmptyLayout) bindings[0]
        );
        // Removes the plain tag from the empty view once mapping is done.
        this.viewEmpty.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
