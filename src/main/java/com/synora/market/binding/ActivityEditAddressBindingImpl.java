/*
 * Finds the nine id-bearing views of the edit-address layout, hands them to
 * ActivityEditAddressBinding, and keeps a dirty flag for pending rebinds. The public constructor
 * collects the views into an array through the static slot table. The private constructor casts
 * each slot to its view type and marks the binding dirty. executeBindings only clears that flag,
 * since no variables or observed fields exist.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 9 in the array from mapBindings. Slot 0 holds the root
        // ConstraintLayout, which gives the 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.etUserName, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.etDetailAddress, 6);
        sViewsWithIds.put(R.id.etMailbox, 7);
        sViewsWithIds.put(R.id.switchDefaultAddress, 8);
        sViewsWithIds.put(R.id.tvSaveAddress, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and places each matched view in its slot. For example,
        // the view with R.id.etPhone ends up in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its views alphabetically, so etDetailAddress is passed first from
        // slot 6 and etUserName fourth from slot 3. A wrong slot or cast here fails with
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[6]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[7]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[4]
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
        // No variable is stored for any id, yet true is reported for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never asks for a rebind.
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
