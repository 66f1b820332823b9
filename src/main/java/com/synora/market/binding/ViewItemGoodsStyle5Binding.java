/*
 * Declares the binding for the item_goods_style_5 layout. It holds thirteen child views (three
 * ImageViews, one LinearLayout and nine TextViews) as public final fields, so callers reach them
 * without looking views up by id. The subclass constructor supplies every reference once, already
 * cast from its mapped view array. The static inflate and bind overloads without a component use
 * the default DataBindingUtil component and forward to the deprecated forms, which hand the layout
 * resource to ViewDataBinding.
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

import com.synora.market.R;

public abstract class ViewItemGoodsStyle5Binding extends ViewDataBinding {
  /**
   * Each field below refers to the child view with the matching id in the layout and is never
   * reassigned after construction.
   */
  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivTeJiaTag;

  @NonNull
  public final LinearLayout llTopGroupDateContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPriceInfo;

  @NonNull
  public final TextView tvGoodsShiXiaoFlag;

  @NonNull
  public final TextView tvGoodsShixiaoDesc;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvOtherTag;

  @NonNull
  public final TextView tvSoldTotal;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvXfdTag;

  /**
   * Parameters arrive in field order, not in the order the subclass numbered the views; for
   * instance, ivAddCart comes first here but sits at index 13 of the subclass's array.
   */
  protected ViewItemGoodsStyle5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCart,
      ImageView ivGoodsIcon,
      ImageView ivTeJiaTag,
      LinearLayout llTopGroupDateContainer,
      TextView tvGoodsName,
      TextView tvGoodsPriceInfo,
      TextView tvGoodsShiXiaoFlag,
      TextView tvGoodsShixiaoDesc,
      TextView tvGroupTitle,
      TextView tvOtherTag,
      TextView tvSoldTotal,
      TextView tvStoreName,
      TextView tvXfdTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCart = ivAddCart;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivTeJiaTag = ivTeJiaTag;
    this.llTopGroupDateContainer = llTopGroupDateContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceInfo = tvGoodsPriceInfo;
    this.tvGoodsShiXiaoFlag = tvGoodsShiXiaoFlag;
    this.tvGoodsShixiaoDesc = tvGoodsShixiaoDesc;
    this.tvGroupTitle = tvGroupTitle;
    this.tvOtherTag = tvOtherTag;
    this.tvSoldTotal = tvSoldTotal;
    this.tvStoreName = tvStoreName;
    this.tvXfdTag = tvXfdTag;
  }

  @NonNull
  public static ViewItemGoodsStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGoodsStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemGoodsStyle5Binding>inflateInternal(inflater, R.layout.item_goods_style_5, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGoodsStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGoodsStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must still add the returned root to a container.
    return ViewDataBinding.<ViewItemGoodsStyle5Binding>inflateInternal(inflater, R.layout.item_goods_style_5, null, false, component);
  }

  public static ViewItemGoodsStyle5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGoodsStyle5Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for a view inflated from this layout; the layout id selects
    // the binding class.
    return (ViewItemGoodsStyle5Binding)bind(component, view, R.layout.item_goods_style_5);
  }
}
