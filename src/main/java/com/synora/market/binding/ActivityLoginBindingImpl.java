/*
 * Builds the login screen's binding from an already inflated view tree. mapBindings walks the root
 * once and uses sViewsWithIds to place each view that has an id into a numbered slot of a 24-entry
 * array. The private constructor casts those slots and hands them to the superclass. There are no
 * variables or observed fields, so the remaining methods only track whether a rebind is pending:
 * invalidateAll raises a flag, requestRebind schedules executeBindings, and executeBindings lowers
 * the flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so numbering starts at 1 and ends at 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSmsLogin, 1);
        sViewsWithIds.put(R.id.viewLineSms, 2);
        sViewsWithIds.put(R.id.tvPasswdLogin, 3);
        sViewsWithIds.put(R.id.viewLinePassed, 4);
        sViewsWithIds.put(R.id.llSmsPhoneContainer, 5);
        sViewsWithIds.put(R.id.etSmsPhone, 6);
        sViewsWithIds.put(R.id.llSmsCodeContainer, 7);
        sViewsWithIds.put(R.id.etSmsCode, 8);
        sViewsWithIds.put(R.id.tvSmsCode, 9);
        sViewsWithIds.put(R.id.llPasswdAccountContainer, 10);
        sViewsWithIds.put(R.id.etPasswdAccount, 11);
        sViewsWithIds.put(R.id.llPasswdPasswdContainer, 12);
        sViewsWithIds.put(R.id.etPasswdPasswd, 13);
        sViewsWithIds.put(R.id.llPasswdVerificationCodeContainer, 14);
        sViewsWithIds.put(R.id.etPasswdVerificationCode, 15);
        sViewsWithIds.put(R.id.ivImgCode, 16);
        sViewsWithIds.put(R.id.tvReadAndAgreeAgreementSwitch, 17);
        sViewsWithIds.put(R.id.tvFuWuXieYi, 18);
        sViewsWithIds.put(R.id.tvYinSiZhengCe, 19);
        sViewsWithIds.put(R.id.tvLogin, 20);
        sViewsWithIds.put(R.id.tvRegister, 21);
        sViewsWithIds.put(R.id.tvFindBackPasswd, 22);
        sViewsWithIds.put(R.id.tvWxLogin, 23);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must exceed every slot in sViewsWithIds: 23 mapped views plus the root in
        // slot 0. A slot at or past the count would fall outside the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view's real type or construction throws ClassCastException; for example,
        // slot 11 (R.id.etPasswdAccount) must hold a ClearableEditText. A local field count of 0
        // means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[11]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[13]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[15]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[8]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // mapBindings has already read this tag, so it is cleared here. setRootTag then records
        // this binding on root so it can be found from the view later.
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows them to the
        // single bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observed field adds bits of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings has
            // not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists here, so the value is not stored. True is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
