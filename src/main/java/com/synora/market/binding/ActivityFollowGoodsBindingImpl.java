/*
 * Binds the follow-goods activity layout to typed view references. A static table gives each view
 * with an id a slot, and the public constructor has the data binding runtime walk the inflated
 * tree into a 13-slot array. The private constructor passes those slots to the superclass and
 * keeps the root LinearLayout. No expressions update any view, so the only state is a dirty-flag
 * word: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synora.market.R;

public class ActivityFollowGoodsBindingImpl extends ActivityFollowGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // the ids take 1 through 12; changing a number here means changing the matching cast in
        // the private constructor.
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

    public ActivityFollowGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFollowGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 3
        // (etSearch) goes first and slot 1 (the title bar) last. The 0 is the count of observed
        // local fields, which is none here.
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
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Writes nothing to the views, because the layout has no binding expressions; clearing the
        // flags is what makes hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
