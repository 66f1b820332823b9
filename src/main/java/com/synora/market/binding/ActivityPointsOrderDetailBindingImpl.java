/*
 * Concrete binding for activity_points_order_detail: it resolves every view reference in one pass
 * and runs binding cycles that have nothing to evaluate. A static table maps each view id to a
 * slot in an array. The public constructor has mapBindings fill a 52-slot array from the root, and
 * the private constructor casts those slots into the parent constructor in the parent's parameter
 * order, then keeps slot 0 as the root LinearLayout. Rebind state is one long of dirty flags,
 * always read and written under synchronized(this). invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synora.market.R;

public class ActivityPointsOrderDetailBindingImpl extends ActivityPointsOrderDetailBinding  {

    /**
     * No included layouts are registered, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids from R.id and values are indexes into the bindings array. This table uses
     * indexes 1 through 51, and slot 0 holds the root view, which is why the array has 52 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of these puts sets only the slot numbers, not the constructor order.
        // viewTitleBar gets slot 1 here, yet it is the last view argument passed to the parent
        // constructor.
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.tvOrderState, 3);
        sViewsWithIds.put(R.id.tvDistributionMode, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.llAddressContain, 6);
        sViewsWithIds.put(R.id.tvAddresseeName, 7);
        sViewsWithIds.put(R.id.tvAddresseePhone, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.viewGoodsView, 10);
        sViewsWithIds.put(R.id.clWuLiuXinxiContainer, 11);
        sViewsWithIds.put(R.id.tvWuLiuXinXiTitle, 12);
        sViewsWithIds.put(R.id.tvWuLiuXinXi, 13);
        sViewsWithIds.put(R.id.viewTabLayout, 14);
        sViewsWithIds.put(R.id.tvShouHuoMaTitle, 15);
        sViewsWithIds.put(R.id.tvShouHuoMa, 16);
        sViewsWithIds.put(R.id.tvWuLiuDanHaoTitle, 17);
        sViewsWithIds.put(R.id.tvWuLiuDanHao, 18);
        sViewsWithIds.put(R.id.tvSiJiTitle, 19);
        sViewsWithIds.put(R.id.tvSiJi, 20);
        sViewsWithIds.put(R.id.tvChePaiHaoTitle, 21);
        sViewsWithIds.put(R.id.tvChePaiHao, 22);
        sViewsWithIds.put(R.id.tvFaHuoTimeTitle, 23);
        sViewsWithIds.put(R.id.tvFaHuoTime, 24);
        sViewsWithIds.put(R.id.tvOrderInfoTitle, 25);
        sViewsWithIds.put(R.id.tvOrderNoTitle, 26);
        sViewsWithIds.put(R.id.tvOrderNo, 27);
        sViewsWithIds.put(R.id.tvOrderTimeTitle, 28);
        sViewsWithIds.put(R.id.tvOrderTime, 29);
        sViewsWithIds.put(R.id.tvOrderPayNoTitle, 30);
        sViewsWithIds.put(R.id.tvOrderPayNo, 31);
        sViewsWithIds.put(R.id.tvOrderPayTimeTitle, 32);
        sViewsWithIds.put(R.id.tvOrderPayTime, 33);
        sViewsWithIds.put(R.id.tvOrderMerchantConfirmationTimeTitle, 34);
        sViewsWithIds.put(R.id.tvOrderMerchantConfirmationTime, 35);
        sViewsWithIds.put(R.id.tvOrderDeliveryTimeTitle, 36);
        sViewsWithIds.put(R.id.tvOrderDeliveryTime, 37);
        sViewsWithIds.put(R.id.tvOrderArriveTimeTitle, 38);
        sViewsWithIds.put(R.id.tvOrderArriveTime, 39);
        sViewsWithIds.put(R.id.tvOrderClosingTimeTitle, 40);
        sViewsWithIds.put(R.id.tvOrderClosingTime, 41);
        sViewsWithIds.put(R.id.tvMark, 42);
        sViewsWithIds.put(R.id.llBottomContainer, 43);
        sViewsWithIds.put(R.id.tvCountDownTime, 44);
        sViewsWithIds.put(R.id.tvCancelOrder, 45);
        sViewsWithIds.put(R.id.tvDeleteOrder, 46);
        sViewsWithIds.put(R.id.tvEditOrder, 47);
        sViewsWithIds.put(R.id.tvPaid, 48);
        sViewsWithIds.put(R.id.tvConfirmReceipt, 49);
        sViewsWithIds.put(R.id.tvPickUp, 50);
        sViewsWithIds.put(R.id.tvAnotherOrder, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root with the id table and returns a 52-entry Object
     * array, which the private constructor then unpacks. bindingComponent may be null.
     */
    public ActivityPointsOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot, chosen through sViewsWithIds. For example,
     * clWuLiuXinxiContainer, the parent's first view parameter, maps to 11 in the table, so
     * bindings[11] is cast to ConstraintLayout. A slot holding a view of another class throws
     * ClassCastException here. Passing 0 as the local field count means no observable fields are
     * tracked.
     */
    private ActivityPointsOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.pointsmall.weiget.PointsOrderDetailGoodsView) bindings[10]
            , (android.view.View) bindings[5]
            , (com.synora.market.common.weiget.SimpleTabLayout) bindings[14]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        // Slot 0 is the layout's root; it is kept privately, and the parent has no public field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag; setRootTag on the next line then records this binding on
        // root, so DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // requestRebind is called only after the lock is released.
        synchronized(this) {
                // 0x1L is the only bit this class ever sets; every other method either reads the
                // value or resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read, no field stores the value, and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change here ever requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No data-driven values are bound, so a binding pass only resets the flags to 0. After
        // that, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
