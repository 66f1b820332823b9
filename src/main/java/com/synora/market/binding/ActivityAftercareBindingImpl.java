/*
 * Fills ActivityAftercareBinding's thirty view fields from the inflated aftercare detail layout
 * and binds no data. mapBindings walks the tree into a 31-slot array keyed by the id table, and
 * the private constructor casts each slot into the parent's parameter order. One dirty-flag word
 * guarded by the instance lock tracks whether a pass is pending, and executeBindings only resets
 * it.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public class ActivityAftercareBindingImpl extends ActivityAftercareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 30 in table order. Slot 0 holds the root ConstraintLayout and needs no
     * entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.tvTitleWithLeftSuccessFlag, 3);
        sViewsWithIds.put(R.id.tvTitleWithLeftErrorFlag, 4);
        sViewsWithIds.put(R.id.tvTitleNotWithLeftFlag, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tvAftercareTitle, 7);
        sViewsWithIds.put(R.id.tvOrderNo, 8);
        sViewsWithIds.put(R.id.ivGoodsIcon, 9);
        sViewsWithIds.put(R.id.tvGoodsName, 10);
        sViewsWithIds.put(R.id.tvGoodsSpecifications, 11);
        sViewsWithIds.put(R.id.tvGoodsNum, 12);
        sViewsWithIds.put(R.id.tvPayMoney, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.tvAfterSalesReasonsTitle, 15);
        sViewsWithIds.put(R.id.tvAfterSalesReasons, 16);
        sViewsWithIds.put(R.id.tvRefundAmountTitle, 17);
        sViewsWithIds.put(R.id.tvRefundAmount, 18);
        sViewsWithIds.put(R.id.tvApplyTimeTitle, 19);
        sViewsWithIds.put(R.id.tvApplyTime, 20);
        sViewsWithIds.put(R.id.tvRefundNoTitle, 21);
        sViewsWithIds.put(R.id.tvRefundNo, 22);
        sViewsWithIds.put(R.id.tvNegotiationHistory, 23);
        sViewsWithIds.put(R.id.llBottomOptContainer, 24);
        sViewsWithIds.put(R.id.tvPlatformIntervention, 25);
        sViewsWithIds.put(R.id.tvCancelAftercare, 26);
        sViewsWithIds.put(R.id.tvCancelPingTaiJieRu, 27);
        sViewsWithIds.put(R.id.tvQuXiaoShouHou, 28);
        sViewsWithIds.put(R.id.tvContactMerchant, 29);
        sViewsWithIds.put(R.id.tvQueRenShouHuo, 30);
    }

    private final ConstraintLayout mboundView0;

    public ActivityAftercareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the 30 id slots plus the root. An id missing from the inflated tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityAftercareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, which is not slot order. ivGoodsIcon is
        // slot 9, llBottomOptContainer is slot 24, and tvAfterSalesReasons is slot 16. viewLine,
        // slot 14, is cast to plain View. Changing the table means updating these indices to
        // match.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[25]
                , (TextView) bindings[28]
                , (TextView) bindings[30]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (XFDEmptyLayout) bindings[2]
                , (View) bindings[14]
                , (XFDTitleBar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag bit 0 and asks for a rebind, so a first pass is scheduled even though it binds
        // nothing.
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
            // Only the flag word matters, because there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
