/*
 * Holds typed references to the views of layout view_points_order_detail_goods: a ConstraintLayout
 * container, six TextViews and a PointsOrderGoodsListView, each in a public final field. Callers
 * get an instance in one of two ways: inflating the layout through a static inflate method, or
 * wrapping an already inflated root with bind. Both go through ViewDataBinding with
 * R.layout.view_points_order_detail_goods, and the concrete subclass locates the views and passes
 * them to the protected constructor. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsOrderGoodsListView;

public abstract class ViewPointsOrderDetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderInfoContainer;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCargoFrameCost;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvTransportationExpenses;

  @NonNull
  public final TextView tvXiaoHaoJiFen;

  @NonNull
  public final PointsOrderGoodsListView viewGoodsList;

  /**
   * Parameters arrive in alphabetical field order, from clOrderInfoContainer to viewGoodsList, and
   * are stored unchanged. _localFieldCount is the number of observable fields ViewDataBinding
   * tracks; the subclass passes 0.
   */
  protected ViewPointsOrderDetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderInfoContainer,
      TextView tvActualPayment,
      TextView tvAmount,
      TextView tvCargoFrameCost,
      TextView tvGoodsAmount,
      TextView tvTransportationExpenses,
      TextView tvXiaoHaoJiFen,
      PointsOrderGoodsListView viewGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfoContainer = clOrderInfoContainer;
    this.tvActualPayment = tvActualPayment;
    this.tvAmount = tvAmount;
    this.tvCargoFrameCost = tvCargoFrameCost;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvTransportationExpenses = tvTransportationExpenses;
    this.tvXiaoHaoJiFen = tvXiaoHaoJiFen;
    this.viewGoodsList = viewGoodsList;
  }

  @NonNull
  public static ViewPointsOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root at once. If it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ViewPointsOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.view_points_order_detail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointsOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ViewPointsOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.view_points_order_detail_goods, null, false, component);
  }

  public static ViewPointsOrderDetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsOrderDetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_points_order_detail_goods. The cast narrows what
    // ViewDataBinding.bind returns.
    return (ViewPointsOrderDetailGoodsBinding)bind(component, view, R.layout.view_points_order_detail_goods);
  }
}
