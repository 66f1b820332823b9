/*
 * Holds typed references to the store row of the view_cart_store_goods layout: selection and logo
 * images, a tag image, a coupon text, a store name and a CartGoodsListView. It also offers static
 * factories to inflate or bind that layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * R.layout.view_cart_store_goods. bind follows the same route for a view that already exists. The
 * fields are final and are set once, by the protected constructor, from a subclass.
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
import com.synora.market.weiget.CartGoodsListView;

public abstract class ViewCartStoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivStoreSelection;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvCollectCoupons;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final CartGoodsListView viewGoodsList;

  /**
   * The parameters follow the fields' alphabetical order, not their position in the layout, so a
   * subclass must cast its slots into this order.
   */
  protected ViewCartStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreLogo,
      ImageView ivStoreSelection,
      ImageView ivTagXfd,
      TextView tvCollectCoupons,
      TextView tvStoreName,
      CartGoodsListView viewGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreLogo = ivStoreLogo;
    this.ivStoreSelection = ivStoreSelection;
    this.ivTagXfd = ivTagXfd;
    this.tvCollectCoupons = tvCollectCoupons;
    this.tvStoreName = tvStoreName;
    this.viewGoodsList = viewGoodsList;
  }

  @NonNull
  public static ViewCartStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCartStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only measured against
    // root's layout parameters.
    return ViewDataBinding.<ViewCartStoreGoodsBinding>inflateInternal(inflater, R.layout.view_cart_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCartStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCartStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row must be added to a container by the caller.
    return ViewDataBinding.<ViewCartStoreGoodsBinding>inflateInternal(inflater, R.layout.view_cart_store_goods, null, false, component);
  }

  /**
   * Wraps an already inflated row, using the default component.
   */
  public static ViewCartStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCartStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for this layout.
    return (ViewCartStoreGoodsBinding)bind(component, view, R.layout.view_cart_store_goods);
  }
}
