/*
 * Holds typed references to the activity_invoice_header_manager layout's RecyclerView,
 * tvAddNewInvoice TextView, empty-state view and title bar. Static factories inflate this layout
 * or wrap a view already inflated from it. The inflate overloads differ only in parent, attachment
 * and component, and each one reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_invoice_header_manager. Both bind overloads reach ViewDataBinding.bind with
 * that same id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityInvoiceHeaderManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddNewInvoice;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The views arrive already resolved and cast, and each final field is assigned exactly once.
   */
  protected ActivityInvoiceHeaderManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvAddNewInvoice,
      XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAddNewInvoice = tvAddNewInvoice;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Inflates with the default component. With attachToRoot true the layout is added to root, and a
   * non-null root also gives the top view its layout params.
   */
  @NonNull
  public static ActivityInvoiceHeaderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the given component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceHeaderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHeaderManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_header_manager, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view is unattached.
   */
  @NonNull
  public static ActivityInvoiceHeaderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHeaderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHeaderManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_header_manager, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component, instead of inflating a new
   * one.
   */
  public static ActivityInvoiceHeaderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHeaderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceHeaderManagerBinding)bind(component, view, R.layout.activity_invoice_header_manager);
  }
}
