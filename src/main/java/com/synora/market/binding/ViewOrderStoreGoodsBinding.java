/*
 * Holds typed references to the views of an order's store-goods section: a store logo and name, a
 * tag image, a goods list, coupon and invoice title and description TextViews, a remarks title and
 * an editable remarks field. The static inflate overloads inflate R.layout.view_order_store_goods
 * and bind wraps a view already inflated from it. Each overload ends in the ViewDataBinding calls
 * inflateInternal or bind with that one layout id.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.order.weiget.OrderGoodsListView;

public abstract class ViewOrderStoreGoodsBinding extends ViewDataBinding {
  /**
   * The one editable view here; since the binding writes nothing into it, text the user types is
   * read straight from this field.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvInvoiceDesc;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as OrderGoodsListView, so its own methods are available without a cast.
   */
  @NonNull
  public final OrderGoodsListView viewGoodsList;

  /**
   * Views are stored in parameter order. Several TextView parameters sit side by side, so a swap
   * in a subclass call compiles but puts the coupon, invoice or remarks views into the wrong
   * fields.
   */
  protected ViewOrderStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemarks, ImageView ivStoreLogo, ImageView ivTagXfd, TextView tvCouponDesc,
      TextView tvCouponTitle, TextView tvInvoiceDesc, TextView tvInvoiceTitle,
      TextView tvRemarksTitle, TextView tvStoreName, OrderGoodsListView viewGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarks = etRemarks;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvInvoiceDesc = tvInvoiceDesc;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvStoreName = tvStoreName;
    this.viewGoodsList = viewGoodsList;
  }

  @NonNull
  public static ViewOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library created for the inflated layout, typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewOrderStoreGoodsBinding>inflateInternal(inflater, R.layout.view_order_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so root layout params from the XML wait until the view is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderStoreGoodsBinding>inflateInternal(inflater, R.layout.view_order_store_goods, null, false, component);
  }

  public static ViewOrderStoreGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by the library to this type.
    return (ViewOrderStoreGoodsBinding)bind(component, view, R.layout.view_order_store_goods);
  }
}
