/*
 * Gives typed access to the scan-login verification layout's confirm text view, cancel text view
 * and title bar. The inflate overloads that take no component fetch DataBindingUtil's default
 * component. They pass it to the overload that takes a component, and that overload does the
 * inflation or lookup. The concrete subclass resolves the three views and hands them to the
 * protected constructor, which stores them in final fields.
 */
package com.synora.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityScanLoginVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Receives views already resolved from the layout and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected ActivityScanLoginVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancle, TextView tvConfirm, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityScanLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityScanLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_scan_login_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the layout gets no parent layout parameters and
    // stays unattached.
    return ViewDataBinding.<ActivityScanLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_scan_login_verify, null, false, component);
  }

  public static ActivityScanLoginVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityScanLoginVerifyBinding)bind(component, view, R.layout.activity_scan_login_verify);
  }
}
