/*
 * Exposes the views of the activity_wx_bind_phone layout as final public fields: two
 * ClearableEditText fields, their containers, an icon, four TextViews and an XFDEmptyLayout.
 * Callers get an instance from inflate, which builds the tree from that layout, or from bind,
 * which attaches to a tree already inflated. Both hand off to the data binding library, which
 * constructs the subclass and supplies the views through the protected constructor.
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

/**
 * Cannot be created with new. The concrete subclass looks up each view and passes it to the
 * protected constructor.
 */
public abstract class ActivityWxBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etSmsCode;

  @NonNull
  public final ClearableEditText etSmsPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSmsCodeContainer;

  @NonNull
  public final LinearLayout llSmsPhoneContainer;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWelcome;

  /**
   * In the subclass this is filled from slot 0, the root of the layout.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Parameters follow field-name order, and the subclass must pass views in exactly this sequence.
   * Two ClearableEditText and four TextView arguments share types, so a swap would still compile
   * and bind the wrong view.
   */
  protected ActivityWxBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etSmsCode, ClearableEditText etSmsPhone,
      ImageView ivIcon, LinearLayout llSmsCodeContainer, LinearLayout llSmsPhoneContainer,
      TextView tvLogin, TextView tvSmsCode, TextView tvTip, TextView tvWelcome,
      XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.etSmsPhone = etSmsPhone;
    this.ivIcon = ivIcon;
    this.llSmsCodeContainer = llSmsCodeContainer;
    this.llSmsPhoneContainer = llSmsPhoneContainer;
    this.tvLogin = tvLogin;
    this.tvSmsCode = tvSmsCode;
    this.tvTip = tvTip;
    this.tvWelcome = tvWelcome;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Form that uses the default component. With a root and attachToRoot true, the inflated view is
   * added to that parent right away.
   */
  @NonNull
  public static ActivityWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_wx_bind_phone, so the layout id stays
    // the same across all entry points.
    return ViewDataBinding.<ActivityWxBindPhoneBinding>inflateInternal(inflater, R.layout.activity_wx_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are ignored by the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxBindPhoneBinding>inflateInternal(inflater, R.layout.activity_wx_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityWxBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  public static ActivityWxBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_wx_bind_phone. The cast
    // assumes the view came from that layout.
    return (ActivityWxBindPhoneBinding)bind(component, view, R.layout.activity_wx_bind_phone);
  }
}
