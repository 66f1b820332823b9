/*
 * Abstract binding for the coupon center layout, exposing seven views as public final fields: four
 * FrameLayouts, a LinearLayout, a TextView and the title bar. Static inflate and bind methods look
 * up R.layout.activity_coupon_center through ViewDataBinding's inflateInternal and bind. They use
 * DataBindingUtil's default component unless given another. ActivityCouponCenterBindingImpl
 * supplies the located views to the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flPlatformCoupon;

  @NonNull
  public final FrameLayout flSpecifiedGoodsCoupon;

  @NonNull
  public final FrameLayout flStoreCoupon;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Only assigns fields: the views are kept as received and exposed for callers to configure
   * directly.
   */
  protected ActivityCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flPlatformCoupon, FrameLayout flSpecifiedGoodsCoupon,
      FrameLayout flStoreCoupon, LinearLayout llSearchContainer, TextView tvScreening,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flPlatformCoupon = flPlatformCoupon;
    this.flSpecifiedGoodsCoupon = flSpecifiedGoodsCoupon;
    this.flStoreCoupon = flStoreCoupon;
    this.llSearchContainer = llSearchContainer;
    this.tvScreening = tvScreening;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root may be null, and when attachToRoot is
    // false root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCouponCenterBinding>inflateInternal(inflater, R.layout.activity_coupon_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<ActivityCouponCenterBinding>inflateInternal(inflater, R.layout.activity_coupon_center, null, false, component);
  }

  public static ActivityCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponCenterBinding bind(@NonNull View view, Object component) {
    // Passes the given component and the layout id to ViewDataBinding.bind, then casts the result
    // to this type.
    return (ActivityCouponCenterBinding)bind(component, view, R.layout.activity_coupon_center);
  }
}
