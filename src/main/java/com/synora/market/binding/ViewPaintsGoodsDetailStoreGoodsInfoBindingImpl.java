/*
 * Concrete binding for the goods-detail info layout that finds its two views once and writes no
 * data into them. The public constructor has mapBindings place each view in a 3-slot array by the
 * index in sViewsWithIds, with slot 0 for the root, then passes the slots up. One dirty bit, set
 * by invalidateAll and cleared by executeBindings, is all the rebinding state kept.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewPaintsGoodsDetailStoreGoodsInfoBindingImpl extends ViewPaintsGoodsDetailStoreGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvGoodsDetailTitle maps to 1 and viewDetailImgList to 2, so bindings[1] and bindings[2]
        // fill those fields; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodsDetailTitle, 1);
        sViewsWithIds.put(R.id.viewDetailImgList, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPaintsGoodsDetailStoreGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, two ids plus the root; every index in sViewsWithIds must stay below 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPaintsGoodsDetailStoreGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the ids' entries in sViewsWithIds; the 0 registers no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.synora.market.pointsmall.weiget.PointsGoodsDetailImgListView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the only flag, under the same lock as the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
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
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bit, leaving both views untouched; mDirtyFlags starts all ones and
            // the constructor's invalidateAll narrows it to 0x1L.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
