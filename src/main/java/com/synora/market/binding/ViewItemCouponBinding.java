/*
 * Gives typed access to the twelve id-bearing views of item_coupon: one ImageView, one
 * LinearLayout and ten TextViews. Static factories either inflate that layout or bind a root that
 * already exists. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_coupon. The subclass assigns the final fields once through the protected
 * constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

@SuppressWarnings("unchecked")
public abstract class ViewItemCouponBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is set only in the constructor.
   */
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout llCouponValueContainer;

  @NonNull
  public final TextView tvAlreadyReceive;

  @NonNull
  public final TextView tvAlreadyUsed;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponUseConditions;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvLoseEfficacy;

  @NonNull
  public final TextView tvToUse;

  /**
   * Parameters follow alphabetical field order, not layout order. With ten TextViews in the list,
   * swapped arguments would compile and put, for example, the coupon name into the coupon type
   * view.
   */
  protected ViewItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelection, LinearLayout llCouponValueContainer, TextView tvAlreadyReceive,
      TextView tvAlreadyUsed, TextView tvClaim, TextView tvCouponName, TextView tvCouponType,
      TextView tvCouponUseConditions, TextView tvCouponValue, TextView tvEffectiveTime,
      TextView tvLoseEfficacy, TextView tvToUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.llCouponValueContainer = llCouponValueContainer;
    this.tvAlreadyReceive = tvAlreadyReceive;
    this.tvAlreadyUsed = tvAlreadyUsed;
    this.tvClaim = tvClaim;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseConditions = tvCouponUseConditions;
    this.tvCouponValue = tvCouponValue;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvLoseEfficacy = tvLoseEfficacy;
    this.tvToUse = tvToUse;
  }

  @NonNull
  public static ViewItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ViewItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from item_coupon, without inflating again.
   */
  public static ViewItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_coupon.
    return (ViewItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
