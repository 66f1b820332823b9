/*
 * Declares the typed view holder for the fragment_points_mall_main layout. It has eleven public
 * final view references, each set once by a subclass constructor, plus static factories that
 * inflate a new view tree or bind an existing one. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the matching component overload.
 * That overload hands the layout id to ViewDataBinding.inflateInternal or bind, and the library
 * builds the concrete subclass, which fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;
import com.youth.banner.Banner;

public abstract class FragmentPointsMallMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivFictitiousGoods;

  @NonNull
  public final ImageView ivPhysicalGoods;

  @NonNull
  public final LinearLayout llPointsBillContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTask;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  @NonNull
  public final TabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Callers pass views already cast from the mapBindings array, in this parameter order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentPointsMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivFictitiousGoods,
      ImageView ivPhysicalGoods,
      LinearLayout llPointsBillContainer,
      RecyclerView recyclerView,
      TextView tvPoints,
      TextView tvPointsTask,
      XFDEmptyLayout viewEmpty,
      XinFaDiRefreshLayout viewRefresh,
      TabLayout viewTabLayout,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivFictitiousGoods = ivFictitiousGoods;
    this.ivPhysicalGoods = ivPhysicalGoods;
    this.llPointsBillContainer = llPointsBillContainer;
    this.recyclerView = recyclerView;
    this.tvPoints = tvPoints;
    this.tvPointsTask = tvPointsTask;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentPointsMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library pick the concrete binding class to build for this
    // inflation.
    return ViewDataBinding.<FragmentPointsMallMainBinding>inflateInternal(inflater, R.layout.fragment_points_mall_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout parameters are not
    // applied and the view stays detached.
    return ViewDataBinding.<FragmentPointsMallMainBinding>inflateInternal(inflater, R.layout.fragment_points_mall_main, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPointsMallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsMallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the library's lookup for this layout id and is cast to this type.
    return (FragmentPointsMallMainBinding)bind(component, view, R.layout.fragment_points_mall_main);
  }
}
