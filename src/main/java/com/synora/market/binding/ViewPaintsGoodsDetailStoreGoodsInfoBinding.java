/*
 * Holds typed references to a goods-detail section made of a title TextView and a
 * PointsGoodsDetailImgListView. The static inflate overloads inflate
 * R.layout.view_paints_goods_detail_store_goods_info and bind wraps a view already inflated from
 * that layout. Each overload ends in inflateInternal or bind on ViewDataBinding with that layout
 * id.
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

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsGoodsDetailImgListView;

public abstract class ViewPaintsGoodsDetailStoreGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodsDetailTitle;

  /**
   * Typed as PointsGoodsDetailImgListView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final PointsGoodsDetailImgListView viewDetailImgList;

  /**
   * Stores the two views in parameter order; _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected ViewPaintsGoodsDetailStoreGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGoodsDetailTitle,
      PointsGoodsDetailImgListView viewDetailImgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsDetailTitle = tvGoodsDetailTitle;
    this.viewDetailImgList = viewDetailImgList;
  }

  @NonNull
  public static ViewPaintsGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaintsGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPaintsGoodsDetailStoreGoodsInfoBinding>inflateInternal(inflater, R.layout.view_paints_goods_detail_store_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaintsGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so root layout params from the XML are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaintsGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPaintsGoodsDetailStoreGoodsInfoBinding>inflateInternal(inflater, R.layout.view_paints_goods_detail_store_goods_info, null, false, component);
  }

  public static ViewPaintsGoodsDetailStoreGoodsInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaintsGoodsDetailStoreGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's base-typed result to this binding.
    return (ViewPaintsGoodsDetailStoreGoodsInfoBinding)bind(component, view, R.layout.view_paints_goods_detail_store_goods_info);
  }
}
