/*
 * Declares typed references to eight views of the view_goods_detail_store_goods_info layout, plus
 * the static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind, so callers receive the concrete binding the library builds for the layout,
 * cast to this type. The fields are final and are filled once, by a subclass that has already
 * located the views.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.goods.weiget.GoodsDetailImgListView;

public abstract class ViewGoodsDetailStoreGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSellerInfo;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvCollectionStore;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final GoodsDetailImgListView viewDetailImgList;

  /**
   * Takes one view per field, in field declaration order. A subclass must keep this order exactly:
   * swapping two TextView arguments still compiles but points each field at the other view.
   */
  protected ViewGoodsDetailStoreGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSellerInfo,
      ImageView ivStoreLogo,
      ImageView ivTagXfd,
      TextView tvCollectionStore,
      TextView tvEnterStore,
      TextView tvEvaluateInfo,
      TextView tvStoreName,
      GoodsDetailImgListView viewDetailImgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSellerInfo = clSellerInfo;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.tvCollectionStore = tvCollectionStore;
    this.tvEnterStore = tvEnterStore;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvStoreName = tvStoreName;
    this.viewDetailImgList = viewDetailImgList;
  }

  @NonNull
  public static ViewGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set, and lets the
    // four-argument overload do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters and the returned view stays detached.
    return ViewDataBinding.<ViewGoodsDetailStoreGoodsInfoBinding>inflateInternal(inflater, R.layout.view_goods_detail_store_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailStoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and has no parent from which to
    // take layout parameters.
    return ViewDataBinding.<ViewGoodsDetailStoreGoodsInfoBinding>inflateInternal(inflater, R.layout.view_goods_detail_store_goods_info, null, false, component);
  }

  public static ViewGoodsDetailStoreGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsDetailStoreGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // assumes the view really came from view_goods_detail_store_goods_info.
    return (ViewGoodsDetailStoreGoodsInfoBinding)bind(component, view, R.layout.view_goods_detail_store_goods_info);
  }
}
