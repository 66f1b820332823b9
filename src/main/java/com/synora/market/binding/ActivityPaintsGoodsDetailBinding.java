/*
 * Abstract binding for the points goods detail layout. It exposes the list, exchange button text,
 * banner, empty layout, three goods detail views and the title bar as final fields set once in the
 * constructor. The inflate overloads create a tree from R.layout.activity_paints_goods_detail, and
 * the bind overloads wrap an existing view from that layout. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which reach
 * ViewDataBinding.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsGoodsDetailGoodsIntroduceView;
import com.synora.market.pointsmall.weiget.PointsGoodsDetailGoodsSpecificationsView;
import com.synora.market.pointsmall.weiget.PointsGoodsDetailStoreAndGoodsInfoView;
import com.synora.xinfadicommonlibrary.weiget.XFDBanner;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPaintsGoodsDetailBinding extends ViewDataBinding {
  /**
   * Every view field is declared NonNull, so a subclass must supply a real view for each one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final XFDBanner viewBanner;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final PointsGoodsDetailGoodsIntroduceView viewGoodsIntroduce;

  @NonNull
  public final PointsGoodsDetailGoodsSpecificationsView viewGoodsSpecifications;

  @NonNull
  public final PointsGoodsDetailStoreAndGoodsInfoView viewStoreAndGoodsInfo;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters follow field name order (recyclerView through viewTitleBar), not their position in
   * the layout. A subclass must pass its casted views in exactly this sequence, or views end up in
   * the wrong fields, or a cast fails at compile time.
   */
  protected ActivityPaintsGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvExchange, XFDBanner viewBanner,
      XFDEmptyLayout viewEmpty, PointsGoodsDetailGoodsIntroduceView viewGoodsIntroduce,
      PointsGoodsDetailGoodsSpecificationsView viewGoodsSpecifications,
      PointsGoodsDetailStoreAndGoodsInfoView viewStoreAndGoodsInfo, XFDTitleBar viewTitleBar) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvExchange = tvExchange;
    this.viewBanner = viewBanner;
    this.viewEmpty = viewEmpty;
    this.viewGoodsIntroduce = viewGoodsIntroduce;
    this.viewGoodsSpecifications = viewGoodsSpecifications;
    this.viewStoreAndGoodsInfo = viewStoreAndGoodsInfo;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPaintsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout this binding can inflate. attachToRoot decides whether
    // the new tree is added to root.
    return ViewDataBinding.<ActivityPaintsGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_paints_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityPaintsGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_paints_goods_detail, null, false, component);
  }

  public static ActivityPaintsGoodsDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintsGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding is cast to this type; the view is expected to be the root of
    // R.layout.activity_paints_goods_detail.
    return (ActivityPaintsGoodsDetailBinding)bind(component, view, R.layout.activity_paints_goods_detail);
  }
}
