/*
 * Connects the activity_register2 view tree to the fields of ActivityRegister2Binding and runs the
 * rebind cycle. For this layout the cycle has nothing to evaluate. The public constructor gathers
 * the views into an array indexed by sViewsWithIds. The private constructor then casts each slot
 * to the matching field type. A single dirty flag, guarded by synchronized(this), carries the
 * state. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityRegister2BindingImpl extends ActivityRegister2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the highest index here, 12, gives the array size of 13 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.etSmsCode, 2);
        sViewsWithIds.put(R.id.tvSmsCode, 3);
        sViewsWithIds.put(R.id.etPasswd, 4);
        sViewsWithIds.put(R.id.etPasswdAgain, 5);
        sViewsWithIds.put(R.id.tvReadAndAgreeAgreementSwitch, 6);
        sViewsWithIds.put(R.id.tvZhuCeXieYi, 7);
        sViewsWithIds.put(R.id.tvYinSiXieYi, 8);
        sViewsWithIds.put(R.id.tvRegister, 9);
        sViewsWithIds.put(R.id.tvBackLogin, 10);
        sViewsWithIds.put(R.id.tvFindBackPasswd, 11);
        sViewsWithIds.put(R.id.tvWxLogin, 12);
    }

    public ActivityRegister2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because the field casts
        // read the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegister2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that id. For example,
        // R.id.etPasswd maps to 4, so bindings[4] becomes etPasswd. If the layout holds a
        // different view type at that id, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[4]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[5]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[1]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[0]
            );
        // The root XFDEmptyLayout in slot 0 has its tag cleared. setRootTag then records this
        // binding on the root view, so a later bind on that view can find it.
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags by this point. invalidateAll
        // narrows it to bit 0 and requests the first rebind.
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
            // Any set bit counts, so this returns true from construction until executeBindings
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. There are no expressions, so no view property is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
