/*
 * Holds typed references to the six views of the dialog_real_name_authentication layout: three
 * ClearableEditText inputs, two TextViews and an XFDEmptyLayout. It also offers static factories
 * that inflate that layout or bind to an existing view. The inflate and bind overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which make the actual call into ViewDataBinding.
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

public abstract class DialogRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etID;

  @NonNull
  public final ClearableEditText etUserName;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Parameters follow field name order etCode, etID, etUserName. The three inputs share a type, so
   * passing them in another order still compiles but changes which field points at which input.
   */
  protected DialogRealNameAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etCode, ClearableEditText etID,
      ClearableEditText etUserName, TextView tvSmsCode, TextView tvSure,
      XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etID = etID;
    this.etUserName = etUserName;
    this.tvSmsCode = tvSmsCode;
    this.tvSure = tvSure;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root only provides layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_real_name_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the returned root view is detached until
    // the caller places it.
    return ViewDataBinding.<DialogRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_real_name_authentication, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from dialog_real_name_authentication, using
   * the default component.
   */
  public static DialogRealNameAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind, which matches the layout that the inflate
    // methods use.
    return (DialogRealNameAuthenticationBinding)bind(component, view, R.layout.dialog_real_name_authentication);
  }
}
