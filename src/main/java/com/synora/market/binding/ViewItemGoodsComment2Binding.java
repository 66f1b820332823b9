/*
 * Gives typed access to the seven id'd views of the item_goods_comment2 layout: one image view,
 * five text views and one XFDPhotoDisplayView imported from another package. Code filling the row
 * reads and writes these fields. The static inflate overloads create the tree from
 * R.layout.item_goods_comment2, and the bind overloads wrap an existing tree. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding. A concrete subclass sets the fields once through the protected constructor.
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
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;

public abstract class ViewItemGoodsComment2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGoodsSpecifications;

  @NonNull
  public final TextView tvMerchantReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as XFDPhotoDisplayView rather than a platform widget, so whatever supplies it must pass
   * an instance of that class.
   */
  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  /**
   * Arguments are in alphabetical field order, ending with viewPhotoDisplay. _localFieldCount is
   * the number of observable fields the parent tracks.
   */
  protected ViewItemGoodsComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHead, TextView tvComment, TextView tvGoodsSpecifications,
      TextView tvMerchantReply, TextView tvTime, TextView tvUserName,
      XFDPhotoDisplayView viewPhotoDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.tvComment = tvComment;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvMerchantReply = tvMerchantReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewPhotoDisplay = viewPhotoDisplay;
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the inflated view is added to root at
   * once.
   */
  @NonNull
  public static ViewItemGoodsComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewItemGoodsComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed R.layout.item_goods_comment2 through inflateInternal. component may be
    // null.
    return ViewDataBinding.<ViewItemGoodsComment2Binding>inflateInternal(inflater, R.layout.item_goods_comment2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ViewItemGoodsComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewItemGoodsComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ViewItemGoodsComment2Binding>inflateInternal(inflater, R.layout.item_goods_comment2, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_goods_comment2 tree.
   */
  public static ViewItemGoodsComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemGoodsComment2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves a binding for this layout id, and the result is cast
    // to this type.
    return (ViewItemGoodsComment2Binding)bind(component, view, R.layout.item_goods_comment2);
  }
}
