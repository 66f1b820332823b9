/*
 * Abstract binding for the delete invoice layout, exposing a RecyclerView, two TextViews, an
 * XFDEmptyLayout and an XFDTitleBar as public final fields. Its inflate and bind factories all
 * route to ViewDataBinding with R.layout.activity_delete_invoice, using DataBindingUtil's default
 * component where none is passed. A subclass provides the views through the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityDeleteInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChoiceDesc;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The subclass passes views already located in the inflated tree, and they are only stored.
   */
  protected ActivityDeleteInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvChoiceDesc, TextView tvDelete,
      XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvChoiceDesc = tvChoiceDesc;
    this.tvDelete = tvDelete;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityDeleteInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add binding.getRoot() to its window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding mapper
    // creates for it.
    return ViewDataBinding.<ActivityDeleteInvoiceBinding>inflateInternal(inflater, R.layout.activity_delete_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDeleteInvoiceBinding>inflateInternal(inflater, R.layout.activity_delete_invoice, null, false, component);
  }

  public static ActivityDeleteInvoiceBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteInvoiceBinding bind(@NonNull View view, Object component) {
    return (ActivityDeleteInvoiceBinding)bind(component, view, R.layout.activity_delete_invoice);
  }
}
