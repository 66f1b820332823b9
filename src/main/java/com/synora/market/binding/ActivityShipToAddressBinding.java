/*
 * Exposes the five views of R.layout.activity_ship_to_address as public final fields assigned once
 * in the constructor. It also offers static ways to inflate that layout or bind an existing view.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin, which does the work through ViewDataBinding. A subclass fills the fields from its slot
 * array.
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

public abstract class ActivityShipToAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvCurrentDistribution;

  @NonNull
  public final AddressListView viewAddressList;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observables to track; the views arrive already
   * cast.
   */
  protected ActivityShipToAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddNewAddress, TextView tvCurrentDistribution, AddressListView viewAddressList,
      XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvCurrentDistribution = tvCurrentDistribution;
    this.viewAddressList = viewAddressList;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityShipToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id; with attachToRoot true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityShipToAddressBinding>inflateInternal(inflater, R.layout.activity_ship_to_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityShipToAddressBinding>inflateInternal(inflater, R.layout.activity_ship_to_address, null, false, component);
  }

  public static ActivityShipToAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipToAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id, cast to this type.
    return (ActivityShipToAddressBinding)bind(component, view, R.layout.activity_ship_to_address);
  }
}
