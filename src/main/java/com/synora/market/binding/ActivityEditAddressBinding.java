/*
 * Holds typed references to the nine id-bearing views of the edit-address layout. Static factories
 * either inflate R.layout.activity_edit_address or wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls the ViewDataBinding helpers with the layout id. A concrete subclass
 * supplies the views through the protected constructor.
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

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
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
   * The view arguments come in alphabetical order of field name. A subclass must cast each of its
   * binding slots into the matching position. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etDetailAddress, ClearableEditText etMailbox, ClearableEditText etPhone,
      ClearableEditText etUserName, SwitchButton switchDefaultAddress, TextView tvAddress,
      TextView tvSaveAddress, XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is set only here, so the view references never change for the life
    // of the binding.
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

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root takes its layout params from root. With attachToRoot true,
    // it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout attributes are not applied until the caller adds
    // the view to a container.
    return inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // The two bind overloads wrap an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method builds the binding for the activity_edit_address layout id. The cast relies
    // on the view having been inflated from that layout.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
