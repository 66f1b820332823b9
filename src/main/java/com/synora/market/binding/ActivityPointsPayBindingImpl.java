/*
 * Binds the pay layout's root LinearLayout and eighteen id-tagged views into
 * ActivityPointsPayBinding, whose constructor receives the views by position. mapBindings scans
 * the root once into a 19-slot array. The private constructor casts each slot to the type the
 * parent expects and then calls invalidateAll so that a rebind is requested. Since nothing is
 * bound to data, executeBindings only clears mDirtyFlags, and setVariable and onFieldChange are
 * overrides that do no binding work.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityPointsPayBindingImpl extends ActivityPointsPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each pair maps a view id to its array slot. Slot 0 is kept for the root, so the eighteen
        // ids take slots 1 to 18 and mapBindings below is told 19 slots.
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.llPayInfoContainer, 3);
        sViewsWithIds.put(R.id.tvLessTime, 4);
        sViewsWithIds.put(R.id.tvMoneyDesc, 5);
        sViewsWithIds.put(R.id.llPayMethod, 6);
        sViewsWithIds.put(R.id.tvPayWxMode, 7);
        sViewsWithIds.put(R.id.tvPayZfbMode, 8);
        sViewsWithIds.put(R.id.tvPayBankCardMode, 9);
        sViewsWithIds.put(R.id.llBankMsg, 10);
        sViewsWithIds.put(R.id.tvAccountName, 11);
        sViewsWithIds.put(R.id.tvAccountNo, 12);
        sViewsWithIds.put(R.id.ivCopy, 13);
        sViewsWithIds.put(R.id.tvBankName, 14);
        sViewsWithIds.put(R.id.tvBankAddr, 15);
        sViewsWithIds.put(R.id.tvYinHangNo, 16);
        sViewsWithIds.put(R.id.tvAddr, 17);
        sViewsWithIds.put(R.id.tvPay, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointsPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor then
        // reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPointsPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in its own parameter order, not slot order. The first argument
        // is slot 13, ivCopy as an ImageView; then come slots 10, 3 and 6, llBankMsg,
        // llPayInfoContainer and llPayMethod, as LinearLayouts; the TextView slots follow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so any pass it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same monitor as executeBindings, so the set and the clear cannot
                // interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after construction this is 1 until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted; nothing is stored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the super call, no observable ever reports here, so
        // returning false never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is the whole pass, because there is no
            // bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
