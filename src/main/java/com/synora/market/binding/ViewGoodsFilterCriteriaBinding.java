/*
 * Declares typed references to a title TextView, a "more" TextView and a GoodsFilterItemsView
 * found in the view_goods_filter_criteria layout. The static inflate and bind overloads funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The plain
 * overloads supply DataBindingUtil's default component, and the component-taking ones are marked
 * deprecated. A subclass supplies the located views once through the constructor.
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
import com.synora.market.goods.weiget.GoodsFilterItemsView;

public abstract class ViewGoodsFilterCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemsTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final GoodsFilterItemsView viewGoodsFilterItems;

  /**
   * Views arrive in field declaration order. tvItemsTitle and tvMore are both TextViews, so
   * passing them the other way round compiles but swaps the two fields.
   */
  protected ViewGoodsFilterCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemsTitle,
      TextView tvMore,
      GoodsFilterItemsView viewGoodsFilterItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemsTitle = tvItemsTitle;
    this.tvMore = tvMore;
    this.viewGoodsFilterItems = viewGoodsFilterItems;
  }

  @NonNull
  public static ViewGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodsFilterCriteriaBinding>inflateInternal(inflater, R.layout.view_goods_filter_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ViewGoodsFilterCriteriaBinding>inflateInternal(inflater, R.layout.view_goods_filter_criteria, null, false, component);
  }

  public static ViewGoodsFilterCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsFilterCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view if there is one; the cast expects the view to
    // be from view_goods_filter_criteria.
    return (ViewGoodsFilterCriteriaBinding)bind(component, view, R.layout.view_goods_filter_criteria);
  }
}
