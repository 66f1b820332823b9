/*
 * Holds typed references to the specifications section of the
 * view_goods_detail_goods_specifications layout. This section has two LinearLayout containers, one
 * for delivery method and one for specifications, and four TextViews: tvDeliveryMethod,
 * tvGuiGeCanShu, tvSelectedSpecifications and tvSpecifications. The static inflate and bind
 * overloads all resolve to R.layout.view_goods_detail_goods_specifications. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. A subclass finds the views and passes them through the protected constructor, which sets
 * each final field exactly once.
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

public abstract class ViewGoodsDetailGoodsSpecificationsBinding extends ViewDataBinding {
  /**
   * This container and llSpecificationsContainer are separate views, so each row can be laid out
   * or hidden on its own.
   */
  @NonNull
  public final LinearLayout llDeliveryMethodContainer;

  @NonNull
  public final LinearLayout llSpecificationsContainer;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvGuiGeCanShu;

  @NonNull
  public final TextView tvSelectedSpecifications;

  @NonNull
  public final TextView tvSpecifications;

  /**
   * The parameters follow the alphabetical order of the field names; the subclass must cast its
   * slots into this order.
   */
  protected ViewGoodsDetailGoodsSpecificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeliveryMethodContainer,
      LinearLayout llSpecificationsContainer,
      TextView tvDeliveryMethod,
      TextView tvGuiGeCanShu,
      TextView tvSelectedSpecifications,
      TextView tvSpecifications) {
    // Passes the observed field count to the base class before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeliveryMethodContainer = llDeliveryMethodContainer;
    this.llSpecificationsContainer = llSpecificationsContainer;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvGuiGeCanShu = tvGuiGeCanShu;
    this.tvSelectedSpecifications = tvSelectedSpecifications;
    this.tvSpecifications = tvSpecifications;
  }

  @NonNull
  public static ViewGoodsDetailGoodsSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGoodsSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the section is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ViewGoodsDetailGoodsSpecificationsBinding>inflateInternal(inflater, R.layout.view_goods_detail_goods_specifications, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDetailGoodsSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailGoodsSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the layout parameters in the XML root wait until the caller
    // adds the view.
    return ViewDataBinding.<ViewGoodsDetailGoodsSpecificationsBinding>inflateInternal(inflater, R.layout.view_goods_detail_goods_specifications, null, false, component);
  }

  /**
   * Wraps an already inflated specifications section, using the default component.
   */
  public static ViewGoodsDetailGoodsSpecificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsDetailGoodsSpecificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding created for this layout id.
    return (ViewGoodsDetailGoodsSpecificationsBinding)bind(component, view, R.layout.view_goods_detail_goods_specifications);
  }
}
