/*
 * Holds typed references to the views of the order-detail goods layout: a store logo and name, a
 * tag image, a goods list, two plain divider views, and a set of title and value TextViews for
 * amounts, discounts, fees and the actual payment. Callers get an instance from a static inflate
 * method, which inflates R.layout.view_order_detail_goods, or from bind, which wraps a view
 * already inflated from that layout. Every overload ends in the ViewDataBinding calls
 * inflateInternal or bind with that one layout id, and the library builds the concrete binding
 * that fills the fields.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.order.weiget.OrderGoodsListView;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view to the
 * protected constructor; each field is final and set once there, so a reference never changes for
 * the life of the binding.
 */
public abstract class ViewOrderDetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderInfoContainer;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvActualPayment;

  /**
   * Each value view here has a separate ...Title partner, so setting a value's text leaves its
   * label as it is.
   */
  @NonNull
  public final TextView tvActualPaymentTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCargoFrameCost;

  @NonNull
  public final TextView tvCargoFrameCostTitle;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsAmountTitle;

  @NonNull
  public final TextView tvPlatformDiscount;

  @NonNull
  public final TextView tvPlatformDiscountTitle;

  @NonNull
  public final TextView tvStoreDiscount;

  @NonNull
  public final TextView tvStoreDiscountTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTransportationExpenses;

  @NonNull
  public final TextView tvTransportationExpensesTitle;

  /**
   * Typed as OrderGoodsListView rather than View, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final OrderGoodsListView viewGoodsList;

  /**
   * Declared only as View, so callers get just the base View API, such as visibility and layout
   * params.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * The three leading arguments go to ViewDataBinding, where _localFieldCount sizes the table of
   * observed fields. The views are stored in the order they arrive, and most parameters are
   * TextViews, so swapping two in a subclass call still compiles but puts views into the wrong
   * fields.
   */
  protected ViewOrderDetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderInfoContainer, ImageView ivStoreLogo, ImageView ivTagXfd,
      TextView tvActualPayment, TextView tvActualPaymentTitle, TextView tvAmount,
      TextView tvAmountTitle, TextView tvCargoFrameCost, TextView tvCargoFrameCostTitle,
      TextView tvGoodsAmount, TextView tvGoodsAmountTitle, TextView tvPlatformDiscount,
      TextView tvPlatformDiscountTitle, TextView tvStoreDiscount, TextView tvStoreDiscountTitle,
      TextView tvStoreName, TextView tvTransportationExpenses,
      TextView tvTransportationExpensesTitle, OrderGoodsListView viewGoodsList, View viewLine,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfoContainer = clOrderInfoContainer;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.tvActualPayment = tvActualPayment;
    this.tvActualPaymentTitle = tvActualPaymentTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCargoFrameCost = tvCargoFrameCost;
    this.tvCargoFrameCostTitle = tvCargoFrameCostTitle;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsAmountTitle = tvGoodsAmountTitle;
    this.tvPlatformDiscount = tvPlatformDiscount;
    this.tvPlatformDiscountTitle = tvPlatformDiscountTitle;
    this.tvStoreDiscount = tvStoreDiscount;
    this.tvStoreDiscountTitle = tvStoreDiscountTitle;
    this.tvStoreName = tvStoreName;
    this.tvTransportationExpenses = tvTransportationExpenses;
    this.tvTransportationExpensesTitle = tvTransportationExpensesTitle;
    this.viewGoodsList = viewGoodsList;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Supplies the library's default component; with attachToRoot true the inflated root is added to
   * root, and with it false root only provides layout params.
   */
  @NonNull
  public static ViewOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ViewOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.view_order_detail_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the root in the
   * XML are not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ViewOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.view_order_detail_goods, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ViewOrderDetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, so the cast narrows it to this type.
    return (ViewOrderDetailGoodsBinding)bind(component, view, R.layout.view_order_detail_goods);
  }
}
