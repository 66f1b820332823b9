/*
 * Declares the binding type for R.layout.dialog_fill_in_order_coupon_choice: close and
 * ivNotUseCoupon image views, a tvSure text view and a CouponListView, all public final. The
 * static inflate overloads create a new tree from the layout, and the bind overloads wrap one that
 * already exists. Overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.synora.market.common.weiget.CouponListView;

public abstract class DialogFillInOrderCouponChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotUseCoupon;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final CouponListView viewCoupon;

  /**
   * The views are stored as given and nothing here checks them for null, so the subclass must
   * supply a view for every field.
   */
  protected DialogFillInOrderCouponChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivNotUseCoupon, TextView tvSure,
      CouponListView viewCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNotUseCoupon = ivNotUseCoupon;
    this.tvSure = tvSure;
    this.viewCoupon = viewCoupon;
  }

  @NonNull
  public static DialogFillInOrderCouponChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFillInOrderCouponChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the framework and returns the binding created
    // for it, typed here by the explicit type argument.
    return ViewDataBinding.<DialogFillInOrderCouponChoiceBinding>inflateInternal(inflater, R.layout.dialog_fill_in_order_coupon_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFillInOrderCouponChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFillInOrderCouponChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogFillInOrderCouponChoiceBinding>inflateInternal(inflater, R.layout.dialog_fill_in_order_coupon_choice, null, false, component);
  }

  public static DialogFillInOrderCouponChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFillInOrderCouponChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed as Object and left to the framework to use.
    return (DialogFillInOrderCouponChoiceBinding)bind(component, view, R.layout.dialog_fill_in_order_coupon_choice);
  }
}
