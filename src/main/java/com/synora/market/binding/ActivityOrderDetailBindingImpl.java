/*
 * Binds the order detail layout, which has 62 views with ids plus a root LinearLayout. mapBindings
 * walks the tree once and uses sViewsWithIds to place each view into one of 63 slots, with the
 * root in slot 0. The private constructor casts each slot to its view type and passes them to the
 * superclass in that constructor's parameter order, keeping only the root for itself. The layout
 * has no variables or observed fields. After the constructor calls invalidateAll, the single dirty
 * bit survives until requestRebind leads to executeBindings, which just clears it;
 * hasPendingBindings reports whether that is still pending.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes the constructor reads from the bindings array. For
        // example, R.id.tvOrderNo maps to 31, so bindings[31] is the view passed in as that
        // TextView. Changing a number here without changing the matching index below hands the
        // superclass the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        // viewEmpty is slot 2 here, unlike the login binding, where an empty layout is the root
        // itself.
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.tvOrderState, 3);
        sViewsWithIds.put(R.id.tvLessTime, 4);
        sViewsWithIds.put(R.id.tvPeiSongShortName, 5);
        sViewsWithIds.put(R.id.tvDistributionMode, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.llAddressContain, 8);
        sViewsWithIds.put(R.id.tvAddresseeName, 9);
        sViewsWithIds.put(R.id.tvAddresseePhone, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.viewGoodsView, 12);
        sViewsWithIds.put(R.id.clWuLiuXinxiContainer, 13);
        sViewsWithIds.put(R.id.tvWuLiuXinXiTitle, 14);
        sViewsWithIds.put(R.id.tvWuLiuXinXi, 15);
        sViewsWithIds.put(R.id.viewTabLayout, 16);
        sViewsWithIds.put(R.id.tvShouHuoMaTitle, 17);
        sViewsWithIds.put(R.id.tvShouHuoMa, 18);
        sViewsWithIds.put(R.id.tvWuLiuDanHaoTitle, 19);
        sViewsWithIds.put(R.id.tvWuLiuDanHao, 20);
        sViewsWithIds.put(R.id.tvSiJiTitle, 21);
        sViewsWithIds.put(R.id.tvSiJi, 22);
        sViewsWithIds.put(R.id.tvChePaiHaoTitle, 23);
        sViewsWithIds.put(R.id.tvChePaiHao, 24);
        sViewsWithIds.put(R.id.tvFaHuoTimeTitle, 25);
        sViewsWithIds.put(R.id.tvFaHuoTime, 26);
        sViewsWithIds.put(R.id.flBillInfoContainer, 27);
        sViewsWithIds.put(R.id.tvBillInfo, 28);
        sViewsWithIds.put(R.id.tvOrderInfoTitle, 29);
        sViewsWithIds.put(R.id.tvOrderNoTitle, 30);
        sViewsWithIds.put(R.id.tvOrderNo, 31);
        sViewsWithIds.put(R.id.ivCopy, 32);
        sViewsWithIds.put(R.id.tvOrderTimeTitle, 33);
        sViewsWithIds.put(R.id.tvOrderTime, 34);
        sViewsWithIds.put(R.id.tvOrderPayNoTitle, 35);
        sViewsWithIds.put(R.id.tvOrderPayNo, 36);
        sViewsWithIds.put(R.id.tvOrderPayTimeTitle, 37);
        sViewsWithIds.put(R.id.tvOrderPayTime, 38);
        sViewsWithIds.put(R.id.tvOrderMerchantConfirmationTimeTitle, 39);
        sViewsWithIds.put(R.id.tvOrderMerchantConfirmationTime, 40);
        sViewsWithIds.put(R.id.tvOrderDeliveryTimeTitle, 41);
        sViewsWithIds.put(R.id.tvOrderDeliveryTime, 42);
        sViewsWithIds.put(R.id.tvOrderArriveTimeTitle, 43);
        sViewsWithIds.put(R.id.tvOrderArriveTime, 44);
        sViewsWithIds.put(R.id.tvOrderClosingTimeTitle, 45);
        sViewsWithIds.put(R.id.tvOrderClosingTime, 46);
        sViewsWithIds.put(R.id.tvMark, 47);
        sViewsWithIds.put(R.id.tvSeeDetail, 48);
        sViewsWithIds.put(R.id.tvMore, 49);
        sViewsWithIds.put(R.id.tvApplyAfterSales, 50);
        sViewsWithIds.put(R.id.tvApplyDrawback, 51);
        sViewsWithIds.put(R.id.tvApplyInvoicing, 52);
        sViewsWithIds.put(R.id.tvComment, 53);
        sViewsWithIds.put(R.id.tvExpediteShipment, 54);
        sViewsWithIds.put(R.id.tvReminder, 55);
        sViewsWithIds.put(R.id.tvCancelOrder, 56);
        sViewsWithIds.put(R.id.tvDeleteOrder, 57);
        sViewsWithIds.put(R.id.tvEditOrder, 58);
        sViewsWithIds.put(R.id.tvPay, 59);
        sViewsWithIds.put(R.id.tvConfirmReceipt, 60);
        sViewsWithIds.put(R.id.tvPickUp, 61);
        // The highest slot is 62, which is why the array below has 63 entries.
        sViewsWithIds.put(R.id.tvAnotherOrder, 62);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 63 is the root at slot 0 plus slots 1 to 62. Any slot at or past this count
        // would not fit in the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 13
        // (R.id.clWuLiuXinxiContainer) and the last is slot 1 (R.id.viewTitleBar). Each cast must
        // match the view's actual class. For example, slot 13 must be a ConstraintLayout and slot
        // 27 a FrameLayout, or construction throws ClassCastException. A local field count of 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.order.weiget.OrderDetailGoodsView) bindings[12]
            , (android.view.View) bindings[7]
            , (com.synora.market.common.weiget.SimpleTabLayout) bindings[16]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        // Slot 0 is the root LinearLayout; it is the only view this class keeps for itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag mapBindings used to find the root, then setRootTag records this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by bit 1, and the first
        // executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables or fields add bits, so one bit stands for the whole pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a concurrent change is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists here, so the value is not kept; true is returned regardless of
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered for observation, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so setting the flags to 0 is the whole rebind,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
