/*
 * Binding for a layout with no variables or observed fields. mapBindings fills 15 slots: slot 0 is
 * the root LinearLayout and slots 1 to 14 hold the views listed in sViewsWithIds. The private
 * constructor hands these to ActivityGoodsDetailBinding as typed views. mDirtyFlags, guarded by
 * synchronized(this), is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot index, e.g. R.id.tvBuy goes to slot 14 and reaches the
        // superclass as a TextView.
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.viewBanner, 3);
        sViewsWithIds.put(R.id.viewGoodsIntroduce, 4);
        sViewsWithIds.put(R.id.viewGoodsSpecifications, 5);
        sViewsWithIds.put(R.id.viewComment, 6);
        sViewsWithIds.put(R.id.viewStoreAndGoodsInfo, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tvGoodsLostEfficacy, 9);
        sViewsWithIds.put(R.id.tvShop, 10);
        sViewsWithIds.put(R.id.tvCustomerService, 11);
        sViewsWithIds.put(R.id.tvCart, 12);
        sViewsWithIds.put(R.id.tvAddCart, 13);
        sViewsWithIds.put(R.id.tvBuy, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 8 comes
        // first; the 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.synora.xinfadicommonlibrary.weiget.XFDBanner) bindings[3]
            , (com.synora.market.weiget.GoodsDetailCommentView) bindings[6]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.weiget.GoodsDetailGoodsIntroduceView) bindings[4]
            , (com.synora.market.weiget.GoodsDetailGoodsSpecificationsView) bindings[5]
            , (com.synora.market.weiget.GoodsDetailStoreAndGoodsInfoView) bindings[7]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
