/*
 * Binds the points-mall specification dialog. A static table gives the twenty views with ids slots
 * 1–20, and mapBindings fills a 21-entry array from the view tree. The private constructor casts
 * each slot to its view type, hands the views to the base constructor in field order, and keeps
 * slot 0 as the root FrameLayout. The layout declares no variables or observed fields, so the
 * other methods only maintain a dirty flag under the object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsMallGoodsSpecificationChoiceView;
import com.synora.market.weiget.GoodsDeliveryMethodView;
import com.synora.market.weiget.GoodsQuantitySelectionStyle1View;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public class DialogPointsMallSpecificationsChoiceBindingImpl extends DialogPointsMallSpecificationsChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The value -1 sets every bit, so the binding is pending from construction; invalidateAll
     * narrows it to bit 0, and only executeBindings brings it to zero.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Changing a slot number here means changing the matching cast in the private constructor,
        // and slots must stay within 1..20 for the size 21 given to mapBindings.
        sViewsWithIds.put(R.id.viewEmpty, 1);
        sViewsWithIds.put(R.id.ivGoodsIcon, 2);
        sViewsWithIds.put(R.id.tvGoodsName, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvChoiceSpecificationsTitle, 6);
        sViewsWithIds.put(R.id.viewGoodsSpecifications, 7);
        sViewsWithIds.put(R.id.tvPayNumTitle, 8);
        sViewsWithIds.put(R.id.viewQuantitySelection, 9);
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.tvGoodsDeliveryMethod, 11);
        sViewsWithIds.put(R.id.viewGoodsDeliveryMethod, 12);
        sViewsWithIds.put(R.id.tvNonChoiceAddressTip, 13);
        sViewsWithIds.put(R.id.tvAddressNotSupportTip, 14);
        sViewsWithIds.put(R.id.tvUnableToShipTip, 15);
        sViewsWithIds.put(R.id.llAddCartAndBuyContainer, 16);
        sViewsWithIds.put(R.id.tvAddCart, 17);
        sViewsWithIds.put(R.id.tvBuy, 18);
        sViewsWithIds.put(R.id.flSureContainer, 19);
        sViewsWithIds.put(R.id.tvSure, 20);
    }

    public DialogPointsMallSpecificationsChoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogPointsMallSpecificationsChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical field order, so the slots appear
        // out of sequence: flSureContainer comes first from slot 19, and viewEmpty comes from slot
        // 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[19]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (XFDEmptyLayout) bindings[1]
                , (GoodsDeliveryMethodView) bindings[12]
                , (PointsMallGoodsSpecificationChoiceView) bindings[7]
                , (View) bindings[10]
                , (GoodsQuantitySelectionStyle1View) bindings[9]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag is cleared from the root view, and setRootTag then records this binding on root
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions there is nothing to write to the views, so clearing the
        // flags only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
