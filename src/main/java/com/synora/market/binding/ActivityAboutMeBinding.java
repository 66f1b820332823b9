/*
 * Gives typed access to the views of the activity_about_me layout: four TextViews and an
 * XFDTitleBar, held as final fields. Every static factory ends in ViewDataBinding. The inflate
 * overloads call inflateInternal to build the layout, and the bind overloads call the protected
 * bind to wrap a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The abstract class never fills its own fields; a subclass
 * finds the views and hands them to the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFuWuXieYi;

  @NonNull
  public final TextView tvMianZeShengMing;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYinSiXieYi;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Each view is assigned exactly once, and _localFieldCount is passed unchanged to
   * ViewDataBinding. Callers must pass the views in the order of the parameters, because all four
   * TextView parameters share one type and a swap would still compile.
   */
  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFuWuXieYi, TextView tvMianZeShengMing, TextView tvVersion, TextView tvYinSiXieYi,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFuWuXieYi = tvFuWuXieYi;
    this.tvMianZeShengMing = tvMianZeShengMing;
    this.tvVersion = tvVersion;
    this.tvYinSiXieYi = tvYinSiXieYi;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about_me, using the default component.
   */
  public static ActivityAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_about_me.
    return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
  }
}
