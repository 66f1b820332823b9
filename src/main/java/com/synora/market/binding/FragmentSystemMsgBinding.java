/*
 * Declares the typed view holder for the fragment_system_msg layout. It has four public final
 * views, set once by a subclass constructor, and static factories that inflate or bind the layout.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the component overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind, so
 * the library builds the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  /**
   * Views arrive already cast from the subclass's mapBindings array. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      RecyclerView recyclerView,
      XFDEmptyLayout viewEmpty,
      XinFaDiRefreshLayout viewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
  }

  /**
   * attachToRoot chooses between adding the view to root and only taking root's layout parameters.
   */
  @NonNull
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMsgBinding>inflateInternal(inflater, R.layout.fragment_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and its root layout
    // parameters are not applied.
    return ViewDataBinding.<FragmentSystemMsgBinding>inflateInternal(inflater, R.layout.fragment_system_msg, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating a new one.
   */
  public static FragmentSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentSystemMsgBinding)bind(component, view, R.layout.fragment_system_msg);
  }
}
