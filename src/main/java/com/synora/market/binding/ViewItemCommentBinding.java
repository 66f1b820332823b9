/*
 * Gives non-null handles to the seven id-bearing views of item_comment, one ImageView and six
 * TextViews. Static factories either inflate the layout or bind a root that already exists. All of
 * them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_comment.
 * The subclass fills the fields through the protected constructor, and they never change
 * afterward.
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

@SuppressWarnings("unchecked")
public abstract class ViewItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvCommentatorUserName;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecifications;

  @NonNull
  public final TextView tvSeeCommentDetail;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical order of field name rather than layout order. Six of them are
   * TextViews, so passing two in swapped positions would still compile and show text in the wrong
   * view.
   */
  protected ViewItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon, TextView tvCommentatorUserName, TextView tvEditComment,
      TextView tvGoodsName, TextView tvGoodsSpecifications, TextView tvSeeCommentDetail,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvCommentatorUserName = tvCommentatorUserName;
    this.tvEditComment = tvEditComment;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvSeeCommentDetail = tvSeeCommentDetail;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; with false, root only provides layout
    // parameters for the new view.
    return ViewDataBinding.<ViewItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * Wraps a root already inflated from item_comment, such as a reused list item, without inflating
   * again.
   */
  public static ViewItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ViewItemCommentBinding holds only when the view is the root of item_comment.
    return (ViewItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
