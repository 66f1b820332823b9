/*
 * Exposes the logistics-status dialog's three text views as public final fields, set once by a
 * subclass through the protected constructor. Static inflate overloads inflate
 * R.layout.dialog_logistics_status, optionally into a parent, and bind wraps a view that already
 * holds that layout. All of them delegate to ViewDataBinding, using DataBindingUtil's default
 * component when none is passed.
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

public abstract class DialogLogisticsStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlreadyReceive;

  @NonNull
  public final TextView tvGoodsNotReceive;

  @NonNull
  public final TextView tvUnshipped;

  /**
   * _localFieldCount passes straight to ViewDataBinding, which sizes its observed-field table from
   * it.
   */
  protected DialogLogisticsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlreadyReceive,
      TextView tvGoodsNotReceive,
      TextView tvUnshipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlreadyReceive = tvAlreadyReceive;
    this.tvGoodsNotReceive = tvGoodsNotReceive;
    this.tvUnshipped = tvUnshipped;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static DialogLogisticsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogisticsStatusBinding>inflateInternal(inflater, R.layout.dialog_logistics_status, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view has no layout parameters yet.
   */
  @NonNull
  public static DialogLogisticsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogisticsStatusBinding>inflateInternal(inflater, R.layout.dialog_logistics_status, null, false, component);
  }

  /**
   * Expects the root view of a dialog_logistics_status layout; the result is cast to this type.
   */
  public static DialogLogisticsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogisticsStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogisticsStatusBinding)bind(component, view, R.layout.dialog_logistics_status);
  }
}
