/*
 * Holds the coupon list's RecyclerView and empty-state view and supplies static factories that
 * inflate R.layout.fragment_my_coupon or wrap a view already inflated from it. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete
 * subclass, and that subclass assigns both final fields in its constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * The subclass passes the RecyclerView first and the empty-state view second, matching this
   * parameter order.
   */
  protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
  }

  public static FragmentMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_my_coupon, since bind
    // chooses the class by that id.
    return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
  }
}
