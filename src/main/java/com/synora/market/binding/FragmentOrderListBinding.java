/*
 * Holds the order list's RecyclerView, empty-state view and refresh container, and supplies static
 * factories for R.layout.frament_order_list. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which create the concrete subclass that fills the three final fields in
 * its constructor. Callers either inflate a new tree, with or without a parent, or bind an
 * existing one; overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  /**
   * The subclass passes recyclerView, viewEmpty and viewRefresh in exactly this order, so
   * reordering the parameters means reordering its casts.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      XFDEmptyLayout viewEmpty,
      XinFaDiRefreshLayout viewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is frament_order_list; every factory and bind in this class must use the
    // same id.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.frament_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.frament_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from R.layout.frament_order_list.
    return (FragmentOrderListBinding)bind(component, view, R.layout.frament_order_list);
  }
}
