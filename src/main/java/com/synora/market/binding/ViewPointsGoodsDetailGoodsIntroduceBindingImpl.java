/*
 * The concrete binding for the points-goods detail introduction looks up sixteen views through
 * mapBindings. It passes fifteen to the abstract ViewPointsGoodsDetailGoodsIntroduceBinding and
 * keeps the LinearLayout root. The views cover prices, sales and points text, name and
 * description, tag images, a delivery-promise line and a coupon block with a
 * GoodsDetailCouponView. One dirty-flag word marks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it under this object's monitor. No
 * variables or observed fields exist, so a binding pass never changes a view.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.weiget.GoodsDetailCouponView;

public class ViewPointsGoodsDetailGoodsIntroduceBindingImpl extends ViewPointsGoodsDetailGoodsIntroduceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets slot 1 to 15 in the order it is put here; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPrice, 1);
    sViewsWithIds.put(R.id.tvBeforeDiscountPrice, 2);
    sViewsWithIds.put(R.id.tvSold, 3);
    sViewsWithIds.put(R.id.tvBuyIntegral, 4);
    sViewsWithIds.put(R.id.tvGoodsName, 5);
    sViewsWithIds.put(R.id.tvGoodsDesc, 6);
    sViewsWithIds.put(R.id.llTagContainer, 7);
    sViewsWithIds.put(R.id.ivTagXfd, 8);
    sViewsWithIds.put(R.id.ivTagLogistics, 9);
    sViewsWithIds.put(R.id.ivTagPicUp, 10);
    sViewsWithIds.put(R.id.tv24HourDeliveryPromise, 11);
    sViewsWithIds.put(R.id.llCouponInfoContainer, 12);
    sViewsWithIds.put(R.id.tvCouponExplain, 13);
    sViewsWithIds.put(R.id.viewCoupon, 14);
    sViewsWithIds.put(R.id.tvCouponMore, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so the binding is pending even before invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewPointsGoodsDetailGoodsIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root plus fifteen id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewPointsGoodsDetailGoodsIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order gives slots 9, 10, 8, 12, 7, 11, 2, 4, 13, 15, 6, 5, 1, 3, 14. For
    // example, tvPrice sits in slot 1 but is the thirteenth argument, and viewCoupon, slot 14,
    // comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (GoodsDetailCouponView) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and then setRootTag ties this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after all fields are set, so the first scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Lowers the start value to the one flag used; both values are nonzero, so the state stays
      // pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers, so the result matches a finished write.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, ending the pending state until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
