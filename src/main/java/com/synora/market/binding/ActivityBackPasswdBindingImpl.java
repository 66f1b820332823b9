/*
 * Fills the activity_back_passwd layout's typed references: a static table assigns 27 view ids to
 * slots 1 to 27, the public constructor lets the library walk the root into a 28-slot array, and
 * the private constructor casts each slot and passes them in the parent's alphabetical parameter
 * order. The root itself, an XFDEmptyLayout, lands in slot 0 and becomes viewEmpty. No variables
 * or observed fields exist, so a rebind just clears the dirty flag.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synora.market.R;

public class ActivityBackPasswdBindingImpl extends ActivityBackPasswdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are independent of the parent constructor's parameter order, which is why
        // the casts below jump around: clBackPasswdModeContainer is the first argument but reads
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvWelcome, 2);
        sViewsWithIds.put(R.id.clBackPasswdModeContainer, 3);
        sViewsWithIds.put(R.id.tvBackPasswdWithPhone, 4);
        sViewsWithIds.put(R.id.viewLineBackPasswdWithPhone, 5);
        sViewsWithIds.put(R.id.tvBackPasswdWithMailbox, 6);
        sViewsWithIds.put(R.id.viewLineBackPasswdWithMailbox, 7);
        sViewsWithIds.put(R.id.llPhoneContainer, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.llSmsCodeContainer, 10);
        sViewsWithIds.put(R.id.etSmsCode, 11);
        sViewsWithIds.put(R.id.tvSmsCode, 12);
        sViewsWithIds.put(R.id.llMailboxAccountContainer, 13);
        sViewsWithIds.put(R.id.etMailboxAccount, 14);
        sViewsWithIds.put(R.id.llMailboxCodeContainer, 15);
        sViewsWithIds.put(R.id.etMailboxCode, 16);
        sViewsWithIds.put(R.id.tvMailboxCode, 17);
        sViewsWithIds.put(R.id.llPasswdContainer, 18);
        sViewsWithIds.put(R.id.etPasswd, 19);
        sViewsWithIds.put(R.id.llPasswdAgainContainer, 20);
        sViewsWithIds.put(R.id.etPasswdAgain, 21);
        sViewsWithIds.put(R.id.tvNext, 22);
        sViewsWithIds.put(R.id.tvBackPasswd, 23);
        sViewsWithIds.put(R.id.tvRegister, 24);
        sViewsWithIds.put(R.id.tvBackLogin, 25);
        sViewsWithIds.put(R.id.tvWxLogin, 26);
        sViewsWithIds.put(R.id.tvZfbLogin, 27);
    }

    public ActivityBackPasswdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one; a smaller count would leave the array too short
        // for the later slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBackPasswdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the same widget type as the view at that slot in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[14]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[16]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[19]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[21]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[9]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root, so viewEmpty is the outermost view; its layout tag is cleared
        // through that field instead of a separate root field.
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces that with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value set anywhere here, since there are no variables to
                // track separately.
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
        // Accepts every variable id without storing it, as the class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no observed field changed; none is registered,
        // since the local field count is 0.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings amounts to clearing the flags;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
