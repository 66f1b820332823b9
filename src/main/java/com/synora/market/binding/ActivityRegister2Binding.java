/*
 * Holds typed references to the views of the activity_register2 layout, along with static methods
 * that build such a holder by inflating the layout or by wrapping a view tree that already exists.
 * A subclass finds the views and passes them to the protected constructor. That constructor fills
 * each public final field once, so the fields never change after construction. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_register2. The bind
 * overloads end in the base bind call with the same layout id. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() first and then delegates.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.selrizo.commonlibrary.widget.ClearableEditText;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class ActivityRegister2Binding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etPasswd;

  @NonNull
  public final ClearableEditText etPasswdAgain;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ClearableEditText etSmsCode;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvFindBackPasswd;

  @NonNull
  public final TextView tvReadAndAgreeAgreementSwitch;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final TextView tvYinSiXieYi;

  @NonNull
  public final TextView tvZhuCeXieYi;

  /**
   * viewEmpty is not looked up by id. The implementation fills it from slot 0 of the bindings
   * array, which is the layout root.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Parameters come in alphabetical field order, not layout order, so a caller must match each
   * view to its position. _localFieldCount tells the base class how many observable slots to
   * track. The implementation shown passes 0.
   */
  protected ActivityRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etPasswd, ClearableEditText etPasswdAgain, ClearableEditText etPhone,
      ClearableEditText etSmsCode, TextView tvBackLogin, TextView tvFindBackPasswd,
      TextView tvReadAndAgreeAgreementSwitch, TextView tvRegister, TextView tvSmsCode,
      TextView tvWxLogin, TextView tvYinSiXieYi, TextView tvZhuCeXieYi, XFDEmptyLayout viewEmpty) {
    // The base constructor has to run before the fields are assigned, because Java requires the
    // super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswd = etPasswd;
    this.etPasswdAgain = etPasswdAgain;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.tvBackLogin = tvBackLogin;
    this.tvFindBackPasswd = tvFindBackPasswd;
    this.tvReadAndAgreeAgreementSwitch = tvReadAndAgreeAgreementSwitch;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.tvWxLogin = tvWxLogin;
    this.tvYinSiXieYi = tvYinSiXieYi;
    this.tvZhuCeXieYi = tvZhuCeXieYi;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only supplies
    // layout parameters. A null root gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityRegister2Binding>inflateInternal(inflater, R.layout.activity_register2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityRegister2Binding>inflateInternal(inflater, R.layout.activity_register2, null, false, component);
  }

  public static ActivityRegister2Binding bind(@NonNull View view) {
    // Adopts views that were already inflated from activity_register2 instead of inflating a new
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegister2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes
    // that view came from activity_register2.
    return (ActivityRegister2Binding)bind(component, view, R.layout.activity_register2);
  }
}
