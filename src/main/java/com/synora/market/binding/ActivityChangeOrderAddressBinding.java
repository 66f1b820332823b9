/*
 * Declares the typed view references for the activity_change_order_address layout and the factory
 * methods that produce them. A concrete subclass locates the nine views and passes them to the
 * protected constructor, which stores each in a final field; inflate builds a new tree from the
 * layout and bind wraps an existing one, with the library's default component filled in when none
 * is given.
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

import com.synora.market.R;
import com.synora.market.common.weiget.AddressListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityChangeOrderAddressBinding extends ViewDataBinding {

  @NonNull public final TextView tvAddNewAddress;

  @NonNull public final TextView tvAddressDesc;

  @NonNull public final TextView tvPreAddressTitle;

  @NonNull public final TextView tvUserName;

  @NonNull public final TextView tvUserPhone;

  @NonNull public final AddressListView viewAddressList;

  @NonNull public final XFDEmptyLayout viewEmpty;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View viewLine;

  @NonNull public final XFDTitleBar viewTitleBar;

  /**
   * Parameter order is alphabetical by field name and fixed, since the subclass passes views by
   * position.
   */
  protected ActivityChangeOrderAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddNewAddress, TextView tvAddressDesc,
      TextView tvPreAddressTitle, TextView tvUserName, TextView tvUserPhone,
      AddressListView viewAddressList, XFDEmptyLayout viewEmpty, View viewLine,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvPreAddressTitle = tvPreAddressTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.viewAddressList = viewAddressList;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeOrderAddressBinding>inflateInternal(inflater, R.layout.activity_change_order_address, null, false, component);
  }

  @NonNull
  public static ActivityChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately; false uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeOrderAddressBinding>inflateInternal(inflater, R.layout.activity_change_order_address, parent, attachToParent, component);
  }

  public static ActivityChangeOrderAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeOrderAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding subclass for this view; the result is cast
    // to this type.
    return (ActivityChangeOrderAddressBinding)bind(component, view, R.layout.activity_change_order_address);
  }
}
