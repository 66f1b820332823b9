/*
 * Declares the typed view references for the activity_back_passwd layout and the ways to obtain
 * them. Every field is final and filled once by the protected constructor, which a concrete
 * subclass calls with views it has already located in the inflated tree. The static inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap a tree that already
 * exists; the forms without a component argument pass the library's default component. Callers
 * then reach widgets through these fields instead of looking views up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.selrizo.commonlibrary.widget.ClearableEditText;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class ActivityBackPasswdBinding extends ViewDataBinding {

  /**
   * Field names follow the layout's view ids, and each field's type must match the widget in the
   * layout, since the subclass casts each found view to it.
   */
  @NonNull public final ConstraintLayout clBackPasswdModeContainer;

  @NonNull public final ClearableEditText etMailboxAccount;

  @NonNull public final ClearableEditText etMailboxCode;

  @NonNull public final ClearableEditText etPasswd;

  @NonNull public final ClearableEditText etPasswdAgain;

  @NonNull public final ClearableEditText etPhone;

  @NonNull public final ClearableEditText etSmsCode;

  @NonNull public final ImageView ivIcon;

  @NonNull public final LinearLayout llMailboxAccountContainer;

  @NonNull public final LinearLayout llMailboxCodeContainer;

  @NonNull public final LinearLayout llPasswdAgainContainer;

  @NonNull public final LinearLayout llPasswdContainer;

  @NonNull public final LinearLayout llPhoneContainer;

  @NonNull public final LinearLayout llSmsCodeContainer;

  @NonNull public final TextView tvBackLogin;

  @NonNull public final TextView tvBackPasswd;

  @NonNull public final TextView tvBackPasswdWithMailbox;

  @NonNull public final TextView tvBackPasswdWithPhone;

  @NonNull public final TextView tvMailboxCode;

  @NonNull public final TextView tvNext;

  @NonNull public final TextView tvRegister;

  @NonNull public final TextView tvSmsCode;

  @NonNull public final TextView tvWelcome;

  @NonNull public final TextView tvWxLogin;

  @NonNull public final TextView tvZfbLogin;

  /**
   * viewEmpty is the layout's outermost view here, not a child; the subclass fills it from slot 0,
   * the root slot.
   */
  @NonNull public final XFDEmptyLayout viewEmpty;

  @NonNull public final View viewLineBackPasswdWithMailbox;

  @NonNull public final View viewLineBackPasswdWithPhone;

  /**
   * Parameters are in alphabetical order of field name and that order is fixed: the subclass
   * passes views by position, so adding, removing or reordering a view means changing both classes
   * together.
   */
  protected ActivityBackPasswdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackPasswdModeContainer, ClearableEditText etMailboxAccount,
      ClearableEditText etMailboxCode, ClearableEditText etPasswd, ClearableEditText etPasswdAgain,
      ClearableEditText etPhone, ClearableEditText etSmsCode, ImageView ivIcon,
      LinearLayout llMailboxAccountContainer, LinearLayout llMailboxCodeContainer,
      LinearLayout llPasswdAgainContainer, LinearLayout llPasswdContainer,
      LinearLayout llPhoneContainer, LinearLayout llSmsCodeContainer, TextView tvBackLogin,
      TextView tvBackPasswd, TextView tvBackPasswdWithMailbox, TextView tvBackPasswdWithPhone,
      TextView tvMailboxCode, TextView tvNext, TextView tvRegister, TextView tvSmsCode,
      TextView tvWelcome, TextView tvWxLogin, TextView tvZfbLogin, XFDEmptyLayout viewEmpty,
      View viewLineBackPasswdWithMailbox, View viewLineBackPasswdWithPhone) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackPasswdModeContainer = clBackPasswdModeContainer;
    this.etMailboxAccount = etMailboxAccount;
    this.etMailboxCode = etMailboxCode;
    this.etPasswd = etPasswd;
    this.etPasswdAgain = etPasswdAgain;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivIcon = ivIcon;
    this.llMailboxAccountContainer = llMailboxAccountContainer;
    this.llMailboxCodeContainer = llMailboxCodeContainer;
    this.llPasswdAgainContainer = llPasswdAgainContainer;
    this.llPasswdContainer = llPasswdContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.llSmsCodeContainer = llSmsCodeContainer;
    this.tvBackLogin = tvBackLogin;
    this.tvBackPasswd = tvBackPasswd;
    this.tvBackPasswdWithMailbox = tvBackPasswdWithMailbox;
    this.tvBackPasswdWithPhone = tvBackPasswdWithPhone;
    this.tvMailboxCode = tvMailboxCode;
    this.tvNext = tvNext;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.tvWelcome = tvWelcome;
    this.tvWxLogin = tvWxLogin;
    this.tvZfbLogin = tvZfbLogin;
    this.viewEmpty = viewEmpty;
    this.viewLineBackPasswdWithMailbox = viewLineBackPasswdWithMailbox;
    this.viewLineBackPasswdWithPhone = viewLineBackPasswdWithPhone;
  }

  @NonNull
  public static ActivityBackPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<ActivityBackPasswdBinding>inflateInternal(inflater, R.layout.activity_back_passwd, null, false, component);
  }

  @NonNull
  public static ActivityBackPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; attachToParent true adds the root
    // to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackPasswdBinding>inflateInternal(inflater, R.layout.activity_back_passwd, parent, attachToParent, component);
  }

  public static ActivityBackPasswdBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as an activity's content view; no
    // new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackPasswdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching subclass for this view.
    return (ActivityBackPasswdBinding)bind(component, view, R.layout.activity_back_passwd);
  }
}
