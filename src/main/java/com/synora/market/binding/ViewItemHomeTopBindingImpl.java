/*
 * Builds the home top binding. A static table gives six child view ids the slots 1 to 6,
 * mapBindings fills a seven-slot array from the inflated tree, and the private constructor casts
 * each slot to its view type for the base class. The layout has no variables or observed fields,
 * so executeBindings only resets the dirty flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.home.weiget.HomeEnterView;
import com.synora.market.weiget.SpecialGoodsBannerView;
import com.synora.market.weiget.TodayDealGoodsView;
import com.youth.banner.Banner;

public class ViewItemHomeTopBindingImpl extends ViewItemHomeTopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 stays reserved for the LinearLayout root, so the numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.viewEnter, 2);
    sViewsWithIds.put(R.id.viewSpecialGoodsBanner, 3);
    sViewsWithIds.put(R.id.llTodayDealGoodsContainer, 4);
    sViewsWithIds.put(R.id.viewTodayDealGoods, 5);
    sViewsWithIds.put(R.id.ivJinRiTeJia, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewItemHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order. R.id.ivJinRiTeJia maps to 6, so bindings[6] is
    // cast to ImageView and passed second, after the Banner from bindings[1]. A slot holding a
    // different view type would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (HomeEnterView) bindings[2]
        , (SpecialGoodsBannerView) bindings[3]
        , (TodayDealGoodsView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
