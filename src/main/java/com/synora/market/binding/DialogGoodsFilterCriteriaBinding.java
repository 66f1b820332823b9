/*
 * Declares the binding type for R.layout.dialog_goods_filter_criteria, with a
 * GoodsFilterCriteriaListView and two text views, tvClean and tvSure, as public final fields.
 * Static factories either inflate a fresh tree from that layout or wrap an existing one via bind.
 * The forms without a component argument supply DataBindingUtil.getDefaultComponent() before
 * delegating.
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
import com.synora.market.goods.weiget.GoodsFilterCriteriaListView;

public abstract class DialogGoodsFilterCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final GoodsFilterCriteriaListView viewFilterCriteriaList;

  /**
   * The base constructor receives the component, the root and the observed-field count; the three
   * views are then kept as given.
   */
  protected DialogGoodsFilterCriteriaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClean, TextView tvSure,
      GoodsFilterCriteriaListView viewFilterCriteriaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClean = tvClean;
    this.tvSure = tvSure;
    this.viewFilterCriteriaList = viewFilterCriteriaList;
  }

  @NonNull
  public static DialogGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type, so no cast is needed here,
    // unlike in bind.
    return ViewDataBinding.<DialogGoodsFilterCriteriaBinding>inflateInternal(inflater, R.layout.dialog_goods_filter_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsFilterCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogGoodsFilterCriteriaBinding>inflateInternal(inflater, R.layout.dialog_goods_filter_criteria, null, false, component);
  }

  public static DialogGoodsFilterCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsFilterCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already stored on a view inflated from this layout, or
    // creates one; the result is then cast to this type.
    return (DialogGoodsFilterCriteriaBinding)bind(component, view, R.layout.dialog_goods_filter_criteria);
  }
}
