/*
 * Holds typed references to the two views of the activity_system_msg layout, a FrameLayout and an
 * XFDTitleBar. The static inflate overloads go through ViewDataBinding.inflateInternal, and the
 * bind overloads go through ViewDataBinding.bind, both with that layout id. The short overloads
 * supply DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the protected
 * constructor called by ActivitySystemMsgBindingImpl.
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
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * flContainer and viewTitleBar arrive by position from the subclass's slot array; their order
   * here and there must match.
   */
  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * root gives layout parameters and, with attachToRoot true, becomes the parent; the default
   * component is used.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_system_msg and returns the binding typed as this class.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and the default component is used.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller attaches getRoot() itself, since root is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  /**
   * For a tree already inflated from activity_system_msg.
   */
  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
