/*
 * Exposes the eight id-bearing views of the activity_points_mall_bill layout as typed final
 * fields. These are three LinearLayouts, a RecyclerView, a TextView, an XFDEmptyLayout, a
 * XinFaDiRefreshLayout and an XFDTitleBar. Instances come from the static inflate and bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and
 * delegate. The component-taking overloads ask ViewDataBinding to inflate or wrap the layout,
 * which creates the concrete subclass that supplies the views to the constructor.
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

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPointsMallBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConsumedPointsContainer;

  @NonNull
  public final LinearLayout llObtainedPointsContainer;

  @NonNull
  public final LinearLayout llRuleDescriptionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The three LinearLayout parameters share a type, so a subclass must pass them in exactly this
   * order or they land in each other's fields without any error.
   */
  protected ActivityPointsMallBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llConsumedPointsContainer,
      LinearLayout llObtainedPointsContainer, LinearLayout llRuleDescriptionContainer,
      RecyclerView recyclerView, TextView tvPoints, XFDEmptyLayout viewEmpty,
      XinFaDiRefreshLayout viewRefresh, XFDTitleBar viewTitleBar) {
    // The local field count tells ViewDataBinding how many observable fields it must listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.llConsumedPointsContainer = llConsumedPointsContainer;
    this.llObtainedPointsContainer = llObtainedPointsContainer;
    this.llRuleDescriptionContainer = llRuleDescriptionContainer;
    this.recyclerView = recyclerView;
    this.tvPoints = tvPoints;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPointsMallBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout under root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_points_mall_bill and returns the binding it
    // produced, cast to this type.
    return ViewDataBinding.<ActivityPointsMallBillBinding>inflateInternal(inflater, R.layout.activity_points_mall_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsMallBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null root and no attach, returning a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityPointsMallBillBinding>inflateInternal(inflater, R.layout.activity_points_mall_bill, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_points_mall_bill layout.
   */
  public static ActivityPointsMallBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBillBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for this layout id around the given
    // view.
    return (ActivityPointsMallBillBinding)bind(component, view, R.layout.activity_points_mall_bill);
  }
}
