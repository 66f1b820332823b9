/*
 * Creates bindings for the fragment_designated_goods_coupon_list layout, either by inflating it or
 * by attaching to an existing view of that layout. No view in the layout has an id, so the class
 * exposes no view fields and its constructor only forwards to ViewDataBinding. As in the other
 * bindings, the inflate and bind overloads without a component use DataBindingUtil's default, and
 * the ones with a component pass the layout id to ViewDataBinding.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class FragmentDesignatedGoodsCouponListBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because there are no views to store.
   */
  protected FragmentDesignatedGoodsCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDesignatedGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root adopts the inflated tree or only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignatedGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_designated_goods_coupon_list and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentDesignatedGoodsCouponListBinding>inflateInternal(inflater, R.layout.fragment_designated_goods_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignatedGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignatedGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false produces a detached tree that has no parent layout parameters.
    return ViewDataBinding.<FragmentDesignatedGoodsCouponListBinding>inflateInternal(inflater, R.layout.fragment_designated_goods_coupon_list, null, false, component);
  }

  public static FragmentDesignatedGoodsCouponListBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignatedGoodsCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_designated_goods_coupon_list.
    return (FragmentDesignatedGoodsCouponListBinding)bind(component, view, R.layout.fragment_designated_goods_coupon_list);
  }
}
