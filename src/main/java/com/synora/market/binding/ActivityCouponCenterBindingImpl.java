/*
 * Concrete coupon center binding. mapBindings puts the root LinearLayout in slot 0 and the seven
 * views listed in the static table in slots 1–7 of an 8-slot array. The constructor casts them
 * into the base fields. No variables or observable fields are bound, so a binding pass only clears
 * the dirty flag that invalidateAll sets.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public class ActivityCouponCenterBindingImpl extends ActivityCouponCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are fixed pairs with the indices the constructor casts below, so both must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.llSearchContainer, 2);
        sViewsWithIds.put(R.id.flPlatformCoupon, 3);
        sViewsWithIds.put(R.id.flStoreCoupon, 4);
        sViewsWithIds.put(R.id.flSpecifiedGoodsCoupon, 5);
        sViewsWithIds.put(R.id.tvScreening, 6);
        sViewsWithIds.put(R.id.flContainer, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCouponCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContainer is slot 7 yet the first argument, because arguments follow the base
        // constructor's order. flStoreCoupon is slot 4 and also the fourth argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (XFDTitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Reads under the lock so it sees the writes made by invalidateAll and executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
