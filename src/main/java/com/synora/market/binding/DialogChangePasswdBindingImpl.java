/*
 * Builds DialogChangePasswdBinding from an inflated tree whose root is the XFDEmptyLayout. Slot 0
 * therefore feeds the viewEmpty field, and no separate root field exists. mapBindings fills five
 * slots from sViewsWithIds, the constructor casts them, and one dirty bit is the only binding
 * state.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class DialogChangePasswdBindingImpl extends DialogChangePasswdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 cover the four child views; slot 0 is the root.
        sViewsWithIds.put(R.id.etOldPasswd, 1);
        sViewsWithIds.put(R.id.etNewPasswd, 2);
        sViewsWithIds.put(R.id.etNewPasswdAgain, 3);
        sViewsWithIds.put(R.id.tvSure, 4);
    }

    public DialogChangePasswdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etOldPasswd is slot 1 but third in the argument list, because the base constructor
        // orders its views by field name.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[0]
            );
        // The root's layout tag is cleared through viewEmpty, since that field is the root.
        this.viewEmpty.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
