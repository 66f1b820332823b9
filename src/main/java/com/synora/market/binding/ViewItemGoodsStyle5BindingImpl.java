/*
 * Builds the style 5 item binding from an inflated view. A static table numbers thirteen child
 * view ids, mapBindings walks the view tree once to fill a fourteen-slot array, and the private
 * constructor casts each slot into the base class's fields. The layout binds no variables or
 * observable fields, so after construction executeBindings only clears the dirty flag.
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

public class ViewItemGoodsStyle5BindingImpl extends ViewItemGoodsStyle5Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is reserved for the root, so the ids take slots 1 through 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTopGroupDateContainer, 1);
    sViewsWithIds.put(R.id.tvGroupTitle, 2);
    sViewsWithIds.put(R.id.ivGoodsIcon, 3);
    sViewsWithIds.put(R.id.ivTeJiaTag, 4);
    sViewsWithIds.put(R.id.tvGoodsShiXiaoFlag, 5);
    sViewsWithIds.put(R.id.tvGoodsName, 6);
    sViewsWithIds.put(R.id.tvXfdTag, 7);
    sViewsWithIds.put(R.id.tvStoreName, 8);
    sViewsWithIds.put(R.id.tvOtherTag, 9);
    sViewsWithIds.put(R.id.tvSoldTotal, 10);
    sViewsWithIds.put(R.id.tvGoodsPriceInfo, 11);
    sViewsWithIds.put(R.id.tvGoodsShixiaoDesc, 12);
    sViewsWithIds.put(R.id.ivAddCart, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemGoodsStyle5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root slot plus the thirteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewItemGoodsStyle5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order. For example, R.id.ivAddCart maps to
    // 13, so bindings[13] becomes ivAddCart, and R.id.tvGroupTitle maps to 2, so bindings[2]
    // becomes tvGroupTitle. Changing a table entry without changing the matching index here passes
    // the wrong view or fails the cast.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag to 0x1 and requests a rebind.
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
      mDirtyFlags = 0;
    }
  }
}
