/*
 * Wraps the fragment_store_coupon_list layout, which exposes no view fields, so the binding mainly
 * serves to inflate the layout or attach to an existing view and reach its root. The shorter
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass R.layout.fragment_store_coupon_list to
 * ViewDataBinding.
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

/**
 * No public view fields exist, so callers reach the views only through the root of the binding.
 */
public abstract class FragmentStoreCouponListBinding extends ViewDataBinding {
  protected FragmentStoreCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed through for the superclass to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStoreCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where all the inflate paths meet; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentStoreCouponListBinding>inflateInternal(inflater, R.layout.fragment_store_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view detached and without layout params from a parent.
    return ViewDataBinding.<FragmentStoreCouponListBinding>inflateInternal(inflater, R.layout.fragment_store_coupon_list, null, false, component);
  }

  public static FragmentStoreCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_store_coupon_list inflation.
    return (FragmentStoreCouponListBinding)bind(component, view, R.layout.fragment_store_coupon_list);
  }
}
