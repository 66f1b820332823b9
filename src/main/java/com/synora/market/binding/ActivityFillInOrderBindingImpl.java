/*
 * Finds the 28 id-bearing views of the fill-in-order layout and hands them to
 * ActivityFillInOrderBinding in its parameter order. The public constructor builds the slot array,
 * and the private one casts each slot, tags the root and marks a rebind pending. executeBindings
 * only clears the dirty flag, since the class has no variables or observed fields.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityFillInOrderBindingImpl extends ActivityFillInOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 28. Slot 0 is left for the root LinearLayout,
        // which is why mapBindings below is given 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.clExistAddressContain, 3);
        sViewsWithIds.put(R.id.ivAddress, 4);
        sViewsWithIds.put(R.id.tvAddresseeName, 5);
        sViewsWithIds.put(R.id.tvAddresseePhone, 6);
        sViewsWithIds.put(R.id.tvDetailedAddress, 7);
        sViewsWithIds.put(R.id.ivAddressRightArrow, 8);
        sViewsWithIds.put(R.id.llNonAddressContain, 9);
        sViewsWithIds.put(R.id.viewStoreGoodsList, 10);
        sViewsWithIds.put(R.id.tvPriceDetailedTitle, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.tvCommodityAmountTitle, 13);
        sViewsWithIds.put(R.id.tvCommodityAmount, 14);
        sViewsWithIds.put(R.id.tvPlatformCouponTitle, 15);
        sViewsWithIds.put(R.id.tvPlatformCoupon, 16);
        sViewsWithIds.put(R.id.tvStoreCouponTitle, 17);
        sViewsWithIds.put(R.id.tvStoreCoupon, 18);
        sViewsWithIds.put(R.id.tvCargoFrameTitle, 19);
        sViewsWithIds.put(R.id.tvCargoFrame, 20);
        sViewsWithIds.put(R.id.tvFreightTitle, 21);
        sViewsWithIds.put(R.id.tvFreight, 22);
        sViewsWithIds.put(R.id.tvTotalTitle, 23);
        sViewsWithIds.put(R.id.tvTotal, 24);
        sViewsWithIds.put(R.id.tvAddressTip, 25);
        sViewsWithIds.put(R.id.tvSubmitOrder, 26);
        sViewsWithIds.put(R.id.tvOrderBrieflyContent, 27);
        sViewsWithIds.put(R.id.tvOrderDetailed, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFillInOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and fills each slot with the view carrying the
        // matching id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFillInOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's alphabetical order, so slot numbers jump around. For
        // example, tvAddressTip is the fifth argument but comes from slot 25, and tvAddresseeName,
        // sixth, comes from slot 5. Changing a slot number in the static table means updating the
        // index here as well.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (com.synora.market.order.weiget.OrderStoreGoodsListView) bindings[10]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the whole binding dirty, and requestRebind asks for
                // executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, whatever the id, and still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notice ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
