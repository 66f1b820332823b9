/*
 * Builds the style 7 item binding. A static table gives nine child view ids the slots 1 to 9,
 * mapBindings fills a ten-slot array from the inflated tree, and the private constructor hands
 * each cast slot to the base class fields. No variables or observed fields exist, so setVariable
 * ignores its input and executeBindings only clears the dirty flag.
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

public class ViewItemGoodsStyle7BindingImpl extends ViewItemGoodsStyle7Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivGoodsIcon, 1);
    sViewsWithIds.put(R.id.ivTeJiaTag, 2);
    sViewsWithIds.put(R.id.tvGoodsName, 3);
    sViewsWithIds.put(R.id.llTagContainer, 4);
    sViewsWithIds.put(R.id.ivTagXfd, 5);
    sViewsWithIds.put(R.id.ivTagLogistics, 6);
    sViewsWithIds.put(R.id.ivTagPicUp, 7);
    sViewsWithIds.put(R.id.tvMoneyDesc, 8);
    sViewsWithIds.put(R.id.tvSold, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemGoodsStyle7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is root slot 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewItemGoodsStyle7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked in parameter order. R.id.ivTagLogistics maps to 6, so bindings[6] is the
    // second argument and becomes ivTagLogistics, while bindings[1] goes first as ivGoodsIcon.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's plain tag is cleared here; the binding itself is stored on the root by setRootTag
    // next.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Always false, because with zero local fields nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
