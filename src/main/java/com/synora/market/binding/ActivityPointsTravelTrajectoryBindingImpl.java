/*
 * Creates the travel trajectory binding by collecting the root and fourteen id-tagged views into a
 * 15-slot array and passing them to the abstract parent by position. There are no variables and no
 * observed fields, so mDirtyFlags is the only mutable state. The constructor's invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings clears it without touching any view.
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityPointsTravelTrajectoryBindingImpl extends ActivityPointsTravelTrajectoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 14 in the order listed here: viewTitleBar gets 1 and
        // viewTravelList 14. With the root at slot 0, the array size passed below is 15.
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.flMapContainer, 3);
        sViewsWithIds.put(R.id.ivMapImg, 4);
        sViewsWithIds.put(R.id.viewTabLayout, 5);
        sViewsWithIds.put(R.id.llCodeContainer, 6);
        sViewsWithIds.put(R.id.tvShouHuoMa, 7);
        sViewsWithIds.put(R.id.llWuLiuDanHaoContainer, 8);
        sViewsWithIds.put(R.id.tvWuLiuDanHao, 9);
        sViewsWithIds.put(R.id.tvSiJi, 10);
        sViewsWithIds.put(R.id.tvChePaiHaoTitle, 11);
        sViewsWithIds.put(R.id.tvChePaiHao, 12);
        sViewsWithIds.put(R.id.tvFaHuoTime, 13);
        sViewsWithIds.put(R.id.viewTravelList, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointsTravelTrajectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once; with sIncludes null it expects no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPointsTravelTrajectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. Slot 12 goes in
        // as tvChePaiHao and slot 11 as tvChePaiHaoTitle, so exchanging these two lines would
        // compile and run but swap the two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.common.weiget.SimpleTabLayout) bindings[5]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            , (com.synora.market.order.weiget.TravelListView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root LinearLayout; clearing its tag comes before setRootTag links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests can only see a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only nonzero matters to hasPendingBindings, so the single bit 1 marks the
                // binding dirty.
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
        boolean variableSet = true;
            // Returns true for any id and value and keeps neither.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the super call, so no observed object can report
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass; no view changes, since nothing is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
