/*
 * Declares the coupon-center filter dialog's binding type with six public final view fields,
 * including a FilterView and separate tvClean and tvClear text views. Instances come from the
 * static factories, which inflate R.layout.dialog_coupon_center_filter or wrap an existing tree of
 * it. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call the framework.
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
import com.synora.market.common.weiget.FilterView;

public abstract class DialogCouponCenterFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSortTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final FilterView viewFilter;

  /**
   * Takes the six views in field-name order; a subclass must match each argument to the right view
   * from the tree, because the fields are final and cannot be reassigned later.
   */
  protected DialogCouponCenterFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvClean, TextView tvClear,
      TextView tvSortTitle, TextView tvSure, FilterView viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvClean = tvClean;
    this.tvClear = tvClear;
    this.tvSortTitle = tvSortTitle;
    this.tvSure = tvSure;
    this.viewFilter = viewFilter;
  }

  @NonNull
  public static DialogCouponCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, per LayoutInflater rules, whether the new tree is added to root or
    // root only supplies layout parameters; the binding's root is the top view of the layout
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponCenterFilterBinding>inflateInternal(inflater, R.layout.dialog_coupon_center_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are ignored by LayoutInflater,
    // because there is no parent to generate layout parameters from.
    return ViewDataBinding.<DialogCouponCenterFilterBinding>inflateInternal(inflater, R.layout.dialog_coupon_center_filter, null, false, component);
  }

  public static DialogCouponCenterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponCenterFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogCouponCenterFilterBinding)bind(component, view, R.layout.dialog_coupon_center_filter);
  }
}
