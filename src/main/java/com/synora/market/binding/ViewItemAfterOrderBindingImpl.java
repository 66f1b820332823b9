/*
 * Binds item_after_order by finding its views once and handing them to the typed fields. It then
 * runs a rebind cycle that writes nothing, because the binding stores no variables. The
 * constructor fills a 20-slot array with mapBindings, casts each slot into the superclass
 * constructor, tags the root, and calls invalidateAll, which marks the binding dirty and queues
 * executeBindings. mDirtyFlags, read and written only under this object's lock, is the only
 * mutable state, and executeBindings just clears it.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewItemAfterOrderBindingImpl extends ViewItemAfterOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, using slots 1 to 19 because slot 0
        // holds the root. For example, R.id.ivStoreLogo is stored at bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStoreLogo, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.ivTagXfd, 3);
        sViewsWithIds.put(R.id.tvOrderState, 4);
        sViewsWithIds.put(R.id.tvDistributionMode, 5);
        sViewsWithIds.put(R.id.ivGoodsIcon, 6);
        sViewsWithIds.put(R.id.tvGoodsName, 7);
        sViewsWithIds.put(R.id.tvSpecifications, 8);
        sViewsWithIds.put(R.id.tvGoodNum, 9);
        sViewsWithIds.put(R.id.llTagContainer, 10);
        sViewsWithIds.put(R.id.ivTagLogistics, 11);
        sViewsWithIds.put(R.id.ivTagPicUp, 12);
        sViewsWithIds.put(R.id.tvFreight, 13);
        sViewsWithIds.put(R.id.tvPriceDesc, 14);
        sViewsWithIds.put(R.id.tvFrameGoods, 15);
        sViewsWithIds.put(R.id.tvFrameGoodsCost, 16);
        sViewsWithIds.put(R.id.tvMsg, 17);
        sViewsWithIds.put(R.id.tvContactMerchant, 18);
        sViewsWithIds.put(R.id.tvSeeDetail, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewItemAfterOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root at index 0 plus the 19 ids in sViewsWithIds. This count
        // must grow if an id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewItemAfterOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical order, so bindings[6] (ivGoodsIcon)
        // goes first and bindings[1] (ivStoreLogo) second. Each cast must match the view's class
        // in the layout, or construction throws ClassCastException. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried for view lookup. setRootTag then stores this
        // binding on the root view, so a later lookup from that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind queued, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and this assignment replaces whatever value was
                // there before.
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
            // No variable is stored; the method returns true for any id and any value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
