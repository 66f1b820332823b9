/*
 * Declares the typed view holder for the activity_points_aftercare_detail layout, which exposes
 * twenty-nine id-bearing views as final fields. These are one ImageView, one LinearLayout,
 * twenty-four TextViews, a plain View and two library widgets. Every static inflate and bind
 * factory resolves to that one layout resource, even though the class name differs from it.
 * Overloads without a component forward to ones that use DataBindingUtil's default component.
 * ViewDataBinding then creates the concrete subclass, which locates the views and passes them to
 * the constructor here.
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

public abstract class ActivityPointsAftercareBinding extends ViewDataBinding {
  /**
   * Each field is public and final and is assigned once in the constructor, so a reference read
   * from it stays the same for the life of the binding.
   */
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

  /**
   * viewEmpty and viewTitleBar are classes from com.synora.xinfadicommonlibrary. The layout must
   * declare exactly these types, or the subclass's casts fail.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Arguments follow alphabetical field order, not layout order. With twenty-four TextView
   * parameters in a row, a swap here or in the subclass's call still compiles and silently wires
   * the wrong view to a field.
   */
  protected ActivityPointsAftercareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsIcon, LinearLayout llBottomOptContainer,
      TextView tvAfterSalesReasons, TextView tvAfterSalesReasonsTitle, TextView tvAftercareTitle,
      TextView tvApplyTime, TextView tvApplyTimeTitle, TextView tvCancelAftercare,
      TextView tvContactMerchant, TextView tvContent, TextView tvGoodsName, TextView tvGoodsNum,
      TextView tvGoodsSpecifications, TextView tvNegotiationHistory, TextView tvOrderNo,
      TextView tvPayMoney, TextView tvPlatformIntervention, TextView tvQuXiaoShouHou,
      TextView tvQueRenShouHuo, TextView tvRefundAmount, TextView tvRefundAmountTitle,
      TextView tvRefundNo, TextView tvRefundNoTitle, TextView tvTitleNotWithLeftFlag,
      TextView tvTitleWithLeftErrorFlag, TextView tvTitleWithLeftSuccessFlag,
      XFDEmptyLayout viewEmpty, View viewLine, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.llBottomOptContainer = llBottomOptContainer;
    this.tvAfterSalesReasons = tvAfterSalesReasons;
    this.tvAfterSalesReasonsTitle = tvAfterSalesReasonsTitle;
    this.tvAftercareTitle = tvAftercareTitle;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvCancelAftercare = tvCancelAftercare;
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
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPointsAftercareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the chain reaches inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointsAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers of the non-deprecated overload need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if non-null, only
    // supplies layout parameters for the new top view.
    return ViewDataBinding.<ActivityPointsAftercareBinding>inflateInternal(inflater, R.layout.activity_points_aftercare_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPointsAftercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsAftercareBinding>inflateInternal(inflater, R.layout.activity_points_aftercare_detail, null, false, component);
  }

  @NonNull
  public static ActivityPointsAftercareBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_points_aftercare_detail instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsAftercareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by layout id and returns a general ViewDataBinding, hence
    // the cast.
    return (ActivityPointsAftercareBinding)bind(component, view, R.layout.activity_points_aftercare_detail);
  }
}
