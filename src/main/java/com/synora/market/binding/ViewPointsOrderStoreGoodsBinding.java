/*
 * Binding for layout view_points_order_store_goods that exposes no named views, so callers reach
 * the content only through getRoot(). The static inflate methods inflate
 * R.layout.view_points_order_store_goods and return its binding, and bind wraps a root inflated
 * elsewhere. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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

public abstract class ViewPointsOrderStoreGoodsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The subclass passes 0 for _localFieldCount because nothing
   * is observed.
   */
  protected ViewPointsOrderStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPointsOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<ViewPointsOrderStoreGoodsBinding>inflateInternal(inflater, R.layout.view_points_order_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointsOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPointsOrderStoreGoodsBinding>inflateInternal(inflater, R.layout.view_points_order_store_goods, null, false, component);
  }

  public static ViewPointsOrderStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsOrderStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root. The cast narrows the general binding type.
    return (ViewPointsOrderStoreGoodsBinding)bind(component, view, R.layout.view_points_order_store_goods);
  }
}
