/*
 * Abstract binding for the comment detail layout, exposing twelve views as public final fields.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_comment_detail, and each bind overload ends in ViewDataBinding.bind. Both use
 * the default DataBindingComponent unless one is given. ActivityCommentDetailBindingImpl supplies
 * the views through the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCommentLevelContainer;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentFavourable;

  @NonNull
  public final TextView tvCommentMedium;

  @NonNull
  public final TextView tvCommentNegative;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecifications;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The subclass passes views it has already located and cast. _localFieldCount sizes the base
   * class's table of observed fields, and the subclass passes 0.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCommentLevelContainer, ImageView ivGoodsIcon, TextView tvComment,
      TextView tvCommentFavourable, TextView tvCommentMedium, TextView tvCommentNegative,
      TextView tvGoodsName, TextView tvGoodsSpecifications, XFDEmptyLayout viewEmpty, View viewLine,
      XFDPhotoDisplayView viewPhotoDisplay, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommentLevelContainer = flCommentLevelContainer;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvComment = tvComment;
    this.tvCommentFavourable = tvCommentFavourable;
    this.tvCommentMedium = tvCommentMedium;
    this.tvCommentNegative = tvCommentNegative;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewPhotoDisplay = viewPhotoDisplay;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_comment_detail instead of inflating a new one, so
   * the view must come from that layout.
   */
  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
