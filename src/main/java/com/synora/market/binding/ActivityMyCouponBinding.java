/*
 * Gives typed access to the seven views with IDs in the activity_my_coupon layout: four
 * FrameLayouts, a LinearLayout, a TextView and an XFDTitleBar. Static factories inflate the layout
 * or attach to an existing view. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_my_coupon, and every bind path reaches ViewDataBinding.bind. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAllCouponContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flExpiredCouponContainer;

  @NonNull
  public final FrameLayout flNotUseCouponContainer;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters follow field-name order, not the order of the views in the layout, so callers must
   * pass each view in the position of its field name; each is kept in a final field.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAllCouponContainer, FrameLayout flContainer, FrameLayout flExpiredCouponContainer,
      FrameLayout flNotUseCouponContainer, LinearLayout llSearchContainer, TextView tvScreening,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAllCouponContainer = flAllCouponContainer;
    this.flContainer = flContainer;
    this.flExpiredCouponContainer = flExpiredCouponContainer;
    this.flNotUseCouponContainer = flNotUseCouponContainer;
    this.llSearchContainer = llSearchContainer;
    this.tvScreening = tvScreening;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stands alone with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here must match the one the view was inflated from, or the cast to
    // ActivityMyCouponBinding fails.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
