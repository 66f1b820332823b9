/*
 * Holds typed references to the four views of the activity_store_main layout: a FrameLayout, a
 * BottomNavigationView, an XFDEmptyLayout and an XFDTitleBar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with that id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the protected constructor,
 * which ActivityStoreMainBindingImpl calls with the views it has found in the inflated tree.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityStoreMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BottomNavigationView viewNavigation;

  @NonNull
  public final XFDEmptyLayout viewRootEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The view parameters come in field order, and ActivityStoreMainBindingImpl fills them by
   * position from its slot array, so any change to this list must be matched there.
   */
  protected ActivityStoreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, BottomNavigationView viewNavigation, XFDEmptyLayout viewRootEmpty,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.viewNavigation = viewNavigation;
    this.viewRootEmpty = viewRootEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * The root supplies layout parameters for the inflated tree, and with attachToRoot true it also
   * becomes the tree's parent; the default binding component is filled in.
   */
  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store_main under the given root and returns the binding
    // typed as this class; component may be null.
    return ViewDataBinding.<ActivityStoreMainBinding>inflateInternal(inflater, R.layout.activity_store_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root is neither attached nor given parent-based layout
   * parameters.
   */
  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must place getRoot() into the window or
    // a parent itself.
    return ViewDataBinding.<ActivityStoreMainBinding>inflateInternal(inflater, R.layout.activity_store_main, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated from activity_store_main; the default
   * component is filled in.
   */
  public static ActivityStoreMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityStoreMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by the activity_store_main id and returns a plain
    // ViewDataBinding, hence the cast.
    return (ActivityStoreMainBinding)bind(component, view, R.layout.activity_store_main);
  }
}
