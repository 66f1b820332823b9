/*
 * Exposes typed references to the 24 views of the activity_login layout. These are five
 * ClearableEditText inputs, the ivImgCode ImageView, five LinearLayout containers, ten TextViews,
 * an empty-state view, and two plain View fields, viewLinePassed and viewLineSms. Static factories
 * inflate activity_login through ViewDataBinding.inflateInternal or wrap an already inflated view
 * through ViewDataBinding.bind, using DataBindingUtil's default component unless one is given. All
 * fields are final and set once in the constructor, so callers can reach any view directly.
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

import cn.selrizo.commonlibrary.widget.ClearableEditText;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etPasswdAccount;

  @NonNull
  public final ClearableEditText etPasswdPasswd;

  @NonNull
  public final ClearableEditText etPasswdVerificationCode;

  @NonNull
  public final ClearableEditText etSmsCode;

  @NonNull
  public final ClearableEditText etSmsPhone;

  /**
   * Declared as ImageView, so the layout's ivImgCode must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final LinearLayout llPasswdAccountContainer;

  @NonNull
  public final LinearLayout llPasswdPasswdContainer;

  @NonNull
  public final LinearLayout llPasswdVerificationCodeContainer;

  @NonNull
  public final LinearLayout llSmsCodeContainer;

  @NonNull
  public final LinearLayout llSmsPhoneContainer;

  @NonNull
  public final TextView tvFindBackPasswd;

  @NonNull
  public final TextView tvFuWuXieYi;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswdLogin;

  @NonNull
  public final TextView tvReadAndAgreeAgreementSwitch;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final TextView tvYinSiZhengCe;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewLinePassed;

  @NonNull
  public final View viewLineSms;

  /**
   * Takes all 24 views in field declaration order. Many share a type, such as the ten TextViews,
   * so swapping two arguments still compiles but wires the wrong view to a field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etPasswdAccount, ClearableEditText etPasswdPasswd,
      ClearableEditText etPasswdVerificationCode, ClearableEditText etSmsCode,
      ClearableEditText etSmsPhone, ImageView ivImgCode, LinearLayout llPasswdAccountContainer,
      LinearLayout llPasswdPasswdContainer, LinearLayout llPasswdVerificationCodeContainer,
      LinearLayout llSmsCodeContainer, LinearLayout llSmsPhoneContainer, TextView tvFindBackPasswd,
      TextView tvFuWuXieYi, TextView tvLogin, TextView tvPasswdLogin,
      TextView tvReadAndAgreeAgreementSwitch, TextView tvRegister, TextView tvSmsCode,
      TextView tvSmsLogin, TextView tvWxLogin, TextView tvYinSiZhengCe, XFDEmptyLayout viewEmpty,
      View viewLinePassed, View viewLineSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswdAccount = etPasswdAccount;
    this.etPasswdPasswd = etPasswdPasswd;
    this.etPasswdVerificationCode = etPasswdVerificationCode;
    this.etSmsCode = etSmsCode;
    this.etSmsPhone = etSmsPhone;
    this.ivImgCode = ivImgCode;
    this.llPasswdAccountContainer = llPasswdAccountContainer;
    this.llPasswdPasswdContainer = llPasswdPasswdContainer;
    this.llPasswdVerificationCodeContainer = llPasswdVerificationCodeContainer;
    this.llSmsCodeContainer = llSmsCodeContainer;
    this.llSmsPhoneContainer = llSmsPhoneContainer;
    this.tvFindBackPasswd = tvFindBackPasswd;
    this.tvFuWuXieYi = tvFuWuXieYi;
    this.tvLogin = tvLogin;
    this.tvPasswdLogin = tvPasswdLogin;
    this.tvReadAndAgreeAgreementSwitch = tvReadAndAgreeAgreementSwitch;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.tvSmsLogin = tvSmsLogin;
    this.tvWxLogin = tvWxLogin;
    this.tvYinSiZhengCe = tvYinSiZhengCe;
    this.viewEmpty = viewEmpty;
    this.viewLinePassed = viewLinePassed;
    this.viewLineSms = viewLineSms;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, a non-null root still
   * supplies layout params for the top view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the given component through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the root view to a container or set it as
   * content.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that binds with an explicit component and casts the result to
   * ActivityLoginBinding.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
