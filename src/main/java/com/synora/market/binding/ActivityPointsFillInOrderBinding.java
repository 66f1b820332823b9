/*
 * Exposes the seventeen id-bearing views of the activity_points_fill_in_order layout as typed
 * final fields. These are a ConstraintLayout, a LinearLayout, twelve TextViews, an XFDEmptyLayout,
 * a PointsOrderStoreGoodsView and an XFDTitleBar. An instance comes from the static inflate or
 * bind methods. The overloads without a component fill in DataBindingUtil's default component and
 * delegate. The component-taking overloads ask ViewDataBinding to inflate or bind the layout, and
 * ViewDataBinding creates the concrete subclass that supplies the views to the constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsOrderStoreGoodsView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPointsFillInOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExistAddressContain;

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
  public final TextView tvCommodityAmount;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvOrderBrieflyContent;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvXiaoHaoJiFen;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final PointsOrderStoreGoodsView viewStoreGoodsList;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters arrive in alphabetical field order; a subclass must pass each view in the matching
   * position, because same-typed TextViews would otherwise land silently in the wrong field.
   */
  protected ActivityPointsFillInOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExistAddressContain,
      LinearLayout llNonAddressContain, TextView tvAddressTip, TextView tvAddresseeName,
      TextView tvAddresseePhone, TextView tvCargoFrame, TextView tvCommodityAmount,
      TextView tvDetailedAddress, TextView tvFreight, TextView tvFreightTitle,
      TextView tvOrderBrieflyContent, TextView tvSubmitOrder, TextView tvTotal,
      TextView tvXiaoHaoJiFen, XFDEmptyLayout viewEmpty,
      PointsOrderStoreGoodsView viewStoreGoodsList, XFDTitleBar viewTitleBar) {
    // _localFieldCount is the number of observable fields ViewDataBinding must watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExistAddressContain = clExistAddressContain;
    this.llNonAddressContain = llNonAddressContain;
    this.tvAddressTip = tvAddressTip;
    this.tvAddresseeName = tvAddresseeName;
    this.tvAddresseePhone = tvAddresseePhone;
    this.tvCargoFrame = tvCargoFrame;
    this.tvCommodityAmount = tvCommodityAmount;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvFreight = tvFreight;
    this.tvFreightTitle = tvFreightTitle;
    this.tvOrderBrieflyContent = tvOrderBrieflyContent;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotal = tvTotal;
    this.tvXiaoHaoJiFen = tvXiaoHaoJiFen;
    this.viewEmpty = viewEmpty;
    this.viewStoreGoodsList = viewStoreGoodsList;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPointsFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view stays
    // detached, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_points_fill_in_order and returns the binding it
    // created, cast to this type.
    return ViewDataBinding.<ActivityPointsFillInOrderBinding>inflateInternal(inflater, R.layout.activity_points_fill_in_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsFillInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null root and false, so the returned layout has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityPointsFillInOrderBinding>inflateInternal(inflater, R.layout.activity_points_fill_in_order, null, false, component);
  }

  /**
   * The view must be the root of an activity_points_fill_in_order layout that already exists.
   */
  public static ActivityPointsFillInOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsFillInOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id around the given view; the cast
    // holds because that id maps to this binding type.
    return (ActivityPointsFillInOrderBinding)bind(component, view, R.layout.activity_points_fill_in_order);
  }
}
