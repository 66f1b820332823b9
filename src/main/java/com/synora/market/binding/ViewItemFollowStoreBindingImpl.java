/*
 * Builds the item_follow_store binding by pulling seven id'd views and the LinearLayout root out
 * of an inflated tree and passing them to the parent. mapBindings, keyed by the static id table,
 * returns an 8-slot array that feeds the casts in the private constructor. The constructor then
 * tags the root with this binding and schedules a rebind. The dirty flag is the only state, and
 * the rebind just clears it because the layout binds no data.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewItemFollowStoreBindingImpl extends ViewItemFollowStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so seven ids give an array of 8. A new id needs a slot here, a
        // bigger size and another cast.
        sViewsWithIds.put(R.id.ivSelection, 1);
        sViewsWithIds.put(R.id.ivStoreLogo, 2);
        sViewsWithIds.put(R.id.tvStoreName, 3);
        sViewsWithIds.put(R.id.tvNewFlag, 4);
        sViewsWithIds.put(R.id.tvEnterStore, 5);
        sViewsWithIds.put(R.id.tvStoreDesc, 6);
        sViewsWithIds.put(R.id.ivTagXfd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ViewItemFollowStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemFollowStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivTagXfd is the third argument but slot 7, and
        // tvStoreName is the last argument but slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind and replaces the all-ones starting value.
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
        // Returns true for any id without storing the value, since nothing is declared to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; only the pending flag resets.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
