/*
 * Holds typed references to the comment summary of the view_goods_detail_comment layout: a comment
 * count text, a favorable-rate text and a GoodsCommentListView for the entries. The static inflate
 * and bind overloads all resolve to R.layout.view_goods_detail_comment. Those without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass
 * supplies the found views through the protected constructor, which stores them in the final
 * fields.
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
import com.synora.market.weiget.GoodsCommentListView;

public abstract class ViewGoodsDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentCountDesc;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final GoodsCommentListView viewCommentList;

  /**
   * The three views must be passed in this order, and a subclass casts its slots to match.
   */
  protected ViewGoodsDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommentCountDesc,
      TextView tvFavorableRate,
      GoodsCommentListView viewCommentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentCountDesc = tvCommentCountDesc;
    this.tvFavorableRate = tvFavorableRate;
    this.viewCommentList = viewCommentList;
  }

  @NonNull
  public static ViewGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the section to root; false only uses root for layout parameters.
    return ViewDataBinding.<ViewGoodsDetailCommentBinding>inflateInternal(inflater, R.layout.view_goods_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the layout parameters in the XML root are not applied until
    // the caller attaches the view.
    return ViewDataBinding.<ViewGoodsDetailCommentBinding>inflateInternal(inflater, R.layout.view_goods_detail_comment, null, false, component);
  }

  /**
   * Wraps an already inflated comment section instead of creating a new one.
   */
  public static ViewGoodsDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding for this layout.
    return (ViewGoodsDetailCommentBinding)bind(component, view, R.layout.view_goods_detail_comment);
  }
}
