/*
 * Implements the fragment_classification binding: one tree walk collects the views by id, they are
 * handed to the abstract parent, and a dirty flag is kept for rebinding. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings only report or clear that flag. The
 * constructor's order matters: the views are collected first, then the root tag is replaced by
 * this binding, then invalidateAll marks the binding dirty so that a first pass is scheduled.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class FragmentClassificationBindingImpl extends FragmentClassificationBinding  {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids start at 1 and the array needs 12 slots: 11 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClassificationTitle, 1);
        sViewsWithIds.put(R.id.llClassOneContain, 2);
        sViewsWithIds.put(R.id.viewClassOne, 3);
        sViewsWithIds.put(R.id.tvClassificationMore, 4);
        sViewsWithIds.put(R.id.viewEmptyClassTwoAndGoodsInfo, 5);
        sViewsWithIds.put(R.id.viewClassTwo, 6);
        sViewsWithIds.put(R.id.viewEmptyClassificationGoods, 7);
        sViewsWithIds.put(R.id.viewRefresh, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.viewClassThree, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public FragmentClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root's tree and places each view at the slot given by
        // sViewsWithIds. For example, the view with R.id.banner lands in slot 9, which the private
        // constructor then passes as banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts read the slots back in
        // the parent's parameter order, and slot 0, the root, becomes viewEmptyRoot.
        super(bindingComponent, root, 0
            , (com.synora.xinfadicommonlibrary.weiget.XFDBanner) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.synora.market.classification.weiget.ClassificationClassOneView) bindings[3]
            , (com.synora.market.classification.weiget.ClassificationClassThree2View) bindings[10]
            , (com.synora.market.classification.weiget.ClassificationClassTwoView) bindings[6]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[5]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[7]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[0]
            , (com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout) bindings[8]
            );
        // Clears the tag the root received at inflation, and setRootTag then stores this binding
        // on the root so that later lookups on that view return it.
        this.viewEmptyRoot.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the reset in
        // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only zeroes the flag, and hasPendingBindings then stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
