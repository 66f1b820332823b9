/*
 * Fills the eight view fields declared by the parent binding from a layout whose root is a
 * LinearLayout. It does this through a static table of view ids and their slots. Construction maps
 * the views, clears the root's tag, registers this binding on the root and marks it dirty. A later
 * executeBindings only resets the dirty flags, since no variables or observed fields take part.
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
import com.synora.market.goods.weiget.GoodsDetailImgListView;

public class ViewGoodsDetailStoreGoodsInfoBindingImpl extends ViewGoodsDetailStoreGoodsInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so these eight ids take slots 1 to 8 and mapBindings is asked
    // for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSellerInfo, 1);
    sViewsWithIds.put(R.id.ivStoreLogo, 2);
    sViewsWithIds.put(R.id.tvStoreName, 3);
    sViewsWithIds.put(R.id.ivTagXfd, 4);
    sViewsWithIds.put(R.id.tvEvaluateInfo, 5);
    sViewsWithIds.put(R.id.tvCollectionStore, 6);
    sViewsWithIds.put(R.id.tvEnterStore, 7);
    sViewsWithIds.put(R.id.viewDetailImgList, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewGoodsDetailStoreGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewGoodsDetailStoreGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot of the same id in sViewsWithIds. For example, clSellerInfo
    // maps to 1 and is passed first, ivTagXfd maps to 4 and is passed third, and tvStoreName maps
    // to 3 and is passed seventh. A wrong index fails with a ClassCastException or silently swaps
    // two TextViews.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (GoodsDetailImgListView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces one initial pass; until executeBindings runs, hasPendingBindings returns true.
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
    // Reads the flags under the lock that invalidateAll and executeBindings write under, so a
    // concurrent reset is seen whole.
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
    // Clearing the flags is the whole pass, because no expressions are bound to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
