/*
 * Concrete binding for the order store-goods layout that finds its views once and writes no data
 * into them. The public constructor has mapBindings place each view in an 11-slot array at the
 * index sViewsWithIds gives its id, with slot 0 for the root, and passes those slots to the parent
 * constructor. One dirty bit tracks rebinding: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewOrderStoreGoodsBindingImpl extends ViewOrderStoreGoodsBinding  {

    /**
     * Null, so no nested bindings for included layouts are set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 10, with slot 0 kept for the root; for example R.id.etRemarks maps
        // to 10, so bindings[10] becomes the etRemarks field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStoreLogo, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.ivTagXfd, 3);
        sViewsWithIds.put(R.id.viewGoodsList, 4);
        sViewsWithIds.put(R.id.tvCouponTitle, 5);
        sViewsWithIds.put(R.id.tvCouponDesc, 6);
        sViewsWithIds.put(R.id.tvInvoiceTitle, 7);
        sViewsWithIds.put(R.id.tvInvoiceDesc, 8);
        sViewsWithIds.put(R.id.tvRemarksTitle, 9);
        sViewsWithIds.put(R.id.etRemarks, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOrderStoreGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, the ten id slots plus the root, so every index in sViewsWithIds must stay
        // below 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewOrderStoreGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot that sViewsWithIds gives the field's id. The 0 registers no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.synora.market.order.weiget.OrderGoodsListView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x1L is the only flag; the lock pairs with the clear
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the bit.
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
        // Always false, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this pass does; mDirtyFlags starts all ones and
            // invalidateAll in the constructor narrows it to 0x1L.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
