/*
 * Holds the typed views of a layout rooted at a LinearLayout. A static table gives each view id a
 * slot. The public constructor walks the inflated tree once into a 20-slot array, and the private
 * one casts the slots into the base fields. With no variables or observables, the only state is
 * one dirty bit: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null means the layout embeds no included layouts, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; slot 0 has no entry because it holds the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.clUserInfo, 2);
        sViewsWithIds.put(R.id.ivUserHead, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvAccount, 5);
        sViewsWithIds.put(R.id.tvAccountAndSoft, 6);
        sViewsWithIds.put(R.id.tvManagerAddress, 7);
        sViewsWithIds.put(R.id.tvManagerBill, 8);
        sViewsWithIds.put(R.id.tvPaySetting, 9);
        sViewsWithIds.put(R.id.tvMessageNotice, 10);
        sViewsWithIds.put(R.id.tvNormalSetting, 11);
        sViewsWithIds.put(R.id.tvManagerConceal, 12);
        sViewsWithIds.put(R.id.tvCollectionList, 13);
        sViewsWithIds.put(R.id.tvShareList, 14);
        sViewsWithIds.put(R.id.tvMyComment, 15);
        sViewsWithIds.put(R.id.tvHelpConter, 16);
        sViewsWithIds.put(R.id.tvFeedback, 17);
        sViewsWithIds.put(R.id.tvAboutMine, 18);
        sViewsWithIds.put(R.id.tvQuitLogin, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: id slots 1 to 19 plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast must match
        // its id's slot. For example, the third argument is bindings[18], the slot of
        // R.id.tvAboutMine. The leading 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // The field initializer set every bit; this narrows it to bit 0 and asks for a first pass.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable field exists, so any id is reported as set and the value is dropped.
     */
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
        // Resetting the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
