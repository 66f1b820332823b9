/*
 * Gives typed access to the coupon filter dialog's views: a container, four text views and two
 * FilterView instances, each a public final field set once by a subclass. Callers obtain an
 * instance through inflate, which inflates R.layout.dialog_my_coupon_filter, or through bind,
 * which wraps a view already holding that layout. Both go through ViewDataBinding, and overloads
 * without a component use DataBindingUtil's default component.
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
import com.synora.market.common.weiget.FilterView;

/**
 * Abstract; the fields can only be filled by a subclass calling the protected constructor.
 */
public abstract class DialogMyCouponFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFenLeiContainer;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvFenLeiTitle;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvSortTitle;

  @NonNull
  public final FilterView viewFenLeiFilter;

  @NonNull
  public final FilterView viewSortFilter;

  /**
   * Parameters are assigned in order to the same-named fields; _localFieldCount goes to
   * ViewDataBinding to size its observed-field table.
   */
  protected DialogMyCouponFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFenLeiContainer,
      TextView tvClean,
      TextView tvFenLeiTitle,
      TextView tvFilterTitle,
      TextView tvSortTitle,
      FilterView viewFenLeiFilter,
      FilterView viewSortFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFenLeiContainer = llFenLeiContainer;
    this.tvClean = tvClean;
    this.tvFenLeiTitle = tvFenLeiTitle;
    this.tvFilterTitle = tvFilterTitle;
    this.tvSortTitle = tvSortTitle;
    this.viewFenLeiFilter = viewFenLeiFilter;
    this.viewSortFilter = viewSortFilter;
  }

  /**
   * attachToRoot true adds the layout to root; false only takes layout parameters from root.
   */
  @NonNull
  public static DialogMyCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<DialogMyCouponFilterBinding>inflateInternal(inflater, R.layout.dialog_my_coupon_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static DialogMyCouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMyCouponFilterBinding>inflateInternal(inflater, R.layout.dialog_my_coupon_filter, null, false, component);
  }

  /**
   * The view must be the root of a dialog_my_coupon_filter layout for the cast in the next
   * overload to hold.
   */
  public static DialogMyCouponFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyCouponFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyCouponFilterBinding)bind(component, view, R.layout.dialog_my_coupon_filter);
  }
}
