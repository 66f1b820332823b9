/*
 * Holds typed references to the twenty-three views with IDs in the activity_order_aftercare layout
 * and offers static factories to inflate that layout or attach to an existing view. The fields
 * cover a ConstraintLayout, an EditText, an ImageView, two LinearLayouts, sixteen TextViews, an
 * XFDEmptyLayout, an XFDPhotoDisplayView and an XFDTitleBar. Inflate calls go through
 * ViewDataBinding.inflateInternal with R.layout.activity_order_aftercare, and bind calls go
 * through ViewDataBinding.bind. The runtime chooses the concrete subclass. Overloads with no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityOrderAftercareBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, not by layout position; the constructor takes its parameters in the
   * same order.
   */
  @NonNull
  public final ConstraintLayout clOrderGoodsInfoContainer;

  /**
   * The only EditText here, so it is the one field whose view accepts typed input.
   */
  @NonNull
  public final EditText etComment;

  /**
   * The only ImageView field.
   */
  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * Two LinearLayout fields come next, typed as LinearLayout so callers can use their child and
   * orientation methods without a cast.
   */
  @NonNull
  public final LinearLayout llRefundAmountContainer;

  @NonNull
  public final LinearLayout llServiceTypeContainer;

  /**
   * Sixteen TextView fields run from here to tvSubmitApply; they share one type, so the compiler
   * cannot catch two of them passed in swapped positions.
   */
  @NonNull
  public final TextView tvExchangeGoodsType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSpecifications;

  @NonNull
  public final TextView tvGoodsStatus;

  /**
   * tvGoodsStatus and tvGoodsStatusTitle are separate views, so setting one does not change the
   * other.
   */
  @NonNull
  public final TextView tvGoodsStatusTitle;

  @NonNull
  public final TextView tvOnlyRefundType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaidInMoney;

  /**
   * tvRefundAmount and tvRefundAmountTitle are likewise separate TextViews.
   */
  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountTitle;

  @NonNull
  public final TextView tvRefundAndReturnGoodsType;

  @NonNull
  public final TextView tvSelectReason;

  @NonNull
  public final TextView tvSelectReasonTitle;

  @NonNull
  public final TextView tvSubmitApply;

  /**
   * XFDEmptyLayout field; its behaviour lives in that class.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as XFDPhotoDisplayView, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Twenty-three views arrive in field-name order after the three ViewDataBinding arguments; with
   * sixteen TextView parameters in a row, the position of each is the only thing that ties it to
   * the right field.
   */
  protected ActivityOrderAftercareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderGoodsInfoContainer, EditText etComment,
      ImageView ivGoodsIcon, LinearLayout llRefundAmountContainer,
      LinearLayout llServiceTypeContainer, TextView tvExchangeGoodsType, TextView tvGoodsName,
      TextView tvGoodsNum, TextView tvGoodsSpecifications, TextView tvGoodsStatus,
      TextView tvGoodsStatusTitle, TextView tvOnlyRefundType, TextView tvOrderNo,
      TextView tvOrderTime, TextView tvPaidInMoney, TextView tvRefundAmount,
      TextView tvRefundAmountTitle, TextView tvRefundAndReturnGoodsType, TextView tvSelectReason,
      TextView tvSelectReasonTitle, TextView tvSubmitApply, XFDEmptyLayout viewEmpty,
      XFDPhotoDisplayView viewPhotoDisplay, XFDTitleBar viewTitleBar) {
    // The parent is built first; each field is then set once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderGoodsInfoContainer = clOrderGoodsInfoContainer;
    this.etComment = etComment;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llRefundAmountContainer = llRefundAmountContainer;
    this.llServiceTypeContainer = llServiceTypeContainer;
    this.tvExchangeGoodsType = tvExchangeGoodsType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsStatusTitle = tvGoodsStatusTitle;
    this.tvOnlyRefundType = tvOnlyRefundType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPaidInMoney = tvPaidInMoney;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvRefundAndReturnGoodsType = tvRefundAndReturnGoodsType;
    this.tvSelectReason = tvSelectReason;
    this.tvSelectReasonTitle = tvSelectReasonTitle;
    this.tvSubmitApply = tvSubmitApply;
    this.viewEmpty = viewEmpty;
    this.viewPhotoDisplay = viewPhotoDisplay;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityOrderAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityOrderAftercareBinding>inflateInternal(inflater, R.layout.activity_order_aftercare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAftercareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component for parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityOrderAftercareBinding>inflateInternal(inflater, R.layout.activity_order_aftercare, null, false, component);
  }

  @NonNull
  public static ActivityOrderAftercareBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAftercareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_order_aftercare, because that
    // layout ID chooses the binding class.
    return (ActivityOrderAftercareBinding)bind(component, view, R.layout.activity_order_aftercare);
  }
}
