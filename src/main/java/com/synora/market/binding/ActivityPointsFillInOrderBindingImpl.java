/*
 * Concrete binding for activity_points_fill_in_order: a single mapping pass fills an 18-slot
 * array, and the constructor hands seventeen slots to the superclass and keeps slot 0, the root
 * LinearLayout. No expressions are bound, so the rebind cycle only touches mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, each under the instance lock.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityPointsFillInOrderBindingImpl extends ActivityPointsFillInOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers give each view's index in the bindings array; 0 is reserved for the root,
        // so the seventeen ids take 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.clExistAddressContain, 3);
        sViewsWithIds.put(R.id.tvAddresseeName, 4);
        sViewsWithIds.put(R.id.tvAddresseePhone, 5);
        sViewsWithIds.put(R.id.tvDetailedAddress, 6);
        sViewsWithIds.put(R.id.llNonAddressContain, 7);
        sViewsWithIds.put(R.id.viewStoreGoodsList, 8);
        sViewsWithIds.put(R.id.tvCommodityAmount, 9);
        sViewsWithIds.put(R.id.tvXiaoHaoJiFen, 10);
        sViewsWithIds.put(R.id.tvCargoFrame, 11);
        sViewsWithIds.put(R.id.tvFreightTitle, 12);
        sViewsWithIds.put(R.id.tvFreight, 13);
        sViewsWithIds.put(R.id.tvTotal, 14);
        sViewsWithIds.put(R.id.tvAddressTip, 15);
        sViewsWithIds.put(R.id.tvOrderBrieflyContent, 16);
        sViewsWithIds.put(R.id.tvSubmitOrder, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointsFillInOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPointsFillInOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are read from the id table in superclass parameter order; for example
        // tvAddressTip is registered as 15, so bindings[15] is passed third. Changing a table
        // entry means changing its index here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.pointsmall.weiget.PointsOrderStoreGoodsView) bindings[8]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass used to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with a single bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writers take, so a concurrent
            // invalidateAll is either fully seen or not seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is no field whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; resetting the flags marks the pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
