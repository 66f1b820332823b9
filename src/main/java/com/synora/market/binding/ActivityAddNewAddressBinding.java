/*
 * Gives typed access to the views of the activity_add_new_address layout as final fields. These
 * are four ClearableEditText inputs, a SwitchButton, two TextViews, an XFDEmptyLayout and an
 * XFDTitleBar. The inflate overloads go to ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads go to the protected bind for views already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Only a subclass, through the protected
 * constructor, supplies the view references.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etDetailAddress;

  @NonNull
  public final ClearableEditText etMailbox;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ClearableEditText etUserName;

  @NonNull
  public final SwitchButton switchDefaultAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The four edit fields share one type, so a subclass passing them in the wrong order would still
   * compile. Parameters are ordered alphabetically by field name and each maps to the field of the
   * same name.
   */
  protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText etDetailAddress, ClearableEditText etMailbox,
      ClearableEditText etPhone, ClearableEditText etUserName, SwitchButton switchDefaultAddress,
      TextView tvAddress, TextView tvSaveAddress, XFDEmptyLayout viewEmpty,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailAddress = etDetailAddress;
    this.etMailbox = etMailbox;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.switchDefaultAddress = switchDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvSaveAddress = tvSaveAddress;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Delegates using the default component; attachToRoot decides whether the hierarchy joins root.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  /**
   * Wraps an existing view from activity_add_new_address with the default component.
   */
  public static ActivityAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
