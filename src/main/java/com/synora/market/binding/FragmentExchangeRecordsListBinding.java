/*
 * Gives typed access to the list, the refresh container and the empty-state view of
 * fragment_exchange_records_list. The binding is created either by inflating the layout or by
 * attaching to a view already inflated from it. A concrete subclass supplies the three views
 * through the protected constructor and ViewDataBinding handles the shared state. The overloads
 * that take no component delegate to the ones that do, passing DataBindingUtil's default; those
 * call inflateInternal or bind with this layout's id.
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

public abstract class FragmentExchangeRecordsListBinding extends ViewDataBinding {
  /**
   * The list inside the layout; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  /**
   * After the three base arguments the views are stored in parameter order, so a subclass has to
   * pass them in this order: list, empty view, refresh container.
   */
  protected FragmentExchangeRecordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, XFDEmptyLayout viewEmpty,
      XinFaDiRefreshLayout viewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
  }

  @NonNull
  public static FragmentExchangeRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_exchange_records_list and returns the binding for
    // it.
    return ViewDataBinding.<FragmentExchangeRecordsListBinding>inflateInternal(inflater, R.layout.fragment_exchange_records_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated tree detached.
    return ViewDataBinding.<FragmentExchangeRecordsListBinding>inflateInternal(inflater, R.layout.fragment_exchange_records_list, null, false, component);
  }

  public static FragmentExchangeRecordsListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_exchange_records_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast is valid only for views of this layout.
    return (FragmentExchangeRecordsListBinding)bind(component, view, R.layout.fragment_exchange_records_list);
  }
}
