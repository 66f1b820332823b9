/*
 * Implements the specifications-choice binding. A static table assigns each of 17 view ids a slot
 * from 1 to 17, and mapBindings walks the inflated tree into an 18-slot array whose slot 0 is the
 * XFDEmptyLayout root. The private constructor casts each slot to its view type and hands them to
 * the superclass in field order. The dirty-flag word only tracks whether a rebind is pending,
 * because the binding has no variables or observed fields.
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
import com.synora.market.goods.weiget.GoodsSpecificationChoiceView;
import com.synora.market.weiget.GoodsDeliveryMethodView;
import com.synora.market.weiget.GoodsQuantitySelectionStyle1View;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public class DialogSpecificationsChoiceBindingImpl extends DialogSpecificationsChoiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the array slot for that id. It must be unique and below 18, and slot 0 is
    // reserved for the root.
    sViewsWithIds.put(R.id.ivGoodsIcon, 1);
    sViewsWithIds.put(R.id.tvGoodsName, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.tvGoodsLostEfficacy, 5);
    sViewsWithIds.put(R.id.viewGoodsSpecifications, 6);
    sViewsWithIds.put(R.id.viewQuantitySelection, 7);
    sViewsWithIds.put(R.id.tvGoodsDeliveryMethod, 8);
    sViewsWithIds.put(R.id.viewGoodsDeliveryMethod, 9);
    sViewsWithIds.put(R.id.tvNonChoiceAddressTip, 10);
    sViewsWithIds.put(R.id.tvAddressNotSupportTip, 11);
    sViewsWithIds.put(R.id.tvUnableToShipTip, 12);
    sViewsWithIds.put(R.id.llAddCartAndBuyContainer, 13);
    sViewsWithIds.put(R.id.tvAddCart, 14);
    sViewsWithIds.put(R.id.tvBuy, 15);
    sViewsWithIds.put(R.id.flSureContainer, 16);
    sViewsWithIds.put(R.id.tvSure, 17);
  }

  /**
   * All bits are set at first, so the binding reads as pending until executeBindings first runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogSpecificationsChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogSpecificationsChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in superclass field order, not numeric order. For example, flSureContainer
    // comes first but is read from slot 16, and viewEmpty is read from slot 0.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[16]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[17]
        , (TextView) bindings[12]
        , (XFDEmptyLayout) bindings[0]
        , (GoodsDeliveryMethodView) bindings[9]
        , (GoodsSpecificationChoiceView) bindings[6]
        , (GoodsQuantitySelectionStyle1View) bindings[7]
        );
    // Unlike the dialogs whose root is a LinearLayout kept in a separate field, the root here is
    // the public viewEmpty field, so its tag is cleared through that field.
    this.viewEmpty.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with bit 1 and schedules the first binding pass.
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
      // Returns true while any dirty bit remains, which is from construction until executeBindings
      // clears the word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and keeps nothing, since there is no variable field to
    // assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions bound, a pass only zeroes the flags, under the lock shared with
    // invalidateAll and hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
