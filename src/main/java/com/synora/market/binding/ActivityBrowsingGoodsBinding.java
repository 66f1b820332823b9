/*
 * Declares the typed view references for the activity_browsing_goods layout: a title bar, an
 * empty-state view, a refresh layout and a RecyclerView. The protected constructor stores views a
 * concrete subclass has located, and the static inflate and bind overloads create or wrap the view
 * tree, using the library's default component when none is given.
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
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityBrowsingGoodsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final XFDEmptyLayout viewEmpty;

  @NonNull public final XinFaDiRefreshLayout viewRefresh;

  @NonNull public final XFDTitleBar viewTitleBar;

  /**
   * Parameters are alphabetical by field name and passed by position from the subclass, so both
   * classes must change together.
   */
  protected ActivityBrowsingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, XFDEmptyLayout viewEmpty, XinFaDiRefreshLayout viewRefresh,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityBrowsingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowsingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowsingGoodsBinding>inflateInternal(inflater, R.layout.activity_browsing_goods, null, false, component);
  }

  @NonNull
  public static ActivityBrowsingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent at once; false uses parent only for
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowsingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowsingGoodsBinding>inflateInternal(inflater, R.layout.activity_browsing_goods, parent, attachToParent, component);
  }

  public static ActivityBrowsingGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the layout id in the deprecated form lets
    // the library choose the matching subclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowsingGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowsingGoodsBinding)bind(component, view, R.layout.activity_browsing_goods);
  }
}
