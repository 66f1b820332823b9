/*
 * The concrete binding for item_to_be_comment looks up eighteen views through mapBindings in one
 * pass. It hands seventeen to the parent and keeps the ConstraintLayout root. One dirty-flag word
 * holds pending state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under this object's lock. With no variables or observed fields, a binding pass
 * writes nothing to any view, and all display logic stays with whoever holds the binding.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.order.weiget.OrderListGoodsListView;

public class ViewItemToBeCommentBindingImpl extends ViewItemToBeCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers run from 1 to 17, in the order the ids are put here; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStoreLogo, 1);
    sViewsWithIds.put(R.id.tvStoreName, 2);
    sViewsWithIds.put(R.id.ivTagXfd, 3);
    sViewsWithIds.put(R.id.tvOrderState, 4);
    sViewsWithIds.put(R.id.tvDistributionMode, 5);
    sViewsWithIds.put(R.id.tvOrderNo, 6);
    sViewsWithIds.put(R.id.llOrderAndGoodsInfoContain, 7);
    sViewsWithIds.put(R.id.viewGoodsList, 8);
    sViewsWithIds.put(R.id.tvOrderMoney, 9);
    sViewsWithIds.put(R.id.tvGoodsNum, 10);
    sViewsWithIds.put(R.id.llOrderFirstGoodsInfoContain, 11);
    sViewsWithIds.put(R.id.viewGoodsList1, 12);
    sViewsWithIds.put(R.id.tvGoodsName, 13);
    sViewsWithIds.put(R.id.tvOrderMoney1, 14);
    sViewsWithIds.put(R.id.tvGoodsNum1, 15);
    sViewsWithIds.put(R.id.llBottomOptContainer, 16);
    sViewsWithIds.put(R.id.tvToBeComment, 17);
  }

  /**
   * Unlike most rows here, the root is a ConstraintLayout, so its cast is to that type.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set, so the binding counts as pending from construction on.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemToBeCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: the root in slot 0 plus seventeen id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ViewItemToBeCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from slot order. For example, llBottomOptContainer is slot 16 but
    // the third argument, and the two goods lists, slots 8 and 12, come last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (OrderListGoodsListView) bindings[8]
        , (OrderListGoodsListView) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag from the layout is cleared, and setRootTag then records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes after every field is set, so requestRebind schedules a pass on a finished binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag 1; any nonzero value means pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked like the writers, so this check and a concurrent reset never overlap.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields to watch, so no change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, so hasPendingBindings turns false until the next invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
