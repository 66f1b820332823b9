/*
 * Supplies static factories for the platform coupon list layout,
 * R.layout.fragment_platform_coupon_list, and declares no view fields, so callers reach the layout
 * only through getRoot(). Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which pick the concrete subclass for that id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class FragmentPlatformCouponListBinding extends ViewDataBinding {
  /**
   * Takes no views, because nothing in the layout is exposed beyond the root.
   */
  protected FragmentPlatformCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPlatformCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the inflated tree joins it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlatformCouponListBinding>inflateInternal(inflater, R.layout.fragment_platform_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<FragmentPlatformCouponListBinding>inflateInternal(inflater, R.layout.fragment_platform_coupon_list, null, false, component);
  }

  public static FragmentPlatformCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatformCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_platform_coupon_list inflation.
    return (FragmentPlatformCouponListBinding)bind(component, view, R.layout.fragment_platform_coupon_list);
  }
}
