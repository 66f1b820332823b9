/*
 * Holds the title bar of R.layout.fragment_points_mall_exchange_records2 and supplies static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete subclass, and
 * that subclass assigns viewTitleBar in its constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class FragmentPointsMallExchangeRecords2Binding extends ViewDataBinding {
  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Receives the title bar already found by the subclass; the field is final and set only here.
   */
  protected FragmentPointsMallExchangeRecords2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static FragmentPointsMallExchangeRecords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsMallExchangeRecords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentPointsMallExchangeRecords2Binding>inflateInternal(inflater, R.layout.fragment_points_mall_exchange_records2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsMallExchangeRecords2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsMallExchangeRecords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentPointsMallExchangeRecords2Binding>inflateInternal(inflater, R.layout.fragment_points_mall_exchange_records2, null, false, component);
  }

  public static FragmentPointsMallExchangeRecords2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsMallExchangeRecords2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from
    // R.layout.fragment_points_mall_exchange_records2.
    return (FragmentPointsMallExchangeRecords2Binding)bind(component, view, R.layout.fragment_points_mall_exchange_records2);
  }
}
