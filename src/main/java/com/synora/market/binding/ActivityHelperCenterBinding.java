/*
 * Gives typed access to the activity_helper_center layout's title bar, empty-state view, Material
 * TabLayout and ViewPager2. It also offers static factories that either inflate that layout or
 * bind to a view already inflated from it. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.activity_helper_center, and binding goes through ViewDataBinding.bind with the
 * same id. The fields are final and are filled once by the constructor.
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
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityHelperCenterBinding extends ViewDataBinding {
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Receives the views in field order, not in the order of their slots in the layout, and stores
   * each one once.
   */
  protected ActivityHelperCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XFDEmptyLayout viewEmpty, ViewPager2 viewPager, TabLayout viewTabLayout,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Uses the default component. With attachToRoot true the new layout becomes a child of root, and
   * a non-null root also supplies its layout params.
   */
  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and passes it through to the binding it
   * creates.
   */
  @NonNull
  @Deprecated
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelperCenterBinding>inflateInternal(inflater, R.layout.activity_helper_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelperCenterBinding>inflateInternal(inflater, R.layout.activity_helper_center, null, false, component);
  }

  /**
   * Wraps an existing view from activity_helper_center with the default component instead of
   * inflating.
   */
  public static ActivityHelperCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelperCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelperCenterBinding)bind(component, view, R.layout.activity_helper_center);
  }
}
