/*
 * Connects the aftercare layout's views to the typed fields of its parent binding; the layout has
 * no variables or observed data to push into them. On construction, mapBindings walks the inflated
 * tree once and fills a 25-slot array. Slot 0 holds the root ConstraintLayout, and slots 1 to 24
 * hold the views whose ids are listed in sViewsWithIds. The private constructor hands those slots
 * to the parent in its parameter order and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the mDirtyFlags word under the object's lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synora.market.R;

public class ActivityOrderAftercareBindingImpl extends ActivityOrderAftercareBinding {

    /**
     * Stays null, which tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; every slot number must stay below
        // the 25 passed to mapBindings, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.llServiceTypeContainer, 3);
        sViewsWithIds.put(R.id.tvRefundAndReturnGoodsType, 4);
        sViewsWithIds.put(R.id.tvExchangeGoodsType, 5);
        sViewsWithIds.put(R.id.tvOnlyRefundType, 6);
        sViewsWithIds.put(R.id.clOrderGoodsInfoContainer, 7);
        sViewsWithIds.put(R.id.tvOrderNo, 8);
        sViewsWithIds.put(R.id.tvOrderTime, 9);
        sViewsWithIds.put(R.id.ivGoodsIcon, 10);
        sViewsWithIds.put(R.id.tvGoodsName, 11);
        sViewsWithIds.put(R.id.tvGoodsSpecifications, 12);
        sViewsWithIds.put(R.id.tvGoodsNum, 13);
        sViewsWithIds.put(R.id.tvPaidInMoney, 14);
        sViewsWithIds.put(R.id.tvGoodsStatusTitle, 15);
        sViewsWithIds.put(R.id.tvGoodsStatus, 16);
        sViewsWithIds.put(R.id.llRefundAmountContainer, 17);
        sViewsWithIds.put(R.id.tvRefundAmountTitle, 18);
        sViewsWithIds.put(R.id.tvRefundAmount, 19);
        sViewsWithIds.put(R.id.tvSelectReasonTitle, 20);
        sViewsWithIds.put(R.id.tvSelectReason, 21);
        sViewsWithIds.put(R.id.etComment, 22);
        sViewsWithIds.put(R.id.viewPhotoDisplay, 23);
        sViewsWithIds.put(R.id.tvSubmitApply, 24);
    }


    public ActivityOrderAftercareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the array size: one slot for the root plus the 24 mapped ids, so adding an id
        // to the table without raising this number would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityOrderAftercareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[7] goes first; each cast must match the view's real class, or construction
        // throws ClassCastException. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[22]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
                , (com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView) bindings[23]
                , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the dirty flag is set and a rebind is queued only after every field
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1, the only one in the flag mapping, and replaces whatever
            // value was there before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to the views, a pass only clears the flags; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
