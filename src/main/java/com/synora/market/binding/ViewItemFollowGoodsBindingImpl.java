/*
 * Fills the item_follow_goods binding by finding eleven id'd views, plus the LinearLayout root, in
 * an inflated tree. mapBindings uses the static id-to-slot table to fill a 12-element array. The
 * private constructor casts those slots into the parent's fields, ties the binding to the root and
 * queues one rebind. A single long dirty flag, guarded by this object's monitor, records whether
 * that rebind is pending; the rebind only clears it because nothing is bound.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewItemFollowGoodsBindingImpl extends ViewItemFollowGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root and the ids take slots 1 to 11, which is why the array is
        // sized 12.
        sViewsWithIds.put(R.id.ivSelection, 1);
        sViewsWithIds.put(R.id.ivGoodsIcon, 2);
        sViewsWithIds.put(R.id.tvGoodsShiXiaoFlag, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.llXfdTagAndStoreNameContainer, 5);
        sViewsWithIds.put(R.id.tvXfdTag, 6);
        sViewsWithIds.put(R.id.tvStoreName, 7);
        sViewsWithIds.put(R.id.tvOtherTag, 8);
        sViewsWithIds.put(R.id.tvGoodsPriceInfo, 9);
        sViewsWithIds.put(R.id.tvGoodsShixiaoDesc, 10);
        sViewsWithIds.put(R.id.ivAddCart, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ViewItemFollowGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemFollowGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes alphabetical order. ivAddCart comes first but lives in slot 11, and
        // ivSelection is third but comes from slot 1. A slot whose view does not match its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, so this cast must match the layout's top element, a LinearLayout.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, but true is returned for any id and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; callers set view contents through the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
