/*
 * Gives typed access to the two views of the fragment_store_contact layout, a FrameLayout and an
 * XFDEmptyLayout, as public final fields. Callers get an instance by inflating the layout or by
 * binding a view that is already inflated. Each short overload fills in DataBindingUtil's default
 * component and hands off to one of the two deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

/**
 * Abstract, so the fields are set only through the protected constructor;
 * FragmentStoreContactBindingImpl is the subclass that locates the views and passes them in.
 */
public abstract class FragmentStoreContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected FragmentStoreContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentStoreContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is inflated without a container's layout params and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; when attachToRoot is true and root is non-null, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentStoreContactBinding>inflateInternal(inflater, R.layout.fragment_store_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreContactBinding>inflateInternal(inflater, R.layout.fragment_store_contact, null, false, component);
  }

  public static FragmentStoreContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_store_contact inflation.
    return (FragmentStoreContactBinding)bind(component, view, R.layout.fragment_store_contact);
  }
}
