/*
 * Provides typed access to the single ZXingView in the activity_scan layout, plus static methods
 * that inflate the layout or wrap an existing tree. The inflate overloads pass
 * R.layout.activity_scan to ViewDataBinding.inflateInternal. The bind overloads pass the same id
 * to the base bind call. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.synora.market.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ZXingView viewZXing;

  /**
   * The implementation fills viewZXing from slot 1 and passes 0 as _localFieldCount.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZXingView viewZXing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewZXing = viewZXing;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree unattached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_scan.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
