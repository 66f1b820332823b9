/*
 * Binds the coupon filter dialog layout. A static table gives each of the seven views with an id
 * its own slot in an eight-entry array. The public constructor fills that array from the inflated
 * view tree, and the private one hands the slots to the base class and keeps slot 0 as the root.
 * The layout has no variables or observed fields, so the flag methods only track whether a rebind
 * is pending, and executeBindings just clears the flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.common.weiget.FilterView;

public class DialogMyCouponFilterBindingImpl extends DialogMyCouponFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a new binding reports pending work until its first
     * executeBindings; invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads. Slot 0 is reserved
        // for the root, so the highest slot, 7, fits the array size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterTitle, 1);
        sViewsWithIds.put(R.id.tvClean, 2);
        sViewsWithIds.put(R.id.llFenLeiContainer, 3);
        sViewsWithIds.put(R.id.tvFenLeiTitle, 4);
        sViewsWithIds.put(R.id.viewFenLeiFilter, 5);
        sViewsWithIds.put(R.id.tvSortTitle, 6);
        sViewsWithIds.put(R.id.viewSortFilter, 7);
    }

    public DialogMyCouponFilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogMyCouponFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so
        // llFenLeiContainer, read from slot 3, comes first.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (FilterView) bindings[5]
                , (FilterView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
