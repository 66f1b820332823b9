/*
 * Holds typed references to the views of the activity_points_pay layout, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or the protected bind with R.layout.activity_points_pay,
 * and uses DataBindingUtil.getDefaultComponent() when no component is given. The constructor
 * forwards the component, root and local field count to ViewDataBinding and copies each view
 * argument into the final field of the same name.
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

public abstract class ActivityPointsPayBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null by annotation and assigned only in the constructor; there
   * is no other state.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llBankMsg;

  @NonNull
  public final LinearLayout llPayInfoContainer;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBankAddr;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLessTime;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayBankCardMode;

  @NonNull
  public final TextView tvPayWxMode;

  @NonNull
  public final TextView tvPayZfbMode;

  @NonNull
  public final TextView tvYinHangNo;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters are sorted by field name, and a subclass must pass its views in exactly this order,
   * or they land in the wrong fields.
   */
  protected ActivityPointsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, LinearLayout llBankMsg, LinearLayout llPayInfoContainer,
      LinearLayout llPayMethod, TextView tvAccountName, TextView tvAccountNo, TextView tvAddr,
      TextView tvBankAddr, TextView tvBankName, TextView tvLessTime, TextView tvMoneyDesc,
      TextView tvPay, TextView tvPayBankCardMode, TextView tvPayWxMode, TextView tvPayZfbMode,
      TextView tvYinHangNo, XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    // The super call must come first; it stores the component and root view and records how many
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.llBankMsg = llBankMsg;
    this.llPayInfoContainer = llPayInfoContainer;
    this.llPayMethod = llPayMethod;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAddr = tvAddr;
    this.tvBankAddr = tvBankAddr;
    this.tvBankName = tvBankName;
    this.tvLessTime = tvLessTime;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvPay = tvPay;
    this.tvPayBankCardMode = tvPayBankCardMode;
    this.tvPayWxMode = tvPayWxMode;
    this.tvPayZfbMode = tvPayZfbMode;
    this.tvYinHangNo = tvYinHangNo;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPointsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPointsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityPointsPayBinding>inflateInternal(inflater, R.layout.activity_points_pay, null, false, component);
  }

  @NonNull
  public static ActivityPointsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPointsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the parentless overload, with root and attachToRoot passed through.
    return ViewDataBinding.<ActivityPointsPayBinding>inflateInternal(inflater, R.layout.activity_points_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsPayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPointsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first and the layout id last, and the result is downcast to this type.
    return (ActivityPointsPayBinding)bind(component, view, R.layout.activity_points_pay);
  }
}
