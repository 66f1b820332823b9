/*
 * Gives typed access to the eleven views of the activity_revise_comment layout and provides static
 * methods that inflate or wrap that layout. A subclass locates the views and passes them into the
 * protected constructor, which fixes each public field for the life of the binding. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.activity_revise_comment. Every bind
 * path ends in the base bind call with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityReviseCommentBinding extends ViewDataBinding {
  /**
   * etComment is a plain EditText, unlike the ClearableEditText inputs of the register layouts.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvChangeComment;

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

  /**
   * Here viewEmpty is a child found by id at slot 2 in the implementation, not the layout root.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameter order is alphabetical by field name. A subclass must line up each view with its
   * position, because several parameters share the TextView type, so the compiler cannot catch a
   * swap.
   */
  protected ActivityReviseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivGoodsIcon, TextView tvChangeComment,
      TextView tvCommentFavourable, TextView tvCommentMedium, TextView tvCommentNegative,
      TextView tvGoodsName, TextView tvGoodsSpecifications, XFDEmptyLayout viewEmpty,
      XFDPhotoDisplayView viewPhotoDisplay, XFDTitleBar viewTitleBar) {
    // Java requires this call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvChangeComment = tvChangeComment;
    this.tvCommentFavourable = tvCommentFavourable;
    this.tvCommentMedium = tvCommentMedium;
    this.tvCommentNegative = tvCommentNegative;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.viewEmpty = viewEmpty;
    this.viewPhotoDisplay = viewPhotoDisplay;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityReviseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the new tree under root. A false one only borrows root's layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityReviseCommentBinding>inflateInternal(inflater, R.layout.activity_revise_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, so the caller must attach getRoot() where it belongs.
    return ViewDataBinding.<ActivityReviseCommentBinding>inflateInternal(inflater, R.layout.activity_revise_comment, null, false, component);
  }

  public static ActivityReviseCommentBinding bind(@NonNull View view) {
    // Reuses a view tree that was already inflated from activity_revise_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_revise_comment, since that id decides which
    // binding is built.
    return (ActivityReviseCommentBinding)bind(component, view, R.layout.activity_revise_comment);
  }
}
