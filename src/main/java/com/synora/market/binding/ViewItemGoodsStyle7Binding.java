/*
 * Declares the binding for the item_goods_style_7 layout. It exposes nine child views (five
 * ImageViews, one LinearLayout and three TextViews) as public final fields set once by the
 * subclass constructor. The static overloads without a component fill in the default
 * DataBindingUtil component. They then forward to the deprecated overloads, which pass the layout
 * resource to ViewDataBinding for inflation or binding.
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

public abstract class ViewItemGoodsStyle7Binding extends ViewDataBinding {
  /**
   * Each field refers to the child view with the same id and is assigned only in the constructor
   * below.
   */
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivTagLogistics;

  @NonNull
  public final ImageView ivTagPicUp;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final ImageView ivTeJiaTag;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvSold;

  /**
   * Parameters arrive in field order, and the subclass reorders its mapped array to match;
   * ivGoodsIcon here is slot 1 there, but ivTagLogistics is slot 6.
   */
  protected ViewItemGoodsStyle7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon,
      ImageView ivTagLogistics,
      ImageView ivTagPicUp,
      ImageView ivTagXfd,
      ImageView ivTeJiaTag,
      LinearLayout llTagContainer,
      TextView tvGoodsName,
      TextView tvMoneyDesc,
      TextView tvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivTagLogistics = ivTagLogistics;
    this.ivTagPicUp = ivTagPicUp;
    this.ivTagXfd = ivTagXfd;
    this.ivTeJiaTag = ivTeJiaTag;
    this.llTagContainer = llTagContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvSold = tvSold;
  }

  @NonNull
  public static ViewItemGoodsStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGoodsStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemGoodsStyle7Binding>inflateInternal(inflater, R.layout.item_goods_style_7, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGoodsStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGoodsStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // caller must attach the root.
    return ViewDataBinding.<ViewItemGoodsStyle7Binding>inflateInternal(inflater, R.layout.item_goods_style_7, null, false, component);
  }

  public static ViewItemGoodsStyle7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGoodsStyle7Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the given view.
    return (ViewItemGoodsStyle7Binding)bind(component, view, R.layout.item_goods_style_7);
  }
}
