/*
 * Binds the views of the invoice header add-or-edit screen without any data variables. The public
 * constructor has mapBindings fill an 18-slot array from the inflated tree using the id table, and
 * the private one casts each slot into the parent's view fields. One dirty-flag word, read and
 * written under the instance lock, marks a pending rebind, and executeBindings just clears it.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public class ActivityAddOrEditInvoiceHeaderBindingImpl extends ActivityAddOrEditInvoiceHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 is kept for the root, so the 17 ids fill slots 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.tvIndividualType, 3);
        sViewsWithIds.put(R.id.tvEnterpriseType, 4);
        sViewsWithIds.put(R.id.etInvoiceHeader, 5);
        sViewsWithIds.put(R.id.llDutyParagraph, 6);
        sViewsWithIds.put(R.id.etDutyParagraph, 7);
        sViewsWithIds.put(R.id.llDepositBank, 8);
        sViewsWithIds.put(R.id.etDepositBank, 9);
        sViewsWithIds.put(R.id.llBankAccount, 10);
        sViewsWithIds.put(R.id.etBankAccount, 11);
        sViewsWithIds.put(R.id.llBusinessAddress, 12);
        sViewsWithIds.put(R.id.etBusinessAddress, 13);
        sViewsWithIds.put(R.id.llBusinessPhoto, 14);
        sViewsWithIds.put(R.id.etBusinessPhoto, 15);
        sViewsWithIds.put(R.id.switchDefault, 16);
        sViewsWithIds.put(R.id.tvSaveInvoice, 17);
    }

    private final ConstraintLayout mboundView0;

    public ActivityAddOrEditInvoiceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is those 17 slots plus the root. A slot whose id is not found in the tree stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAddOrEditInvoiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 11 (etBankAccount) and the last is slot 1 (viewTitleBar). Local field count 0 means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
                , (EditText) bindings[11]
                , (EditText) bindings[13]
                , (EditText) bindings[15]
                , (EditText) bindings[9]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (SwitchButton) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (XFDEmptyLayout) bindings[2]
                , (XFDTitleBar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, and this replaces the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is ignored yet reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
