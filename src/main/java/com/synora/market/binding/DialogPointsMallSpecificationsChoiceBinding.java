/*
 * Declares typed handles for the twenty views of the dialog_points_mall_specifications_choice
 * layout, among them custom specification, quantity, delivery-method and empty-state views. It
 * also provides factory methods that inflate that layout or bind an existing view to it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload, which does the work through ViewDataBinding. Callers reach
 * the views directly through the public final fields, which are set once in the constructor.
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
import com.synora.market.pointsmall.weiget.PointsMallGoodsSpecificationChoiceView;
import com.synora.market.weiget.GoodsDeliveryMethodView;
import com.synora.market.weiget.GoodsQuantitySelectionStyle1View;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class DialogPointsMallSpecificationsChoiceBinding extends ViewDataBinding {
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
  public final TextView tvChoiceSpecificationsTitle;

  @NonNull
  public final TextView tvGoodsDeliveryMethod;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNonChoiceAddressTip;

  @NonNull
  public final TextView tvPayNumTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnableToShipTip;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final GoodsDeliveryMethodView viewGoodsDeliveryMethod;

  @NonNull
  public final PointsMallGoodsSpecificationChoiceView viewGoodsSpecifications;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final GoodsQuantitySelectionStyle1View viewQuantitySelection;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass the views in
   * exactly this order. Many neighbours share a type: tvAddCart, tvAddressNotSupportTip and tvBuy
   * are all TextView, so a swap would still compile but wire the wrong view to the field.
   */
  protected DialogPointsMallSpecificationsChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSureContainer, ImageView ivClose, ImageView ivGoodsIcon,
      LinearLayout llAddCartAndBuyContainer, TextView tvAddCart, TextView tvAddressNotSupportTip,
      TextView tvBuy, TextView tvChoiceSpecificationsTitle, TextView tvGoodsDeliveryMethod,
      TextView tvGoodsName, TextView tvNonChoiceAddressTip, TextView tvPayNumTitle,
      TextView tvPrice, TextView tvSure, TextView tvUnableToShipTip, XFDEmptyLayout viewEmpty,
      GoodsDeliveryMethodView viewGoodsDeliveryMethod,
      PointsMallGoodsSpecificationChoiceView viewGoodsSpecifications, View viewLine1,
      GoodsQuantitySelectionStyle1View viewQuantitySelection) {
    // The local field count goes to ViewDataBinding unchanged; the implementation passes 0 because
    // the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSureContainer = flSureContainer;
    this.ivClose = ivClose;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llAddCartAndBuyContainer = llAddCartAndBuyContainer;
    this.tvAddCart = tvAddCart;
    this.tvAddressNotSupportTip = tvAddressNotSupportTip;
    this.tvBuy = tvBuy;
    this.tvChoiceSpecificationsTitle = tvChoiceSpecificationsTitle;
    this.tvGoodsDeliveryMethod = tvGoodsDeliveryMethod;
    this.tvGoodsName = tvGoodsName;
    this.tvNonChoiceAddressTip = tvNonChoiceAddressTip;
    this.tvPayNumTitle = tvPayNumTitle;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvUnableToShipTip = tvUnableToShipTip;
    this.viewEmpty = viewEmpty;
    this.viewGoodsDeliveryMethod = viewGoodsDeliveryMethod;
    this.viewGoodsSpecifications = viewGoodsSpecifications;
    // viewLine1 is typed as plain View, so any view kind the layout declares under that id can be
    // stored here.
    this.viewLine1 = viewLine1;
    this.viewQuantitySelection = viewQuantitySelection;
  }

  @NonNull
  public static DialogPointsMallSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null parent supplies layout parameters even when attachToRoot
    // is false; the view is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsMallSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched as an Object; the binding for this layout is
    // created inside inflateInternal.
    return ViewDataBinding.<DialogPointsMallSpecificationsChoiceBinding>inflateInternal(inflater, R.layout.dialog_points_mall_specifications_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointsMallSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent; it ends in the overload below, which always inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsMallSpecificationsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot fixed to false, the returned root has no parent until
    // the caller adds it, for example to a dialog.
    return ViewDataBinding.<DialogPointsMallSpecificationsChoiceBinding>inflateInternal(inflater, R.layout.dialog_points_mall_specifications_choice, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must come from this layout,
   * since the result is cast to this type.
   */
  public static DialogPointsMallSpecificationsChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointsMallSpecificationsChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPointsMallSpecificationsChoiceBinding)bind(component, view, R.layout.dialog_points_mall_specifications_choice);
  }
}
