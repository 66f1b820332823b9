/*
 * Gives typed access to fourteen views of the activity_points_travel_trajectory layout, mixing
 * platform widgets with the app's SimpleTabLayout and TravelListView and the library's
 * XFDEmptyLayout and XFDTitleBar. Each static inflate method resolves to
 * ViewDataBinding.inflateInternal, and each bind method resolves to ViewDataBinding.bind, all with
 * this one layout id. ViewDataBinding then creates the concrete subclass, which fills the final
 * fields through the protected constructor.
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
import com.synora.market.common.weiget.SimpleTabLayout;
import com.synora.market.order.weiget.TravelListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPointsTravelTrajectoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivMapImg;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llWuLiuDanHaoContainer;

  @NonNull
  public final TextView tvChePaiHao;

  @NonNull
  public final TextView tvChePaiHaoTitle;

  @NonNull
  public final TextView tvFaHuoTime;

  @NonNull
  public final TextView tvShouHuoMa;

  @NonNull
  public final TextView tvSiJi;

  @NonNull
  public final TextView tvWuLiuDanHao;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as the app's SimpleTabLayout, so callers can use its own methods without a cast.
   */
  @NonNull
  public final SimpleTabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Typed as TravelListView, so callers reach its own methods directly.
   */
  @NonNull
  public final TravelListView viewTravelList;

  /**
   * Parameters follow alphabetical field order. That order places tvChePaiHao before
   * tvChePaiHaoTitle even though the subclass maps them to slots 12 and 11. Six of the parameters
   * are TextViews, so swapping two of them compiles and runs but shows text in the wrong view.
   */
  protected ActivityPointsTravelTrajectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMapContainer, ImageView ivMapImg,
      LinearLayout llCodeContainer, LinearLayout llWuLiuDanHaoContainer, TextView tvChePaiHao,
      TextView tvChePaiHaoTitle, TextView tvFaHuoTime, TextView tvShouHuoMa, TextView tvSiJi,
      TextView tvWuLiuDanHao, XFDEmptyLayout viewEmpty, SimpleTabLayout viewTabLayout,
      XFDTitleBar viewTitleBar, TravelListView viewTravelList) {
    // The superclass is set up first; the fourteen view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapContainer = flMapContainer;
    this.ivMapImg = ivMapImg;
    this.llCodeContainer = llCodeContainer;
    this.llWuLiuDanHaoContainer = llWuLiuDanHaoContainer;
    this.tvChePaiHao = tvChePaiHao;
    this.tvChePaiHaoTitle = tvChePaiHaoTitle;
    this.tvFaHuoTime = tvFaHuoTime;
    this.tvShouHuoMa = tvShouHuoMa;
    this.tvSiJi = tvSiJi;
    this.tvWuLiuDanHao = tvWuLiuDanHao;
    this.viewEmpty = viewEmpty;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
    this.viewTravelList = viewTravelList;
  }

  @NonNull
  public static ActivityPointsTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, then forwards to
    // the overload with the deprecation mark.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPointsTravelTrajectoryBinding>inflateInternal(inflater, R.layout.activity_points_travel_trajectory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root carries no parent layout params and is not
    // attached.
    return ViewDataBinding.<ActivityPointsTravelTrajectoryBinding>inflateInternal(inflater, R.layout.activity_points_travel_trajectory, null, false, component);
  }

  public static ActivityPointsTravelTrajectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsTravelTrajectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this view and layout id is an
    // instance of this class.
    return (ActivityPointsTravelTrajectoryBinding)bind(component, view, R.layout.activity_points_travel_trajectory);
  }
}
