/*
 * Concrete binding for activity_travel_trajectory. The static table gives each of sixteen view ids
 * a slot, mapBindings collects the root and those views into a 17-element array, and the
 * constructor passes the views to ActivityTravelTrajectoryBinding in its parameter order.
 * mDirtyFlags carries a single pending-rebind bit, guarded by the instance lock, and is shared by
 * invalidateAll, hasPendingBindings and executeBindings. A rebind sets no view values; it only
 * clears that bit.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityTravelTrajectoryBindingImpl extends ActivityTravelTrajectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the sixteen ids take slots 1 through 16, and each value
        // is where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.flMapContainer, 3);
        sViewsWithIds.put(R.id.ivMapImg, 4);
        sViewsWithIds.put(R.id.viewTabLayout, 5);
        sViewsWithIds.put(R.id.llCodeContainer, 6);
        sViewsWithIds.put(R.id.tvShouHuoMa, 7);
        sViewsWithIds.put(R.id.llLogisticsNoContainer, 8);
        sViewsWithIds.put(R.id.tvLogisticsNo, 9);
        sViewsWithIds.put(R.id.tvSiJiTitle, 10);
        sViewsWithIds.put(R.id.tvSiJi, 11);
        sViewsWithIds.put(R.id.tvChePaiHaoTitle, 12);
        sViewsWithIds.put(R.id.tvChePaiHao, 13);
        sViewsWithIds.put(R.id.tvFaHuoTimeTitle, 14);
        sViewsWithIds.put(R.id.tvFaHuoTime, 15);
        sViewsWithIds.put(R.id.viewTravelList, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTravelTrajectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen entries of sViewsWithIds, giving bindings indices 0
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTravelTrajectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example,
        // flMapContainer is read from slot 3, and tvChePaiHao (slot 13) comes before
        // tvChePaiHaoTitle (slot 12). Ten arguments are cast to TextView, so a wrong index here
        // would still run and would bind the wrong text view. localFieldCount 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.common.weiget.SimpleTabLayout) bindings[5]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            , (com.synora.market.order.weiget.TravelListView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to root.
        // invalidateAll comes last so the first rebind is requested only after every field is
        // assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this class uses, replacing the all-ones value from the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        // requestRebind has the ViewDataBinding base schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending; reading happens under the same
            // lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised; the value is discarded and true is returned for any id.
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
            // Clearing to 0 leaves hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
