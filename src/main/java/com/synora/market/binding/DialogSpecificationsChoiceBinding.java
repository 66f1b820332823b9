/*
 * Holds typed references to the 18 views of the dialog_specifications_choice layout and provides
 * static factories that inflate that layout or bind to an existing instance of it. Besides
 * standard frames, images, a LinearLayout and text views, the layout contains
 * GoodsSpecificationChoiceView, GoodsQuantitySelectionStyle1View, GoodsDeliveryMethodView and an
 * XFDEmptyLayout. The XFDEmptyLayout is the layout root. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal and each bind overload into the base bind helper with this
 * layout id. The library then yields the concrete subclass, which finds the views and hands them
 * to the constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.goods.weiget.GoodsSpecificationChoiceView;
import com.synora.market.weiget.GoodsDeliveryMethodView;
import com.synora.market.weiget.GoodsQuantitySelectionStyle1View;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class DialogSpecificationsChoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSureContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llAddCartAndBuyContainer;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAddressNotSupportTip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsDeliveryMethod;

  @NonNull
  public final TextView tvGoodsLostEfficacy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNonChoiceAddressTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnableToShipTip;

  /**
   * This is the same view the subclass maps into slot 0, the layout root, so it is also the view
   * returned by getRoot().
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final GoodsDeliveryMethodView viewGoodsDeliveryMethod;

  @NonNull
  public final GoodsSpecificationChoiceView viewGoodsSpecifications;

  @NonNull
  public final GoodsQuantitySelectionStyle1View viewQuantitySelection;

  /**
   * Parameters are listed alphabetically by field name. The subclass must pass its located views
   * in exactly this order, because several neighbouring parameters share the TextView type and a
   * swap would still compile. For example, tvAddCart and tvAddressNotSupportTip are adjacent
   * TextViews.
   */
  protected DialogSpecificationsChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSureContainer,
      ImageView ivClose,
      ImageView ivGoodsIcon,
      LinearLayout llAddCartAndBuyContainer,
      TextView tvAddCart,
      TextView tvAddressNotSupportTip,
      TextView tvBuy,
      TextView tvGoodsDeliveryMethod,
      TextView tvGoodsLostEfficacy,
      TextView tvGoodsName,
      TextView tvNonChoiceAddressTip,
      TextView tvPrice,
      TextView tvSure,
      TextView tvUnableToShipTip,
      XFDEmptyLayout viewEmpty,
      GoodsDeliveryMethodView viewGoodsDeliveryMethod,
      GoodsSpecificationChoiceView viewGoodsSpecifications,
      GoodsQuantitySelectionStyle1View viewQuantitySelection) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking from
    // it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSureContainer = flSureContainer;
    this.ivClose = ivClose;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llAddCartAndBuyContainer = llAddCartAndBuyContainer;
    this.tvAddCart = tvAddCart;
    this.tvAddressNotSupportTip = tvAddressNotSupportTip;
    this.tvBuy = tvBuy;
    this.tvGoodsDeliveryMethod = tvGoodsDeliveryMethod;
    this.tvGoodsLostEfficacy = tvGoodsLostEfficacy;
    this.tvGoodsName = tvGoodsName;
    this.tvNonChoiceAddressTip = tvNonChoiceAddressTip;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvUnableToShipTip = tvUnableToShipTip;
    this.viewEmpty = viewEmpty;
    this.viewGoodsDeliveryMethod = viewGoodsDeliveryMethod;
    this.viewGoodsSpecifications = viewGoodsSpecifications;
    this.viewQuantitySelection = viewQuantitySelection;
  }

  @NonNull
  public static DialogSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is false, root only provides
    // layout parameters and the caller attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged, and null is allowed.
    return ViewDataBinding.<DialogSpecificationsChoiceBinding>inflateInternal(inflater, R.layout.dialog_specifications_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpecificationsChoiceBinding>inflateInternal(inflater, R.layout.dialog_specifications_choice, null, false, component);
  }

  public static DialogSpecificationsChoiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecificationsChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base helper returns.
    return (DialogSpecificationsChoiceBinding)bind(component, view, R.layout.dialog_specifications_choice);
  }
}
