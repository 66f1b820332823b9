/*
 * Holds typed references to the three views of the activity_points_negotiation_history layout and
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in ViewDataBinding.bind. In each case ViewDataBinding creates the
 * concrete subclass, and that subclass fills the final fields through the protected constructor.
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
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPointsNegotiationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Stores the views exactly as passed; because the fields are final, a subclass must supply views
   * already found in the inflated tree, and they are never looked up again.
   */
  protected ActivityPointsNegotiationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, XFDEmptyLayout viewEmpty,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPointsNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so a caller that never set one still reaches
    // the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsNegotiationHistoryBinding>inflateInternal(inflater, R.layout.activity_points_negotiation_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a call with a null parent and attachToRoot false, so the root is inflated detached
    // and the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsNegotiationHistoryBinding>inflateInternal(inflater, R.layout.activity_points_negotiation_history, null, false, component);
  }

  public static ActivityPointsNegotiationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsNegotiationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is an instance of this class.
    return (ActivityPointsNegotiationHistoryBinding)bind(component, view, R.layout.activity_points_negotiation_history);
  }
}
