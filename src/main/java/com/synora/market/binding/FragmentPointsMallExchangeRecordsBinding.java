/*
 * Holds a ViewPager2, a TabLayout and a title bar from
 * R.layout.fragment_points_mall_exchange_records, and supplies static factories that inflate that
 * layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete subclass
 * registered for the layout id, and that subclass fills the three final fields. The pager and tab
 * views are only exposed here; linking them, for instance through TabLayoutMediator, is up to the
 * caller. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class FragmentPointsMallExchangeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Arguments arrive as viewPager, viewTabLayout and viewTitleBar; a subclass must pass its casts
   * in this order.
   */
  protected FragmentPointsMallExchangeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      TabLayout viewTabLayout,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static FragmentPointsMallExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsMallExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPointsMallExchangeRecordsBinding>inflateInternal(inflater, R.layout.fragment_points_mall_exchange_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsMallExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsMallExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentPointsMallExchangeRecordsBinding>inflateInternal(inflater, R.layout.fragment_points_mall_exchange_records, null, false, component);
  }

  public static FragmentPointsMallExchangeRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsMallExchangeRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_points_mall_exchange_records
    // inflation, because bind picks the class by that id.
    return (FragmentPointsMallExchangeRecordsBinding)bind(component, view, R.layout.fragment_points_mall_exchange_records);
  }
}
