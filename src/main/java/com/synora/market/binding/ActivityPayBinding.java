/*
 * Exposes the views of the activity_pay layout as typed final fields: one ImageView, one
 * LinearLayout, six TextViews and an XFDTitleBar. Callers get an instance from a static inflate or
 * bind method. Each overload without a component argument fetches DataBindingUtil's default
 * component and passes it to its component-taking twin. That twin then calls into ViewDataBinding,
 * which builds the concrete subclass and passes the located views up to the constructor.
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
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llBankMsg;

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
  public final XFDTitleBar viewTitleBar;

  /**
   * Only a subclass calls this, after it has located every view; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, LinearLayout llBankMsg, TextView tvLessTime, TextView tvMoneyDesc,
      TextView tvPay, TextView tvPayBankCardMode, TextView tvPayWxMode, TextView tvPayZfbMode,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.llBankMsg = llBankMsg;
    this.tvLessTime = tvLessTime;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvPay = tvPay;
    this.tvPayBankCardMode = tvPayBankCardMode;
    this.tvPayWxMode = tvPayWxMode;
    this.tvPayZfbMode = tvPayZfbMode;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * With attachToRoot true the inflated layout is added under root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pay and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with a null root and false, so the result is detached
    // and carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_pay layout.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id around the existing view, and the
    // result is cast to this type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
