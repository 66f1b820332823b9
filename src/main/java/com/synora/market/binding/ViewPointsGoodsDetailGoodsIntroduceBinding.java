/*
 * Holds typed references to the views of a goods-detail introduction section: three tag images,
 * two LinearLayouts, a GoodsDetailCouponView, and TextViews for the goods name and description,
 * prices, sales, integral, coupon text and a delivery promise. Callers get an instance from a
 * static inflate method, which inflates R.layout.view_points_goods_detail_goods_introduce, or from
 * bind, which wraps a view already inflated from it. Each overload passes that one layout id to
 * the ViewDataBinding calls inflateInternal or bind.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.weiget.GoodsDetailCouponView;

/**
 * Abstract, so instances come only from a subclass that supplies all fifteen views through the
 * protected constructor; each field is final and set once.
 */
public abstract class ViewPointsGoodsDetailGoodsIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTagLogistics;

  @NonNull
  public final ImageView ivTagPicUp;

  @NonNull
  public final ImageView ivTagXfd;

  /**
   * Typed as LinearLayout, so callers can add or remove children and change orientation directly.
   */
  @NonNull
  public final LinearLayout llCouponInfoContainer;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tv24HourDeliveryPromise;

  @NonNull
  public final TextView tvBeforeDiscountPrice;

  @NonNull
  public final TextView tvBuyIntegral;

  @NonNull
  public final TextView tvCouponExplain;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  /**
   * Typed as GoodsDetailCouponView, so its own methods are callable without a cast.
   */
  @NonNull
  public final GoodsDetailCouponView viewCoupon;

  /**
   * The three leading arguments go to ViewDataBinding. Ten of the views are TextViews passed side
   * by side, so a swap in a subclass call compiles but puts, for example, the price and the
   * before-discount price into each other's fields.
   */
  protected ViewPointsGoodsDetailGoodsIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTagLogistics, ImageView ivTagPicUp, ImageView ivTagXfd,
      LinearLayout llCouponInfoContainer, LinearLayout llTagContainer,
      TextView tv24HourDeliveryPromise, TextView tvBeforeDiscountPrice, TextView tvBuyIntegral,
      TextView tvCouponExplain, TextView tvCouponMore, TextView tvGoodsDesc, TextView tvGoodsName,
      TextView tvPrice, TextView tvSold, GoodsDetailCouponView viewCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagLogistics = ivTagLogistics;
    this.ivTagPicUp = ivTagPicUp;
    this.ivTagXfd = ivTagXfd;
    this.llCouponInfoContainer = llCouponInfoContainer;
    this.llTagContainer = llTagContainer;
    this.tv24HourDeliveryPromise = tv24HourDeliveryPromise;
    this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
    this.tvBuyIntegral = tvBuyIntegral;
    this.tvCouponExplain = tvCouponExplain;
    this.tvCouponMore = tvCouponMore;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.viewCoupon = viewCoupon;
  }

  @NonNull
  public static ViewPointsGoodsDetailGoodsIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root, and
    // with it false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsGoodsDetailGoodsIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding the library created for the inflated layout, typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewPointsGoodsDetailGoodsIntroduceBinding>inflateInternal(inflater, R.layout.view_points_goods_detail_goods_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointsGoodsDetailGoodsIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params on the XML root are not applied until the view
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsGoodsDetailGoodsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewPointsGoodsDetailGoodsIntroduceBinding>inflateInternal(inflater, R.layout.view_points_goods_detail_goods_introduce, null, false, component);
  }

  public static ViewPointsGoodsDetailGoodsIntroduceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsGoodsDetailGoodsIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, so the cast narrows it to this type.
    return (ViewPointsGoodsDetailGoodsIntroduceBinding)bind(component, view, R.layout.view_points_goods_detail_goods_introduce);
  }
}
