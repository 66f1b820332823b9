/*
 * Holds typed references to the eleven id'd views of the item_follow_goods layout: three image
 * views, one linear container and seven text views. Code filling a row sets these views directly.
 * Four static inflate overloads build the tree from R.layout.item_follow_goods, and two bind
 * overloads wrap a tree that is already inflated. Each non-deprecated overload passes
 * DataBindingUtil's default component to its deprecated twin, which calls into ViewDataBinding. A
 * concrete subclass fills the fields once through the protected constructor.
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

public abstract class ViewItemFollowGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout llXfdTagAndStoreNameContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPriceInfo;

  /**
   * tvGoodsShiXiaoFlag and tvGoodsShixiaoDesc below are separate views whose names differ in
   * capitalisation as well as suffix. Both must be supplied.
   */
  @NonNull
  public final TextView tvGoodsShiXiaoFlag;

  @NonNull
  public final TextView tvGoodsShixiaoDesc;

  @NonNull
  public final TextView tvOtherTag;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvXfdTag;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is the number of observable fields
   * the parent tracks; the subclass in this package passes 0.
   */
  protected ViewItemFollowGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCart, ImageView ivGoodsIcon, ImageView ivSelection,
      LinearLayout llXfdTagAndStoreNameContainer, TextView tvGoodsName, TextView tvGoodsPriceInfo,
      TextView tvGoodsShiXiaoFlag, TextView tvGoodsShixiaoDesc, TextView tvOtherTag,
      TextView tvStoreName, TextView tvXfdTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCart = ivAddCart;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivSelection = ivSelection;
    this.llXfdTagAndStoreNameContainer = llXfdTagAndStoreNameContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceInfo = tvGoodsPriceInfo;
    this.tvGoodsShiXiaoFlag = tvGoodsShiXiaoFlag;
    this.tvGoodsShixiaoDesc = tvGoodsShixiaoDesc;
    this.tvOtherTag = tvOtherTag;
    this.tvStoreName = tvStoreName;
    this.tvXfdTag = tvXfdTag;
  }

  /**
   * root supplies the layout parameters. With attachToRoot true, the inflated row is also added to
   * root right away.
   */
  @NonNull
  public static ViewItemFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewItemFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_follow_goods, and component may be null.
    return ViewDataBinding.<ViewItemFollowGoodsBinding>inflateInternal(inflater, R.layout.item_follow_goods, root, attachToRoot, component);
  }

  /**
   * Inflates standalone: the root is null, so no container layout parameters are applied.
   */
  @NonNull
  public static ViewItemFollowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewItemFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree has no parent.
    return ViewDataBinding.<ViewItemFollowGoodsBinding>inflateInternal(inflater, R.layout.item_follow_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_follow_goods tree.
   */
  public static ViewItemFollowGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemFollowGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id and casts the result to this
    // type.
    return (ViewItemFollowGoodsBinding)bind(component, view, R.layout.item_follow_goods);
  }
}
