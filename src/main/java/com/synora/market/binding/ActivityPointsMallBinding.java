/*
 * Exposes the single id-bearing view of the activity_points_mall layout, a BottomNavigationView,
 * as a typed final field. Callers create or wrap the layout through the static inflate and bind
 * methods. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that call ViewDataBinding.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synora.market.R;

public abstract class ActivityPointsMallBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView viewNavigation;

  /**
   * Only a subclass calls this, after locating the navigation view; the count is the number of
   * observable fields ViewDataBinding will track.
   */
  protected ActivityPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView viewNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewNavigation = viewNavigation;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the layout is added under root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_points_mall through ViewDataBinding and returns the binding it
    // created, cast to this type.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with a null root and false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view without a parent.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_points_mall layout.
   */
  public static ActivityPointsMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id around the view, and the result
    // is narrowed here.
    return (ActivityPointsMallBinding)bind(component, view, R.layout.activity_points_mall);
  }
}
