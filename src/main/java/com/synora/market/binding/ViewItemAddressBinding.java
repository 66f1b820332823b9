/*
 * Declares the binding type for the item_address layout, which exposes no view fields. Its static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class ViewItemAddressBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no child view of the layout is exposed as a field.
   */
  protected ViewItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ViewItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ViewItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_address; a view from another layout does
    // not yield this type.
    return (ViewItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
