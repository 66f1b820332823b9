/*
 * Holds typed references to the seven views of item_points_goods_style1, one ImageView and six
 * TextViews, and creates them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view. In
 * both cases the concrete subclass passes the views to the protected constructor, which stores
 * them in final public fields. Overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated component-taking ones.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class ViewItemPointsGoodsStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvAlreadyExchange;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLoseEfficacyPriceDesc;

  @NonNull
  public final TextView tvNoMorePoints;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvToExchange;

  /**
   * Parameters must keep this order, since the subclass passes views taken from its slot array by
   * position and each is stored under the field of the same name.
   */
  protected ViewItemPointsGoodsStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsIcon, TextView tvAlreadyExchange, TextView tvGoodsName,
      TextView tvLoseEfficacyPriceDesc, TextView tvNoMorePoints, TextView tvPriceDesc,
      TextView tvToExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvAlreadyExchange = tvAlreadyExchange;
    this.tvGoodsName = tvGoodsName;
    this.tvLoseEfficacyPriceDesc = tvLoseEfficacyPriceDesc;
    this.tvNoMorePoints = tvNoMorePoints;
    this.tvPriceDesc = tvPriceDesc;
    this.tvToExchange = tvToExchange;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true it also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ViewItemPointsGoodsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPointsGoodsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_points_goods_style1 and returns its binding typed as
    // this class.
    return ViewDataBinding.<ViewItemPointsGoodsStyle1Binding>inflateInternal(inflater, R.layout.item_points_goods_style1, root, attachToRoot, component);
  }

  /**
   * Inflates detached (null root, attachToRoot false), so the caller must add the view to a
   * container.
   */
  @NonNull
  public static ViewItemPointsGoodsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPointsGoodsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPointsGoodsStyle1Binding>inflateInternal(inflater, R.layout.item_points_goods_style1, null, false, component);
  }

  /**
   * For a view already inflated from item_points_goods_style1; uses the default component.
   */
  public static ViewItemPointsGoodsStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPointsGoodsStyle1Binding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (ViewItemPointsGoodsStyle1Binding)bind(component, view, R.layout.item_points_goods_style1);
  }
}
