/*
 * Holds typed references to the twelve id-bearing views of the follow-goods layout. These include
 * a search row, a tab layout, a refresh layout around a RecyclerView, a bottom bar with selection
 * controls, the empty layout and the title bar. Static inflate overloads build
 * R.layout.activity_follow_goods, and bind overloads wrap an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component on to their deprecated twins, which
 * call the ViewDataBinding helpers. A concrete subclass supplies the views through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.selrizo.commonlibrary.widget.ClearableEditText;

import com.synora.market.R;
import com.synora.market.common.weiget.SimpleTabLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityFollowGoodsBinding extends ViewDataBinding {
  /**
   * Every field is public, final and non-null by annotation, and each is assigned once in the
   * constructor.
   */
  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelFollowStore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectedAll;

  @NonNull
  public final TextView tvSelectedNumDesc;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  @NonNull
  public final SimpleTabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The twelve view parameters follow alphabetical order of field name. A subclass must pass its
   * views in exactly this order, because several adjacent parameters are TextViews and a swap
   * would still compile.
   */
  protected ActivityFollowGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etSearch, LinearLayout llBottomContainer,
      LinearLayout llSearchContainer, RecyclerView recyclerView, TextView tvCancelFollowStore,
      TextView tvSearch, TextView tvSelectedAll, TextView tvSelectedNumDesc,
      XFDEmptyLayout viewEmpty, XinFaDiRefreshLayout viewRefresh, SimpleTabLayout viewTabLayout,
      XFDTitleBar viewTitleBar) {
    // The base class is set up with the root and the observable field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llBottomContainer = llBottomContainer;
    this.llSearchContainer = llSearchContainer;
    this.recyclerView = recyclerView;
    this.tvCancelFollowStore = tvCancelFollowStore;
    this.tvSearch = tvSearch;
    this.tvSelectedAll = tvSelectedAll;
    this.tvSelectedNumDesc = tvSelectedNumDesc;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The container gives the inflated root its layout params, and attachToRoot decides whether
    // the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_follow_goods and returns the binding built for it.
    return inflateInternal(inflater, R.layout.activity_follow_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate the tree detached, so the caller must add the root view to a parent.
    return inflateInternal(inflater, R.layout.activity_follow_goods, null, false, component);
  }

  @NonNull
  public static ActivityFollowGoodsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and the cast holds only for a view inflated
    // from activity_follow_goods.
    return (ActivityFollowGoodsBinding)bind(component, view, R.layout.activity_follow_goods);
  }
}
