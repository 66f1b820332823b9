/*
 * Holds typed references to the five id'd views of the item_invoice_header layout and offers
 * static factories that produce a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_invoice_header, and the data
 * binding library builds the concrete subclass that fills these fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The ones that take a component
 * are marked deprecated.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

/**
 * Each field is final and set once in the constructor, so a binding always points at the same view
 * objects for its whole life; callers set text, images and listeners on them directly.
 */
public abstract class ViewItemInvoiceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDefaultInvoiceTag;

  @NonNull
  public final TextView tvInvoiceDesc;

  @NonNull
  public final TextView tvInvoiceName;

  protected ViewItemInvoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice,
      ImageView ivEdit,
      TextView tvDefaultInvoiceTag,
      TextView tvInvoiceDesc,
      TextView tvInvoiceName) {
    // The local field count goes to the base class unchanged; the concrete subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivEdit = ivEdit;
    this.tvDefaultInvoiceTag = tvDefaultInvoiceTag;
    this.tvInvoiceDesc = tvInvoiceDesc;
    this.tvInvoiceName = tvInvoiceName;
  }

  /**
   * This is the usual entry point for list rows: the parent gives layout parameters, and
   * attachToRoot decides whether the new root is also added to it.
   */
  @NonNull
  public static ViewItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemInvoiceHeaderBinding>inflateInternal(inflater, R.layout.item_invoice_header, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root has no parent layout parameters until someone adds it to a
   * container.
   */
  @NonNull
  public static ViewItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemInvoiceHeaderBinding>inflateInternal(inflater, R.layout.item_invoice_header, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ViewItemInvoiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemInvoiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the base result
    // to this type.
    return (ViewItemInvoiceHeaderBinding)bind(component, view, R.layout.item_invoice_header);
  }
}
