/*
 * Declares the view fields for the dialog_more_opt layout and the static entry points that inflate
 * that layout or wrap an existing view, all returning this abstract type. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload is the one that calls ViewDataBinding with R.layout.dialog_more_opt.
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

public abstract class DialogOrderMoreOptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvEditOrder;

  /**
   * Subclasses pass the three views already found in the inflated tree, and the local field count
   * goes straight to ViewDataBinding.
   */
  protected DialogOrderMoreOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvCancel, TextView tvCancelOrder, TextView tvEditOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCancelOrder = tvCancelOrder;
    this.tvEditOrder = tvEditOrder;
  }

  @NonNull
  public static DialogOrderMoreOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null parent supplies layout parameters even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderMoreOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderMoreOptBinding>inflateInternal(inflater, R.layout.dialog_more_opt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderMoreOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderMoreOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so attachToRoot is fixed to false and the
    // caller adds the root view itself.
    return ViewDataBinding.<DialogOrderMoreOptBinding>inflateInternal(inflater, R.layout.dialog_more_opt, null, false, component);
  }

  public static DialogOrderMoreOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderMoreOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_more_opt; bind is given that layout id to
    // resolve the binding.
    return (DialogOrderMoreOptBinding)bind(component, view, R.layout.dialog_more_opt);
  }
}
