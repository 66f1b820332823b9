/*
 * Builds or adopts a binding for the activity_scan_other_login layout, which exposes no view
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_scan_other_login. Each bind overload ends in the base bind call with the same
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityScanOtherLoginBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so getRoot() is the only way to reach the layout's views from this
   * binding.
   */
  protected ActivityScanOtherLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScanOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityScanOtherLoginBinding>inflateInternal(inflater, R.layout.activity_scan_other_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting tree is detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityScanOtherLoginBinding>inflateInternal(inflater, R.layout.activity_scan_other_login, null, false, component);
  }

  public static ActivityScanOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from activity_scan_other_login, the layout id passed here.
    return (ActivityScanOtherLoginBinding)bind(component, view, R.layout.activity_scan_other_login);
  }
}
