/*
 * Declares the binding type for the item_goods_style_2 layout, which exposes no view fields. Its
 * static inflate overloads reach ViewDataBinding.inflateInternal, and its bind overloads reach
 * ViewDataBinding.bind, each with that layout id. The overloads without a component supply
 * DataBindingUtil's default one.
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

public abstract class ViewItemGoodsStyle2Binding extends ViewDataBinding {
  /**
   * Forwards to the parent only; with no child views exposed, there is nothing to assign.
   */
  protected ViewItemGoodsStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemGoodsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGoodsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_goods_style_2 and returns the binding the library creates for that layout,
    // cast to this type.
    return ViewDataBinding.<ViewItemGoodsStyle2Binding>inflateInternal(inflater, R.layout.item_goods_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGoodsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGoodsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view is left for the caller to
    // place.
    return ViewDataBinding.<ViewItemGoodsStyle2Binding>inflateInternal(inflater, R.layout.item_goods_style_2, null, false, component);
  }

  public static ViewItemGoodsStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGoodsStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to come from item_goods_style_2, since the result is cast to this type.
    return (ViewItemGoodsStyle2Binding)bind(component, view, R.layout.item_goods_style_2);
  }
}
