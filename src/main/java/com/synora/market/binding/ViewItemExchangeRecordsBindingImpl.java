/*
 * Concrete binding for item_exchange_records that pulls seventeen id'd views out of an inflated
 * tree and hands them to the parent constructor. The static id-to-slot table drives mapBindings,
 * which walks the tree and fills an 18-element array whose slot 0 is the ConstraintLayout root.
 * The private constructor casts each slot to its field type, links this binding to the root and
 * schedules a first rebind. The only mutable state is a dirty flag guarded by this object's
 * monitor. Since no variables exist, a rebind just clears it.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewItemExchangeRecordsBindingImpl extends ViewItemExchangeRecordsBinding {

    /**
     * Null because this row has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 17, with slot 0 reserved for the root. A new id'd view needs a slot
        // here, a larger array size in the public constructor and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderStatus, 1);
        sViewsWithIds.put(R.id.tvOrderShippingType, 2);
        sViewsWithIds.put(R.id.ivGoodsIcon, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.tvGoodsSpecifications, 5);
        sViewsWithIds.put(R.id.tvGoodsUsePoints, 6);
        sViewsWithIds.put(R.id.tvGoodsPaid, 7);
        sViewsWithIds.put(R.id.tvTransportationExpenses, 8);
        sViewsWithIds.put(R.id.llBottomContainer, 9);
        sViewsWithIds.put(R.id.tvCountDownTime, 10);
        sViewsWithIds.put(R.id.tvCancelOrder, 11);
        sViewsWithIds.put(R.id.tvDeleteOrder, 12);
        sViewsWithIds.put(R.id.tvEditOrder, 13);
        sViewsWithIds.put(R.id.tvPaid, 14);
        sViewsWithIds.put(R.id.tvConfirmReceipt, 15);
        sViewsWithIds.put(R.id.tvPickUp, 16);
        sViewsWithIds.put(R.id.tvAnotherOrder, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ViewItemExchangeRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewItemExchangeRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. tvAnotherOrder is the
        // third argument but reads slot 17, and tvOrderStatus is fourteenth but reads slot 1. A
        // slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it. setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding on that view finds it.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and posts a rebind, so executeBindings runs once before the next
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so ViewDataBinding posts the rebind instead of running it while
        // the monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, yet every id is reported as accepted and the value
        // is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed, so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are set here; row content comes from code writing to the public fields. A
        // rebind therefore only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
