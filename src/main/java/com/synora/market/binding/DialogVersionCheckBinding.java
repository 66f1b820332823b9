/*
 * Holds typed references to the four views of the dialog_version_check layout (ivClose,
 * tvVersionName, tvUpdateInfo and tvUpdate) and offers static factories that inflate that layout
 * or bind to an already inflated instance. Inflate overloads finish in
 * ViewDataBinding.inflateInternal and bind overloads finish in the base bind helper, always with
 * this layout id. The library returns the concrete subclass, which locates the views and hands
 * them to the constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class DialogVersionCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Views arrive in alphabetical field order. The three TextViews share a type, so the subclass
   * must keep that order exactly. _localFieldCount is forwarded to ViewDataBinding, which sizes
   * its observed-field tracking from it.
   */
  protected DialogVersionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvUpdate,
      TextView tvUpdateInfo,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvUpdate = tvUpdate;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static DialogVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards component unchanged, and null is allowed.
    return ViewDataBinding.<DialogVersionCheckBinding>inflateInternal(inflater, R.layout.dialog_version_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVersionCheckBinding>inflateInternal(inflater, R.layout.dialog_version_check, null, false, component);
  }

  public static DialogVersionCheckBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the plain ViewDataBinding that the base helper returns.
    return (DialogVersionCheckBinding)bind(component, view, R.layout.dialog_version_check);
  }
}
