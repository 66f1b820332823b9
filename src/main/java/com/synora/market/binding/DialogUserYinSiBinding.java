/*
 * Holds typed references to the three TextViews of the dialog_user_yin_si layout (tvAgree,
 * tvContent and tvQuitApp) and supplies static factories that inflate that layout or bind to a
 * view already built from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads end in the base bind helper, always with this layout id. The library returns the
 * concrete subclass, which finds the views and passes them in.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class DialogUserYinSiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuitApp;

  /**
   * Views arrive in alphabetical field order, and the subclass must follow it because all three
   * share the TextView type. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field tracking from it.
   */
  protected DialogUserYinSiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvContent,
      TextView tvQuitApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvQuitApp = tvQuitApp;
  }

  @NonNull
  public static DialogUserYinSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default binding component. With attachToRoot false, the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserYinSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards component unchanged, and null is allowed.
    return ViewDataBinding.<DialogUserYinSiBinding>inflateInternal(inflater, R.layout.dialog_user_yin_si, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserYinSiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks parent layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserYinSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserYinSiBinding>inflateInternal(inflater, R.layout.dialog_user_yin_si, null, false, component);
  }

  public static DialogUserYinSiBinding bind(@NonNull View view) {
    // Wraps an existing instance of this layout with the default component instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserYinSiBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the plain ViewDataBinding from the base helper.
    return (DialogUserYinSiBinding)bind(component, view, R.layout.dialog_user_yin_si);
  }
}
