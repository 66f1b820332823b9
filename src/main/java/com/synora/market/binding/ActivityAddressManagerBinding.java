/*
 * Declares the address manager screen's seven views as public final fields and gives static ways
 * to obtain an instance. The inflate overloads inflate R.layout.activity_address_manager through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityAddressManagerBindingImpl fills the fields through the protected constructor.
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

import com.synora.market.R;
import com.synora.market.common.weiget.AddressListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeleteContainer;

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHandleAddressCount;

  @NonNull
  public final AddressListView viewAddressList;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and ActivityAddressManagerBindingImpl
   * passes 0. Each field is assigned once here and never changes afterwards.
   */
  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeleteContainer, TextView tvAddNewAddress, TextView tvDelete,
      TextView tvHandleAddressCount, AddressListView viewAddressList, XFDEmptyLayout viewEmpty,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteContainer = llDeleteContainer;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvDelete = tvDelete;
    this.tvHandleAddressCount = tvHandleAddressCount;
    this.viewAddressList = viewAddressList;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With false, root, if given,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
  }

  /**
   * Binds a view that already holds this layout's hierarchy instead of inflating a new one. The
   * cast in the overload below assumes the view came from activity_address_manager.
   */
  public static ActivityAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
  }
}
