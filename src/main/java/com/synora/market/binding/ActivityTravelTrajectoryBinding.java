/*
 * Holds typed references to the sixteen views of the activity_travel_trajectory layout. These
 * include a map FrameLayout and an ImageView, two LinearLayout containers, ten TextViews, an
 * XFDEmptyLayout, a SimpleTabLayout, an XFDTitleBar and a TravelListView. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns all sixteen final
 * fields, once, from the views ActivityTravelTrajectoryBindingImpl has mapped.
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

public abstract class ActivityTravelTrajectoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivMapImg;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llLogisticsNoContainer;

  @NonNull
  public final TextView tvChePaiHao;

  @NonNull
  public final TextView tvChePaiHaoTitle;

  @NonNull
  public final TextView tvFaHuoTime;

  @NonNull
  public final TextView tvFaHuoTimeTitle;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvShouHuoMa;

  @NonNull
  public final TextView tvSiJi;

  @NonNull
  public final TextView tvSiJiTitle;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final SimpleTabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  @NonNull
  public final TravelListView viewTravelList;

  /**
   * The sixteen view parameters follow the field declarations in order.
   * ActivityTravelTrajectoryBindingImpl fills them by position from slots that are numbered
   * differently, so reordering or adding a parameter means changing both lists. Because several
   * parameters share the TextView type, a swap would still compile and would silently bind the
   * wrong view.
   */
  protected ActivityTravelTrajectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMapContainer, ImageView ivMapImg,
      LinearLayout llCodeContainer, LinearLayout llLogisticsNoContainer, TextView tvChePaiHao,
      TextView tvChePaiHaoTitle, TextView tvFaHuoTime, TextView tvFaHuoTimeTitle,
      TextView tvLogisticsNo, TextView tvShouHuoMa, TextView tvSiJi, TextView tvSiJiTitle,
      XFDEmptyLayout viewEmpty, SimpleTabLayout viewTabLayout, XFDTitleBar viewTitleBar,
      TravelListView viewTravelList) {
    // The base constructor receives the component, root and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapContainer = flMapContainer;
    this.ivMapImg = ivMapImg;
    this.llCodeContainer = llCodeContainer;
    this.llLogisticsNoContainer = llLogisticsNoContainer;
    this.tvChePaiHao = tvChePaiHao;
    this.tvChePaiHaoTitle = tvChePaiHaoTitle;
    this.tvFaHuoTime = tvFaHuoTime;
    this.tvFaHuoTimeTitle = tvFaHuoTimeTitle;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvShouHuoMa = tvShouHuoMa;
    this.tvSiJi = tvSiJi;
    this.tvSiJiTitle = tvSiJiTitle;
    this.viewEmpty = viewEmpty;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
    this.viewTravelList = viewTravelList;
  }

  /**
   * root gives layout parameters to the inflated tree and, with attachToRoot true, becomes its
   * parent; the default binding component is filled in.
   */
  @NonNull
  public static ActivityTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_travel_trajectory under root and returns the binding typed
    // as this class; component may be null.
    return ViewDataBinding.<ActivityTravelTrajectoryBinding>inflateInternal(inflater, R.layout.activity_travel_trajectory, root, attachToRoot, component);
  }

  /**
   * Parent-less inflate: the tree is not attached and root layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTravelTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach getRoot() itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityTravelTrajectoryBinding>inflateInternal(inflater, R.layout.activity_travel_trajectory, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_travel_trajectory; the default component is
   * filled in.
   */
  public static ActivityTravelTrajectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityTravelTrajectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is looked up by the activity_travel_trajectory id and returns the base
    // type, so the result is cast here.
    return (ActivityTravelTrajectoryBinding)bind(component, view, R.layout.activity_travel_trajectory);
  }
}
