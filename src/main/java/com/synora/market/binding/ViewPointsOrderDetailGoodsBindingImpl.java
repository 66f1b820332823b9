/*
 * Concrete binding for view_points_order_detail_goods. Construction runs mapBindings over the
 * tree, filling a nine-slot array through the id-to-slot table sViewsWithIds. It then hands eight
 * slots to the base class and keeps the root ConstraintLayout from slot 0. mDirtyFlags is the only
 * mutable state: invalidateAll sets it and executeBindings clears it. setVariable keeps nothing
 * and onFieldChange always returns false, so no rebind writes to a view.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsOrderGoodsListView;

public class ViewPointsOrderDetailGoodsBindingImpl extends ViewPointsOrderDetailGoodsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so each id gets a slot above 0, and eight ids plus the root give
    // the count 9 below. For example, viewGoodsList is slot 1 and becomes the base constructor's
    // last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewGoodsList, 1);
    sViewsWithIds.put(R.id.tvXiaoHaoJiFen, 2);
    sViewsWithIds.put(R.id.tvActualPayment, 3);
    sViewsWithIds.put(R.id.clOrderInfoContainer, 4);
    sViewsWithIds.put(R.id.tvGoodsAmount, 5);
    sViewsWithIds.put(R.id.tvCargoFrameCost, 6);
    sViewsWithIds.put(R.id.tvTransportationExpenses, 7);
    sViewsWithIds.put(R.id.tvAmount, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewPointsOrderDetailGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewPointsOrderDetailGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order. The index sequence 4, 3, 8, 6,
    // 5, 7, 2, 1 must match the table above field by field.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (PointsOrderGoodsListView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag links this binding to root for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled rebind runs; that rebind changes no
    // view.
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
    synchronized(this) {
      // Only resets the flag, which makes hasPendingBindings return false again.
      mDirtyFlags = 0;
    }
  }
}
