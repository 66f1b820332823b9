/*
 * Concrete binding for item_order: it locates each view once by id, hands them to
 * ViewItemOrderBinding's constructor, and runs a minimal rebinding cycle. The static sViewsWithIds
 * table gives each view id a slot number. mapBindings walks the root and fills a 32-entry array by
 * those slots, with slot 0 holding the root ConstraintLayout. No variables or observable fields
 * are read, so the dirty flags only record whether a rebind is pending: invalidateAll raises flag
 * 0, executeBindings clears it, and hasPendingBindings reports the state.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synora.market.R;

public class ViewItemOrderBindingImpl extends ViewItemOrderBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and below 32, the array size given to mapBindings. For example,
        // tvStoreName maps to slot 2, so bindings[2] becomes the tvStoreName argument in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStoreLogo, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.ivTagXfd, 3);
        sViewsWithIds.put(R.id.tvOrderState, 4);
        sViewsWithIds.put(R.id.tvDistributionMode, 5);
        sViewsWithIds.put(R.id.llOrderAndGoodsInfoContain, 6);
        sViewsWithIds.put(R.id.hsvMoreGoodsContainer, 7);
        sViewsWithIds.put(R.id.viewGoodsList, 8);
        sViewsWithIds.put(R.id.llHaveOneGoodsContainer, 9);
        sViewsWithIds.put(R.id.ivGoodsIcon, 10);
        sViewsWithIds.put(R.id.tvGoodsName, 11);
        sViewsWithIds.put(R.id.tvOrderMoney, 12);
        sViewsWithIds.put(R.id.tvGoodsNum, 13);
        sViewsWithIds.put(R.id.tvMsg, 14);
        sViewsWithIds.put(R.id.llBottomOptContainer, 15);
        sViewsWithIds.put(R.id.tvMore, 16);
        sViewsWithIds.put(R.id.tvLessTime, 17);
        sViewsWithIds.put(R.id.tvPay, 18);
        sViewsWithIds.put(R.id.tvCancelOrder, 19);
        sViewsWithIds.put(R.id.tvDeleteOrder, 20);
        sViewsWithIds.put(R.id.tvEditOrder, 21);
        sViewsWithIds.put(R.id.tvReminder, 22);
        sViewsWithIds.put(R.id.tvExpediteShipment, 23);
        sViewsWithIds.put(R.id.tvApplyAfterSales, 24);
        sViewsWithIds.put(R.id.tvApplyDrawback, 25);
        sViewsWithIds.put(R.id.tvApplyInvoicing, 26);
        sViewsWithIds.put(R.id.tvConfirmReceipt, 27);
        sViewsWithIds.put(R.id.tvPickUp, 28);
        sViewsWithIds.put(R.id.tvComment, 29);
        sViewsWithIds.put(R.id.tvSeeDetail, 30);
        sViewsWithIds.put(R.id.tvAnotherOrder, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root once and returns the views indexed by slot, and the private
     * constructor then distributes them. 32 is the highest slot, 31, plus one for the root at slot
     * 0.
     */
    public ViewItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the first,
        // hsvMoreGoodsContainer, comes from bindings[7]. Adding a view means updating both the id
        // table and this list. The 0 passed as local field count matches onFieldChange never
        // tracking a field.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (com.synora.market.order.weiget.OrderListGoodsListView) bindings[8]
            );
        // The root sits in slot 0 and is cast to ConstraintLayout, so the layout's top element has
        // to be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with flag 0 alone, under the same lock that
        // hasPendingBindings and executeBindings use. requestRebind is called outside the lock to
        // schedule the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs, because only that method sets
        // the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without storing the value; executeBindings reads
        // no variable, so nothing on screen changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field is registered whose
        // change could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only marks the binding clean; no view property is written, so the views keep whatever
        // values other code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
