/*
 * Exposes typed references to the 28 id-bearing views of the fill-in-order layout: the address
 * block, the price lines with their titles, the store goods list, the submit controls, the empty
 * layout and the title bar. Static factories either inflate R.layout.activity_fill_in_order or
 * wrap a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated twin, which then calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass finds the
 * views and passes them to the protected constructor, which sets every field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.order.weiget.OrderStoreGoodsListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityFillInOrderBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers read the views directly from the binding rather than
   * through findViewById.
   */
  @NonNull
  public final ConstraintLayout clExistAddressContain;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressRightArrow;

  @NonNull
  public final LinearLayout llNonAddressContain;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvAddresseeName;

  @NonNull
  public final TextView tvAddresseePhone;

  @NonNull
  public final TextView tvCargoFrame;

  @NonNull
  public final TextView tvCargoFrameTitle;

  @NonNull
  public final TextView tvCommodityAmount;

  @NonNull
  public final TextView tvCommodityAmountTitle;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvOrderBrieflyContent;

  @NonNull
  public final TextView tvOrderDetailed;

  @NonNull
  public final TextView tvPlatformCoupon;

  @NonNull
  public final TextView tvPlatformCouponTitle;

  @NonNull
  public final TextView tvPriceDetailedTitle;

  @NonNull
  public final TextView tvStoreCoupon;

  @NonNull
  public final TextView tvStoreCouponTitle;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * A custom view from the order widget package that must be the type found at its id in the
   * layout, or the subclass cast fails.
   */
  @NonNull
  public final OrderStoreGoodsListView viewStoreGoodsList;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The 28 view parameters are in alphabetical order of field name, not in layout order. A
   * subclass passing views must keep this exact order, because several neighbouring parameters
   * share the TextView type, and a swap would not be caught at compile time.
   */
  protected ActivityFillInOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExistAddressContain, ImageView ivAddress, ImageView ivAddressRightArrow,
      LinearLayout llNonAddressContain, TextView tvAddressTip, TextView tvAddresseeName,
      TextView tvAddresseePhone, TextView tvCargoFrame, TextView tvCargoFrameTitle,
      TextView tvCommodityAmount, TextView tvCommodityAmountTitle, TextView tvDetailedAddress,
      TextView tvFreight, TextView tvFreightTitle, TextView tvOrderBrieflyContent,
      TextView tvOrderDetailed, TextView tvPlatformCoupon, TextView tvPlatformCouponTitle,
      TextView tvPriceDetailedTitle, TextView tvStoreCoupon, TextView tvStoreCouponTitle,
      TextView tvSubmitOrder, TextView tvTotal, TextView tvTotalTitle, XFDEmptyLayout viewEmpty,
      View viewLine, OrderStoreGoodsListView viewStoreGoodsList, XFDTitleBar viewTitleBar) {
    // The base class receives the root view and the count of observable fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExistAddressContain = clExistAddressContain;
    this.ivAddress = ivAddress;
    this.ivAddressRightArrow = ivAddressRightArrow;
    this.llNonAddressContain = llNonAddressContain;
    this.tvAddressTip = tvAddressTip;
    this.tvAddresseeName = tvAddresseeName;
    this.tvAddresseePhone = tvAddresseePhone;
    this.tvCargoFrame = tvCargoFrame;
    this.tvCargoFrameTitle = tvCargoFrameTitle;
    this.tvCommodityAmount = tvCommodityAmount;
    this.tvCommodityAmountTitle = tvCommodityAmountTitle;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvFreight = tvFreight;
    this.tvFreightTitle = tvFreightTitle;
    this.tvOrderBrieflyContent = tvOrderBrieflyContent;
    this.tvOrderDetailed = tvOrderDetailed;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvPlatformCouponTitle = tvPlatformCouponTitle;
    this.tvPriceDetailedTitle = tvPriceDetailedTitle;
    this.tvStoreCoupon = tvStoreCoupon;
    this.tvStoreCouponTitle = tvStoreCouponTitle;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewStoreGoodsList = viewStoreGoodsList;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent applies the root's layout params from that container. attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding for the given component.
    return inflateInternal(inflater, R.layout.activity_fill_in_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and its twin inflate with no parent, so they suit callers that set the view as
    // content or add it later themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflated root is neither measured against nor added to any
    // container.
    return inflateInternal(inflater, R.layout.activity_fill_in_order, null, false, component);
  }

  @NonNull
  public static ActivityFillInOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view came
    // from activity_fill_in_order.
    return (ActivityFillInOrderBinding)bind(component, view, R.layout.activity_fill_in_order);
  }
}
