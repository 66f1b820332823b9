/*
 * Declares the typed view holder for the activity_permission_desc layout, exposing eight
 * id-bearing views as final fields and offering static factories that either inflate that layout
 * or attach to an already inflated view. Each factory without a component argument forwards to its
 * overload that uses DataBindingUtil's default component. The inflate and bind paths end in
 * ViewDataBinding, which creates the concrete subclass that locates the views and fills these
 * fields.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class ActivityPermissionDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The arguments are views the subclass has already located, passed in alphabetical field order.
   * Several share a type, so two swapped arguments still compile and wire the wrong view to a
   * field.
   */
  protected ActivityPermissionDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCenter, LinearLayout llTop, TextView tvCancel, TextView tvDesc,
      TextView tvDesc1, TextView tvGoSetting, TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvGoSetting = tvGoSetting;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it reaches calls inflateInternal with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters for the new top view.
    return ViewDataBinding.<ActivityPermissionDescBinding>inflateInternal(inflater, R.layout.activity_permission_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionDescBinding>inflateInternal(inflater, R.layout.activity_permission_desc, null, false, component);
  }

  @NonNull
  public static ActivityPermissionDescBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_permission_desc instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by layout id and returns a general ViewDataBinding, hence
    // the cast.
    return (ActivityPermissionDescBinding)bind(component, view, R.layout.activity_permission_desc);
  }
}
