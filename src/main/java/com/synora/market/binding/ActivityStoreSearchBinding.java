/*
 * Holds typed references to the seven views of the activity_store_search layout: a
 * ClearableEditText, a LinearLayout, a RecyclerView, a TextView, an XFDEmptyLayout, an
 * XinFaDiRefreshLayout and an XFDTitleBar. Callers get an instance only through the static inflate
 * and bind overloads. These end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the forms without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the fields are assigned; ActivityStoreSearchBindingImpl
 * calls it with views taken from its slot array.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.selrizo.commonlibrary.widget.ClearableEditText;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The seven view parameters follow the field order, and the Impl subclass passes them by
   * position from mapped slots, so adding, removing or reordering a parameter needs the same
   * change in ActivityStoreSearchBindingImpl.
   */
  protected ActivityStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etSearch, LinearLayout llSearchContainer, RecyclerView recyclerView,
      TextView tvSearch, XFDEmptyLayout viewEmpty, XinFaDiRefreshLayout viewRefresh,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchContainer = llSearchContainer;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters. The default binding component is filled in.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_store_search through the base class and returns it as this type; a null
    // component is accepted.
    return ViewDataBinding.<ActivityStoreSearchBinding>inflateInternal(inflater, R.layout.activity_store_search, root, attachToRoot, component);
  }

  /**
   * A parent-less inflate that uses the default component.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must attach getRoot() itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityStoreSearchBinding>inflateInternal(inflater, R.layout.activity_store_search, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_store_search, using the default component.
   */
  public static ActivityStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the activity_store_search id, so the result is
    // cast to this type.
    return (ActivityStoreSearchBinding)bind(component, view, R.layout.activity_store_search);
  }
}
