/*
 * Links the activity_register view tree to the fields declared in ActivityRegisterBinding and
 * keeps the root LinearLayout in a private field. The public constructor collects views by id into
 * a 14-slot array. The private constructor casts slots into fields in alphabetical order, which
 * differs from layout order. One dirty flag, read and written under synchronized(this), marks
 * whether a rebind is pending. With no variables in the layout, executeBindings only clears that
 * flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 13 follow layout order. mapBindings is asked for 14 slots so that index 0
        // can hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPhoneContainer, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.llSmsCodeContainer, 3);
        sViewsWithIds.put(R.id.etSmsCode, 4);
        sViewsWithIds.put(R.id.llPasswdContainer, 5);
        sViewsWithIds.put(R.id.etPasswd, 6);
        sViewsWithIds.put(R.id.llPasswdAgainContainer, 7);
        sViewsWithIds.put(R.id.etPasswdAgain, 8);
        sViewsWithIds.put(R.id.tvReadAndAgreeAgreementSwitch, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.tvRegister, 11);
        sViewsWithIds.put(R.id.tvBackLogin, 12);
        sViewsWithIds.put(R.id.tvFindBackPasswd, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 has to exceed the largest index in sViewsWithIds. Otherwise the view
        // stored at index 13 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.tvNext maps to 10, so bindings[10] is cast to TextView and passed as
        // tvNext. A type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[6]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[8]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[2]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout is not part of the public binding, so only this class keeps a
        // reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup. setRootTag then attaches this binding to the root so
        // bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with all bits set, and reduces
        // it to bit 0 before asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the base class's scheduling never runs
        // while this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, because the layout has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A full binding pass here is just a flag reset, since no view property depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
