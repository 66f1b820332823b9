/*
 * Gives typed access to the four views of item_points_mall_bill, three TextViews and a plain View,
 * plus the ways to obtain it. The inflate overloads inflate the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already holds it.
 * Either way the subclass constructor fills the final fields. Overloads without a component fetch
 * DataBindingUtil's default and call the deprecated variants.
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

public abstract class ViewItemPointsMallBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvPoints;

  /**
   * Typed as View, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters keep this order; the subclass follows it when reading its slot array.
   */
  protected ViewItemPointsMallBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillTime, TextView tvBillTitle, TextView tvPoints,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.tvPoints = tvPoints;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewItemPointsMallBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPointsMallBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_points_mall_bill and returns its binding typed as this class.
    return ViewDataBinding.<ViewItemPointsMallBillBinding>inflateInternal(inflater, R.layout.item_points_mall_bill, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the view comes back detached.
   */
  @NonNull
  public static ViewItemPointsMallBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPointsMallBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPointsMallBillBinding>inflateInternal(inflater, R.layout.item_points_mall_bill, null, false, component);
  }

  /**
   * For a view already inflated from item_points_mall_bill; uses the default component.
   */
  public static ViewItemPointsMallBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPointsMallBillBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (ViewItemPointsMallBillBinding)bind(component, view, R.layout.item_points_mall_bill);
  }
}
