/*
 * Concrete binding for the follow-store layout. The public constructor lets the data binding
 * runtime collect the tree into a 13-slot array using the static id-to-slot table. The private
 * constructor casts each slot into the matching ActivityFollowStoreBinding field, keeps the root
 * and queues a first pass through invalidateAll. The layout has no variables, so the dirty-flag
 * word is the only state and executeBindings just resets it.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synora.market.R;

public class ActivityFollowStoreBindingImpl extends ActivityFollowStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 12; slot 0 belongs to the root and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.llSearchContainer, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.viewTabLayout, 5);
        sViewsWithIds.put(R.id.viewEmpty, 6);
        sViewsWithIds.put(R.id.viewRefresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.llBottomContainer, 9);
        sViewsWithIds.put(R.id.tvSelectedAll, 10);
        sViewsWithIds.put(R.id.tvSelectedNumDesc, 11);
        sViewsWithIds.put(R.id.tvCancelFollowStore, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFollowStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFollowStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in ActivityFollowStoreBinding's parameter order: bindings[3] becomes
        // etSearch, bindings[9] llBottomContainer, bindings[2] llSearchContainer, and so on down
        // to bindings[1] for viewTitleBar. A wrong index here would throw ClassCastException, or
        // would bind the wrong view where two slots share a type.
        super(bindingComponent, root, 0
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[6]
            , (com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout) bindings[7]
            , (com.synora.market.common.weiget.SimpleTabLayout) bindings[5]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root has no entry in sViewsWithIds, so its tag is cleared here; setRootTag then
        // records this binding on it for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. requestRebind below queues executeBindings for
                // later instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because the flags
            // start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
