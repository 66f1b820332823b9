/*
 * Exposes the thirteen views of the activity_register layout as final fields. Static inflate and
 * bind methods return a binding for that layout. The inflate overloads pass
 * R.layout.activity_register to ViewDataBinding.inflateInternal. The bind overloads adopt a tree
 * that was built earlier. The overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and forward it, so both paths differ only in where the
 * component comes from.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.selrizo.commonlibrary.widget.ClearableEditText;
import com.synora.market.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etPasswd;

  @NonNull
  public final ClearableEditText etPasswdAgain;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ClearableEditText etSmsCode;

  /**
   * Each of the four inputs has its own LinearLayout container field. In the implementation each
   * container sits one slot before its edit text, for example llPhoneContainer at 1 and etPhone at
   * 2.
   */
  @NonNull
  public final LinearLayout llPasswdAgainContainer;

  @NonNull
  public final LinearLayout llPasswdContainer;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final LinearLayout llSmsCodeContainer;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvFindBackPasswd;

  /**
   * tvNext and tvRegister are separate fields, and each gets its own slot in the implementation,
   * 10 and 11.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReadAndAgreeAgreementSwitch;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments arrive sorted by field name, not by layout order. The implementation passes 0 for
   * _localFieldCount, so no observable slots are reserved.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etPasswd, ClearableEditText etPasswdAgain, ClearableEditText etPhone,
      ClearableEditText etSmsCode, LinearLayout llPasswdAgainContainer,
      LinearLayout llPasswdContainer, LinearLayout llPhoneContainer,
      LinearLayout llSmsCodeContainer, TextView tvBackLogin, TextView tvFindBackPasswd,
      TextView tvNext, TextView tvReadAndAgreeAgreementSwitch, TextView tvRegister) {
    // Java requires this super call to come before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswd = etPasswd;
    this.etPasswdAgain = etPasswdAgain;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llPasswdAgainContainer = llPasswdAgainContainer;
    this.llPasswdContainer = llPasswdContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.llSmsCodeContainer = llSmsCodeContainer;
    this.tvBackLogin = tvBackLogin;
    this.tvFindBackPasswd = tvFindBackPasswd;
    this.tvNext = tvNext;
    this.tvReadAndAgreeAgreementSwitch = tvReadAndAgreeAgreementSwitch;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. A true attachToRoot adds the tree to root, while false
    // uses root only to resolve layout parameters. A null root resolves none.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree. Nothing adds it to a parent, so the caller must place getRoot() in
    // the hierarchy.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_register rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_register, the layout id given
    // to the base bind call.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
