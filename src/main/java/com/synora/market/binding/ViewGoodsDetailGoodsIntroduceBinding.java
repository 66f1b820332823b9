/*
 * Holds typed references to the goods introduction section of the
 * view_goods_detail_goods_introduce layout. This section includes the price and pre-discount
 * price, sold count, name, description, a row of tag images, a delivery promise text, a divider
 * and a coupon area. That coupon area is made of a LinearLayout, a GoodsDetailCouponView and a
 * "more" text. The static inflate and bind overloads all resolve to
 * R.layout.view_goods_detail_goods_introduce. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. A subclass passes
 * the found views through the protected constructor, which sets each final field exactly once.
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

public abstract class ViewGoodsDetailGoodsIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTagLogistics;

  @NonNull
  public final ImageView ivTagPicUp;

  @NonNull
  public final ImageView ivTagXfd;

  /**
   * This container groups the coupon view and its "more" text, so they can be shown or hidden
   * together.
   */
  @NonNull
  public final LinearLayout llCouponInfoContainer;

  /**
   * This container groups the three tag images.
   */
  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tv24HourDeliveryPromise;

  @NonNull
  public final TextView tvBeforeDiscountPrice;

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

  @NonNull
  public final GoodsDetailCouponView viewCoupon;

  /**
   * A plain View rather than a widget subclass, since only its presence and size matter.
   */
  @NonNull
  public final View viewLine;

  /**
   * There are fourteen views, passed in alphabetical order of field name; the subclass must cast
   * its slots into exactly this order, or a ClassCastException or a swapped field results.
   */
  protected ViewGoodsDetailGoodsIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTagLogistics,
      ImageView ivTagPicUp,
      ImageView ivTagXfd,
      LinearLayout llCouponInfoContainer,
      LinearLayout llTagContainer,
      TextView tv24HourDeliveryPromise,
      TextView tvBeforeDiscountPrice,
      TextView tvCouponMore,
      TextView tvGoodsDesc,
      TextView tvGoodsName,
      TextView tvPrice,
      TextView tvSold,
      GoodsDetailCouponView viewCoupon,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagLogistics = ivTagLogistics;
    this.ivTagPicUp = ivTagPicUp;
    this.ivTagXfd = ivTagXfd;
    this.llCouponInfoContainer = llCouponInfoContainer;
    this.llTagContainer = llTagContainer;
    this.tv24HourDeliveryPromise = tv24HourDeliveryPromise;
    this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
    this.tvCouponMore = tvCouponMore;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.viewCoupon = viewCoupon;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewGoodsDetailGoodsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGoodsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the section is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ViewGoodsDetailGoodsIntroduceBinding>inflateInternal(inflater, R.layout.view_goods_detail_goods_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDetailGoodsIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGoodsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the result.
    return ViewDataBinding.<ViewGoodsDetailGoodsIntroduceBinding>inflateInternal(inflater, R.layout.view_goods_detail_goods_introduce, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout.
   */
  public static ViewGoodsDetailGoodsIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsDetailGoodsIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ViewGoodsDetailGoodsIntroduceBinding)bind(component, view, R.layout.view_goods_detail_goods_introduce);
  }
}
