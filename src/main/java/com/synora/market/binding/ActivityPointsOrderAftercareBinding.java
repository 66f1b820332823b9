/*
 * Exposes nineteen views of the activity_points_order_aftercare layout as public final fields,
 * mixing platform widgets with the library's XFDEmptyLayout, XFDPhotoDisplayView and XFDTitleBar.
 * The static inflate overloads all reach ViewDataBinding.inflateInternal with this one layout id,
 * and the bind overloads reach ViewDataBinding.bind. ViewDataBinding then builds the concrete
 * subclass, which finds the views and passes them to the protected constructor. Callers read and
 * write these views directly, since the class declares no variables to bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPointsOrderAftercareBinding extends ViewDataBinding {
  /**
   * The only EditText among the fields; its text stays in the view until a caller reads it.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * Typed as LinearLayout rather than TextView, so callers get the container itself, not a text
   * view.
   */
  @NonNull
  public final LinearLayout llRefundAmountContainer;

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

  @NonNull
  public final TextView tvOnlyRefundType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaidInMoney;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAndReturnGoodsType;

  @NonNull
  public final TextView tvSelectReason;

  @NonNull
  public final TextView tvSubmitApply;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters follow alphabetical field order, not the slot order the subclass uses. The subclass
   * matches them by position, so adding a view means inserting a parameter here at its sorted
   * place and an argument at the same place in the subclass. Sixteen of the parameters are
   * TextView or TextView subclasses, so the compiler will not catch many misplacements.
   */
  protected ActivityPointsOrderAftercareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, ImageView ivGoodsIcon,
      LinearLayout llRefundAmountContainer, TextView tvExchangeGoodsType, TextView tvGoodsName,
      TextView tvGoodsNum, TextView tvGoodsSpecifications, TextView tvGoodsStatus,
      TextView tvOnlyRefundType, TextView tvOrderNo, TextView tvOrderTime, TextView tvPaidInMoney,
      TextView tvRefundAmount, TextView tvRefundAndReturnGoodsType, TextView tvSelectReason,
      TextView tvSubmitApply, XFDEmptyLayout viewEmpty, XFDPhotoDisplayView viewPhotoDisplay,
      XFDTitleBar viewTitleBar) {
    // Passes the component, root and field count to ViewDataBinding before the view fields are
    // set, so nothing in the superclass constructor can see these fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llRefundAmountContainer = llRefundAmountContainer;
    this.tvExchangeGoodsType = tvExchangeGoodsType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvOnlyRefundType = tvOnlyRefundType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPaidInMoney = tvPaidInMoney;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAndReturnGoodsType = tvRefundAndReturnGoodsType;
    this.tvSelectReason = tvSelectReason;
    this.tvSubmitApply = tvSubmitApply;
    this.viewEmpty = viewEmpty;
    this.viewPhotoDisplay = viewPhotoDisplay;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPointsOrderAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload, which
    // carries the deprecation mark.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsOrderAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through, so with attachToRoot true the inflated root
    // is added to the given ViewGroup.
    return ViewDataBinding.<ActivityPointsOrderAftercareBinding>inflateInternal(inflater, R.layout.activity_points_order_aftercare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsOrderAftercareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsOrderAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater applies no parent layout params to the root, and false
    // keeps the root unattached.
    return ViewDataBinding.<ActivityPointsOrderAftercareBinding>inflateInternal(inflater, R.layout.activity_points_order_aftercare, null, false, component);
  }

  public static ActivityPointsOrderAftercareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsOrderAftercareBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing tree inflated from this layout; the cast
    // succeeds only if that binding is an instance of this class.
    return (ActivityPointsOrderAftercareBinding)bind(component, view, R.layout.activity_points_order_aftercare);
  }
}
