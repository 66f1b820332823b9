/*
 * Declares the typed view holder for the item_exchange_records layout. It holds seventeen public
 * final view references: one image view, one linear container and fifteen text views, which
 * callers read and write to fill a row. The static inflate overloads build the view tree from that
 * layout and bind it in one step. The bind overloads wrap a tree that is already inflated. Each
 * non-deprecated overload only adds DataBindingUtil's default component and forwards to a
 * deprecated twin, which does the work through ViewDataBinding. A concrete subclass supplies every
 * view once, through the protected constructor.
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

public abstract class ViewItemExchangeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tvAnotherOrder;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPaid;

  @NonNull
  public final TextView tvGoodsSpecifications;

  @NonNull
  public final TextView tvGoodsUsePoints;

  @NonNull
  public final TextView tvOrderShippingType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvTransportationExpenses;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * parameters are listed in alphabetical field order, not layout order, and a subclass must pass
   * them in exactly this order.
   */
  protected ViewItemExchangeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon, LinearLayout llBottomContainer, TextView tvAnotherOrder,
      TextView tvCancelOrder, TextView tvConfirmReceipt, TextView tvCountDownTime,
      TextView tvDeleteOrder, TextView tvEditOrder, TextView tvGoodsName, TextView tvGoodsPaid,
      TextView tvGoodsSpecifications, TextView tvGoodsUsePoints, TextView tvOrderShippingType,
      TextView tvOrderStatus, TextView tvPaid, TextView tvPickUp, TextView tvTransportationExpenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.llBottomContainer = llBottomContainer;
    this.tvAnotherOrder = tvAnotherOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvEditOrder = tvEditOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPaid = tvGoodsPaid;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvGoodsUsePoints = tvGoodsUsePoints;
    this.tvOrderShippingType = tvOrderShippingType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaid = tvPaid;
    this.tvPickUp = tvPickUp;
    this.tvTransportationExpenses = tvTransportationExpenses;
  }

  /**
   * Pass the future parent as root so the row gets that parent's layout parameters. Use
   * attachToRoot false when the caller adds the view itself later.
   */
  @NonNull
  public static ViewItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed R.layout.item_exchange_records through DataBindingUtil
    // and returns the binding it creates. component may be null.
    return ViewDataBinding.<ViewItemExchangeRecordsBinding>inflateInternal(inflater, R.layout.item_exchange_records, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ViewItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with root null and attachToRoot false, so the returned binding's root is
    // detached.
    return ViewDataBinding.<ViewItemExchangeRecordsBinding>inflateInternal(inflater, R.layout.item_exchange_records, null, false, component);
  }

  /**
   * The view must be the root of an item_exchange_records tree that is already inflated. The
   * default component is looked up again on each call.
   */
  public static ViewItemExchangeRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemExchangeRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves a binding for this layout id, and the result is cast
    // to this type.
    return (ViewItemExchangeRecordsBinding)bind(component, view, R.layout.item_exchange_records);
  }
}
