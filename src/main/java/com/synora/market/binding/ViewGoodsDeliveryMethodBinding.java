/*
 * Holds typed references to the delivery-method section of the view_goods_delivery_method layout.
 * This covers two LinearLayout containers, one for logistics distribution and one for pick-up, and
 * five TextViews for the two mode labels, the place of shipment, the shipping address and the
 * pick-up address. The static inflate and bind factories all resolve to
 * R.layout.view_goods_delivery_method. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it. The
 * fields are final, and a subclass sets them through the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class ViewGoodsDeliveryMethodBinding extends ViewDataBinding {
  /**
   * This container and llPickUpContain are separate views, so callers can show or hide each
   * delivery option on its own.
   */
  @NonNull
  public final LinearLayout llLogisticsDistributionContain;

  @NonNull
  public final LinearLayout llPickUpContain;

  @NonNull
  public final TextView tvLogisticsDistributionMode;

  @NonNull
  public final TextView tvPickUpAddress;

  @NonNull
  public final TextView tvPickUpMode;

  @NonNull
  public final TextView tvPlaceShipment;

  @NonNull
  public final TextView tvShippingAddress;

  /**
   * The parameters are in alphabetical order of field name, which differs from the slot order a
   * subclass finds them in.
   */
  protected ViewGoodsDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLogisticsDistributionContain,
      LinearLayout llPickUpContain,
      TextView tvLogisticsDistributionMode,
      TextView tvPickUpAddress,
      TextView tvPickUpMode,
      TextView tvPlaceShipment,
      TextView tvShippingAddress) {
    // Passes the local field count through, and the subclass gives 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogisticsDistributionContain = llLogisticsDistributionContain;
    this.llPickUpContain = llPickUpContain;
    this.tvLogisticsDistributionMode = tvLogisticsDistributionMode;
    this.tvPickUpAddress = tvPickUpAddress;
    this.tvPickUpMode = tvPickUpMode;
    this.tvPlaceShipment = tvPlaceShipment;
    this.tvShippingAddress = tvShippingAddress;
  }

  @NonNull
  public static ViewGoodsDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the section is added to root as it is inflated.
    return ViewDataBinding.<ViewGoodsDeliveryMethodBinding>inflateInternal(inflater, R.layout.view_goods_delivery_method, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ViewGoodsDeliveryMethodBinding>inflateInternal(inflater, R.layout.view_goods_delivery_method, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, with the default component.
   */
  public static ViewGoodsDeliveryMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsDeliveryMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ViewGoodsDeliveryMethodBinding)bind(component, view, R.layout.view_goods_delivery_method);
  }
}
