/*
 * Holds typed references to the seventeen id'd views of the item_to_be_comment layout, an order
 * row awaiting a comment. They are store logo and tag images, three LinearLayout containers, ten
 * text views and two OrderListGoodsListView lists. Several views come in pairs, such as tvGoodsNum
 * and tvGoodsNum1, tvOrderMoney and tvOrderMoney1, and viewGoodsList and viewGoodsList1. The
 * static factories inflate the layout or wrap a view that already exists, and each ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_to_be_comment. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and those that take one are
 * deprecated.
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
import com.synora.market.order.weiget.OrderListGoodsListView;

/**
 * Every field is final and set once, so a binding keeps the same seventeen view objects for life;
 * callers fill and show or hide them directly.
 */
public abstract class ViewItemToBeCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  /**
   * llBottomOptContainer, llOrderAndGoodsInfoContain and llOrderFirstGoodsInfoContain are kept as
   * LinearLayout, so callers can change their visibility or children without a cast.
   */
  @NonNull
  public final LinearLayout llBottomOptContainer;

  @NonNull
  public final LinearLayout llOrderAndGoodsInfoContain;

  @NonNull
  public final LinearLayout llOrderFirstGoodsInfoContain;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * tvGoodsNum1 and tvOrderMoney1 are separate views from tvGoodsNum and tvOrderMoney, so writing
   * to one of a pair leaves the other unchanged.
   */
  @NonNull
  public final TextView tvGoodsNum1;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoney1;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvToBeComment;

  /**
   * The two goods lists are separate OrderListGoodsListView instances, each filled on its own.
   */
  @NonNull
  public final OrderListGoodsListView viewGoodsList;

  @NonNull
  public final OrderListGoodsListView viewGoodsList1;

  /**
   * The parameters follow the field order, not the view order in the layout; the concrete subclass
   * maps its slots onto this order.
   */
  protected ViewItemToBeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreLogo,
      ImageView ivTagXfd,
      LinearLayout llBottomOptContainer,
      LinearLayout llOrderAndGoodsInfoContain,
      LinearLayout llOrderFirstGoodsInfoContain,
      TextView tvDistributionMode,
      TextView tvGoodsName,
      TextView tvGoodsNum,
      TextView tvGoodsNum1,
      TextView tvOrderMoney,
      TextView tvOrderMoney1,
      TextView tvOrderNo,
      TextView tvOrderState,
      TextView tvStoreName,
      TextView tvToBeComment,
      OrderListGoodsListView viewGoodsList,
      OrderListGoodsListView viewGoodsList1) {
    // The local field count passes through unchanged; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.llBottomOptContainer = llBottomOptContainer;
    this.llOrderAndGoodsInfoContain = llOrderAndGoodsInfoContain;
    this.llOrderFirstGoodsInfoContain = llOrderFirstGoodsInfoContain;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNum1 = tvGoodsNum1;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoney1 = tvOrderMoney1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvStoreName = tvStoreName;
    this.tvToBeComment = tvToBeComment;
    this.viewGoodsList = viewGoodsList;
    this.viewGoodsList1 = viewGoodsList1;
  }

  /**
   * The parent gives layout parameters, and attachToRoot decides whether the root is added to it
   * now.
   */
  @NonNull
  public static ViewItemToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ViewItemToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemToBeCommentBinding>inflateInternal(inflater, R.layout.item_to_be_comment, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent.
   */
  @NonNull
  public static ViewItemToBeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemToBeCommentBinding>inflateInternal(inflater, R.layout.item_to_be_comment, null, false, component);
  }

  /**
   * Wraps an already inflated tree without inflating again.
   */
  public static ViewItemToBeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemToBeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result.
    return (ViewItemToBeCommentBinding)bind(component, view, R.layout.item_to_be_comment);
  }
}
