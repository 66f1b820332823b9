/*
 * Gives typed access to every view of the item_order layout and provides the ways to obtain it.
 * The static inflate overloads inflate R.layout.item_order through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * Either way, a concrete subclass passes each view to the protected constructor here, which stores
 * it in a final public field. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the component-taking variants, which are marked deprecated.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.order.weiget.OrderListGoodsListView;

/**
 * Abstract, so callers only receive instances from inflate or bind. The view fields are filled by
 * the subclass constructor and are never reassigned.
 */
public abstract class ViewItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvMoreGoodsContainer;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final LinearLayout llBottomOptContainer;

  @NonNull
  public final LinearLayout llHaveOneGoodsContainer;

  @NonNull
  public final LinearLayout llOrderAndGoodsInfoContain;

  @NonNull
  public final TextView tvAnotherOrder;

  @NonNull
  public final TextView tvApplyAfterSales;

  @NonNull
  public final TextView tvApplyDrawback;

  @NonNull
  public final TextView tvApplyInvoicing;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvExpediteShipment;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLessTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as the custom OrderListGoodsListView rather than a platform widget, so the view passed
   * in must be that class.
   */
  @NonNull
  public final OrderListGoodsListView viewGoodsList;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views after it must arrive in exactly
   * this parameter order, because each is assigned to the field of the same name with no further
   * check.
   */
  protected ViewItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvMoreGoodsContainer, ImageView ivGoodsIcon, ImageView ivStoreLogo,
      ImageView ivTagXfd, LinearLayout llBottomOptContainer, LinearLayout llHaveOneGoodsContainer,
      LinearLayout llOrderAndGoodsInfoContain, TextView tvAnotherOrder, TextView tvApplyAfterSales,
      TextView tvApplyDrawback, TextView tvApplyInvoicing, TextView tvCancelOrder,
      TextView tvComment, TextView tvConfirmReceipt, TextView tvDeleteOrder,
      TextView tvDistributionMode, TextView tvEditOrder, TextView tvExpediteShipment,
      TextView tvGoodsName, TextView tvGoodsNum, TextView tvLessTime, TextView tvMore, TextView tvMsg,
      TextView tvOrderMoney, TextView tvOrderState, TextView tvPay, TextView tvPickUp,
      TextView tvReminder, TextView tvSeeDetail, TextView tvStoreName,
      OrderListGoodsListView viewGoodsList) {
    // Java requires the base constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvMoreGoodsContainer = hsvMoreGoodsContainer;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.llBottomOptContainer = llBottomOptContainer;
    this.llHaveOneGoodsContainer = llHaveOneGoodsContainer;
    this.llOrderAndGoodsInfoContain = llOrderAndGoodsInfoContain;
    this.tvAnotherOrder = tvAnotherOrder;
    this.tvApplyAfterSales = tvApplyAfterSales;
    this.tvApplyDrawback = tvApplyDrawback;
    this.tvApplyInvoicing = tvApplyInvoicing;
    this.tvCancelOrder = tvCancelOrder;
    this.tvComment = tvComment;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDistributionMode = tvDistributionMode;
    this.tvEditOrder = tvEditOrder;
    this.tvExpediteShipment = tvExpediteShipment;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLessTime = tvLessTime;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPickUp = tvPickUp;
    this.tvReminder = tvReminder;
    this.tvSeeDetail = tvSeeDetail;
    this.tvStoreName = tvStoreName;
    this.viewGoodsList = viewGoodsList;
  }

  /**
   * Uses the default component. root supplies layout parameters for the new view, and when
   * attachToRoot is true the view is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every three-argument inflation ends here: inflateInternal inflates R.layout.item_order and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<ViewItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the view comes back
   * detached and the caller must add it to a container.
   */
  @NonNull
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * For a view already inflated from item_order; delegates using the default component.
   */
  public static ViewItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOrderBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // bind resolves the binding for this view against the item_order layout id, and the result is
    // cast to this type.
    return (ViewItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
