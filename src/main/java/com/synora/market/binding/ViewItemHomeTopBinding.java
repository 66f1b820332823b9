/*
 * Declares the binding for the item_home_top layout, exposing six child views as public final
 * fields: a Banner, an ImageView, a LinearLayout and three custom views from this app. The
 * subclass constructor assigns each once from its mapped view array. The static inflate and bind
 * overloads without a component argument use the default DataBindingUtil component. They then
 * forward to the deprecated overloads, which pass the layout resource to ViewDataBinding.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.home.weiget.HomeEnterView;
import com.synora.market.weiget.SpecialGoodsBannerView;
import com.synora.market.weiget.TodayDealGoodsView;
import com.youth.banner.Banner;

public abstract class ViewItemHomeTopBinding extends ViewDataBinding {
  /**
   * Fields keep the exact custom view types, so callers use them without casting.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivJinRiTeJia;

  @NonNull
  public final LinearLayout llTodayDealGoodsContainer;

  @NonNull
  public final HomeEnterView viewEnter;

  @NonNull
  public final SpecialGoodsBannerView viewSpecialGoodsBanner;

  @NonNull
  public final TodayDealGoodsView viewTodayDealGoods;

  /**
   * Parameters come in field order, which differs from the subclass's slot numbers; banner is slot
   * 1 there, while ivJinRiTeJia is slot 6.
   */
  protected ViewItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivJinRiTeJia,
      LinearLayout llTodayDealGoodsContainer,
      HomeEnterView viewEnter,
      SpecialGoodsBannerView viewSpecialGoodsBanner,
      TodayDealGoodsView viewTodayDealGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivJinRiTeJia = ivJinRiTeJia;
    this.llTodayDealGoodsContainer = llTodayDealGoodsContainer;
    this.viewEnter = viewEnter;
    this.viewSpecialGoodsBanner = viewSpecialGoodsBanner;
    this.viewTodayDealGoods = viewTodayDealGoods;
  }

  @NonNull
  public static ViewItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ViewItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, null, false, component);
  }

  public static ViewItemHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for this view.
    return (ViewItemHomeTopBinding)bind(component, view, R.layout.item_home_top);
  }
}
