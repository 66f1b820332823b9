/*
 * Connects the invoice choice dialog's root and fifteen child views to the fields of
 * DialogInvoiceChoiceBinding. The constructor maps the view tree into an array by id, hands each
 * slot to the base constructor, marks the root, and requests a first rebind. Nothing is bound to
 * variables or observed fields, so each rebind only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class DialogInvoiceChoiceBindingImpl extends DialogInvoiceChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15; slot 0 is the root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStoreLogo, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.ivTagXfd, 3);
        sViewsWithIds.put(R.id.switchChoiceInvoice, 4);
        sViewsWithIds.put(R.id.llInvoiceContentContainer, 5);
        sViewsWithIds.put(R.id.tvElectronicInvoice, 6);
        sViewsWithIds.put(R.id.tvPaperInvoice, 7);
        sViewsWithIds.put(R.id.tvIndividualInvoice, 8);
        sViewsWithIds.put(R.id.tvEnterpriseInvoice, 9);
        sViewsWithIds.put(R.id.llInvoiceHeaderContainer, 10);
        sViewsWithIds.put(R.id.tvInvoiceHeader, 11);
        sViewsWithIds.put(R.id.llDutyParagraphContainer, 12);
        sViewsWithIds.put(R.id.tvDutyParagraph, 13);
        sViewsWithIds.put(R.id.tvIsDetailed, 14);
        sViewsWithIds.put(R.id.tvSubmitInvoiceApply, 15);
    }

    public DialogInvoiceChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids registered above; every index in the table must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogInvoiceChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 1 (ivStoreLogo) and the last is slot 0, the root XFDEmptyLayout that becomes
        // viewEmpty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[0]
            );
        // viewEmpty is the root here, so this clears the root's layout tag before setRootTag
        // attaches the binding to it.
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so the binding reports pending work
        // until that rebind runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 above), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
