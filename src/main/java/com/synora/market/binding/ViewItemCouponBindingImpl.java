/*
 * Binds item_coupon by finding its twelve views once and handing them to the typed fields. No
 * variables are stored and no values are written during a rebind. The constructor fills a 13-slot
 * array via mapBindings, reorders the slots into the superclass constructor, tags the LinearLayout
 * root, and calls invalidateAll, which sets mDirtyFlags under this object's lock and queues
 * executeBindings.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewItemCouponBindingImpl extends ViewItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow the order given here, from llCouponValueContainer at 1 to
        // ivSelection at 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCouponValueContainer, 1);
        sViewsWithIds.put(R.id.tvCouponValue, 2);
        sViewsWithIds.put(R.id.tvCouponUseConditions, 3);
        sViewsWithIds.put(R.id.tvCouponName, 4);
        sViewsWithIds.put(R.id.tvCouponType, 5);
        sViewsWithIds.put(R.id.tvEffectiveTime, 6);
        sViewsWithIds.put(R.id.tvClaim, 7);
        sViewsWithIds.put(R.id.tvAlreadyReceive, 8);
        sViewsWithIds.put(R.id.tvLoseEfficacy, 9);
        sViewsWithIds.put(R.id.tvAlreadyUsed, 10);
        sViewsWithIds.put(R.id.tvToUse, 11);
        sViewsWithIds.put(R.id.ivSelection, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids, and it must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSelection is first alphabetically, so bindings[12] leads the list, followed by
        // bindings[1] for llCouponValueContainer. A wrong cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the queued
        // executeBindings clears the flag.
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
        // Returns true for any id and any value without storing anything.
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
            // Clearing the flag is the whole rebind, because no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
