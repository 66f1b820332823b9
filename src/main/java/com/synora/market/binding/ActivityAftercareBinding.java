/*
 * Declares the aftercare detail screen's views as thirty public final fields: an ImageView, a
 * LinearLayout, 25 TextViews, a plain View, the empty layout and the title bar. Instances come
 * from the static inflate and bind methods, which all use R.layout.activity_aftercare_detail.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 * ActivityAftercareBindingImpl builds the object and fills every field through the protected
 * constructor.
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
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityAftercareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llBottomOptContainer;

  @NonNull
  public final TextView tvAfterSalesReasons;

  @NonNull
  public final TextView tvAfterSalesReasonsTitle;

  @NonNull
  public final TextView tvAftercareTitle;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTimeTitle;

  @NonNull
  public final TextView tvCancelAftercare;

  @NonNull
  public final TextView tvCancelPingTaiJieRu;

  @NonNull
  public final TextView tvContactMerchant;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSpecifications;

  @NonNull
  public final TextView tvNegotiationHistory;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPlatformIntervention;

  @NonNull
  public final TextView tvQuXiaoShouHou;

  @NonNull
  public final TextView tvQueRenShouHuo;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountTitle;

  @NonNull
  public final TextView tvRefundNo;

  @NonNull
  public final TextView tvRefundNoTitle;

  @NonNull
  public final TextView tvTitleNotWithLeftFlag;

  @NonNull
  public final TextView tvTitleWithLeftErrorFlag;

  @NonNull
  public final TextView tvTitleWithLeftSuccessFlag;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters are in ASCII order of the field names, so tvAfterSalesReasons precedes
   * tvAftercareTitle because uppercase sorts before lowercase. A subclass must pass views in
   * exactly this order, because the types alone cannot catch a swap among the 25 TextViews.
   */
  protected ActivityAftercareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon, LinearLayout llBottomOptContainer, TextView tvAfterSalesReasons,
      TextView tvAfterSalesReasonsTitle, TextView tvAftercareTitle, TextView tvApplyTime,
      TextView tvApplyTimeTitle, TextView tvCancelAftercare, TextView tvCancelPingTaiJieRu,
      TextView tvContactMerchant, TextView tvContent, TextView tvGoodsName, TextView tvGoodsNum,
      TextView tvGoodsSpecifications, TextView tvNegotiationHistory, TextView tvOrderNo,
      TextView tvPayMoney, TextView tvPlatformIntervention, TextView tvQuXiaoShouHou,
      TextView tvQueRenShouHuo, TextView tvRefundAmount, TextView tvRefundAmountTitle,
      TextView tvRefundNo, TextView tvRefundNoTitle, TextView tvTitleNotWithLeftFlag,
      TextView tvTitleWithLeftErrorFlag, TextView tvTitleWithLeftSuccessFlag,
      XFDEmptyLayout viewEmpty, View viewLine, XFDTitleBar viewTitleBar) {
    // _localFieldCount goes to ViewDataBinding unchanged, and ActivityAftercareBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.llBottomOptContainer = llBottomOptContainer;
    this.tvAfterSalesReasons = tvAfterSalesReasons;
    this.tvAfterSalesReasonsTitle = tvAfterSalesReasonsTitle;
    this.tvAftercareTitle = tvAftercareTitle;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvCancelAftercare = tvCancelAftercare;
    this.tvCancelPingTaiJieRu = tvCancelPingTaiJieRu;
    this.tvContactMerchant = tvContactMerchant;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvNegotiationHistory = tvNegotiationHistory;
    this.tvOrderNo = tvOrderNo;
    this.tvPayMoney = tvPayMoney;
    this.tvPlatformIntervention = tvPlatformIntervention;
    this.tvQuXiaoShouHou = tvQuXiaoShouHou;
    this.tvQueRenShouHuo = tvQueRenShouHuo;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvRefundNo = tvRefundNo;
    this.tvRefundNoTitle = tvRefundNoTitle;
    this.tvTitleNotWithLeftFlag = tvTitleNotWithLeftFlag;
    this.tvTitleWithLeftErrorFlag = tvTitleWithLeftErrorFlag;
    this.tvTitleWithLeftSuccessFlag = tvTitleWithLeftSuccessFlag;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    // Every field is assigned exactly once here, so the set of views never changes after
    // construction.
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal untyped, as Object. The non-deprecated overloads fill
   * it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAftercareBinding>inflateInternal(inflater, R.layout.activity_aftercare_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays detached and its layout parameters are not
   * resolved.
   */
  @NonNull
  public static ActivityAftercareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAftercareBinding>inflateInternal(inflater, R.layout.activity_aftercare_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_aftercare_detail instead of inflating a new one.
   */
  public static ActivityAftercareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAftercareBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type. For the cast to hold, the view must come
    // from activity_aftercare_detail.
    return (ActivityAftercareBinding)bind(component, view, R.layout.activity_aftercare_detail);
  }
}
