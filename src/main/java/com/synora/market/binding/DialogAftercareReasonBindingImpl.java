/*
 * Concrete binding for dialog_aftercare_reason. It reads all twelve TextViews from an array that
 * mapBindings fills by id, passes them to the parent, and keeps the root LinearLayout separately.
 * No variables or observables exist, so the dirty flag is the only state the rebinding cycle
 * touches.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class DialogAftercareReasonBindingImpl extends DialogAftercareReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12 and the root LinearLayout sits in slot 0. R.id.tvOther maps to 1,
        // so bindings[1] becomes the tvOther argument, eighth in the parent's list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOther, 1);
        sViewsWithIds.put(R.id.tvSellerUnconfirmed, 2);
        sViewsWithIds.put(R.id.tvBuyWrong, 3);
        sViewsWithIds.put(R.id.tvSellerRefusedAcceptOrder, 4);
        sViewsWithIds.put(R.id.tvDoNotShip, 5);
        sViewsWithIds.put(R.id.tvDoNotReceive, 6);
        sViewsWithIds.put(R.id.tvDoNot, 7);
        sViewsWithIds.put(R.id.tvMiaoshuBuFu, 8);
        sViewsWithIds.put(R.id.tvSunHuaiYanZhong, 9);
        sViewsWithIds.put(R.id.tvLouFaCuaFa, 10);
        sViewsWithIds.put(R.id.tvDingDanWenTi, 11);
        sViewsWithIds.put(R.id.tvWuLiuWenti, 12);
    }
    /**
     * Root of the dialog layout, held privately because no public field refers to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAftercareReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAftercareReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: tvBuyWrong is first in the parent's list and its id maps to slot 3, so
        // the first argument reads bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is untagged, then setRootTag stores this binding on it so the library can find
        // this object from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
