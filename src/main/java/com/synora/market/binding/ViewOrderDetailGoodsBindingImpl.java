/*
 * Concrete binding for the order-detail goods layout that finds its views once and never writes
 * data into them. The public constructor has mapBindings walk the root view and drop each view
 * into a 22-slot array at the index sViewsWithIds gives its id, with slot 0 for the root, then
 * passes those slots to the parent constructor. Rebinding state is one bit in mDirtyFlags:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewOrderDetailGoodsBindingImpl extends ViewOrderDetailGoodsBinding  {

    /**
     * Null, so mapBindings sets up no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; indices run from 1 to 21 because
        // slot 0 is kept for the root. For example R.id.tvAmount maps to 21, so bindings[21]
        // becomes the tvAmount field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStoreLogo, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.ivTagXfd, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.viewGoodsList, 5);
        sViewsWithIds.put(R.id.viewLine1, 6);
        sViewsWithIds.put(R.id.tvActualPaymentTitle, 7);
        sViewsWithIds.put(R.id.tvActualPayment, 8);
        sViewsWithIds.put(R.id.clOrderInfoContainer, 9);
        sViewsWithIds.put(R.id.tvGoodsAmountTitle, 10);
        sViewsWithIds.put(R.id.tvGoodsAmount, 11);
        sViewsWithIds.put(R.id.tvPlatformDiscountTitle, 12);
        sViewsWithIds.put(R.id.tvPlatformDiscount, 13);
        sViewsWithIds.put(R.id.tvStoreDiscountTitle, 14);
        sViewsWithIds.put(R.id.tvStoreDiscount, 15);
        sViewsWithIds.put(R.id.tvCargoFrameCostTitle, 16);
        sViewsWithIds.put(R.id.tvCargoFrameCost, 17);
        sViewsWithIds.put(R.id.tvTransportationExpensesTitle, 18);
        sViewsWithIds.put(R.id.tvTransportationExpenses, 19);
        sViewsWithIds.put(R.id.tvAmountTitle, 20);
        sViewsWithIds.put(R.id.tvAmount, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOrderDetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, the 21 id slots plus slot 0 for the root; it must stay larger than
        // every index in sViewsWithIds, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot by the index recorded in sViewsWithIds, not by argument
        // position, so a slot number here must match the map entry for the field it fills. The 0
        // means no observed fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.synora.market.order.weiget.OrderGoodsListView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The root sits in slot 0 and is kept in its own field, because the parent class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root, so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library's lookups for that view can return
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1L is the only flag; the lock keeps this write
        // consistent with executeBindings clearing the value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules pending bindings to run later rather than
        // running them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, which is true from construction until
            // executeBindings first runs.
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
        // Always false, so a change reported for an observed field never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set and the constructor's invalidateAll narrows it
            // to 0x1L; clearing it here is all this pass does, so view content comes only from
            // code that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
