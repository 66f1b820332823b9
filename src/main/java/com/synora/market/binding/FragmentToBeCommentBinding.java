/*
 * Gives typed references to the list, refresh layout and empty-state view of the
 * fragment_to_be_comment layout, plus the static ways to get an instance. Every inflate and bind
 * overload ends in inflateInternal or the base bind with R.layout.fragment_to_be_comment. The
 * overloads without a component argument just supply DataBindingUtil.getDefaultComponent().
 * Because the class is abstract, instances come from a subclass that has already found and cast
 * the views and hands them to the protected constructor.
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
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentToBeCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XinFaDiRefreshLayout refreshLayout;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * The views arrive already cast; _localFieldCount tells the base class how many observed fields
   * to track.
   */
  protected FragmentToBeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      XinFaDiRefreshLayout refreshLayout,
      XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<FragmentToBeCommentBinding>inflateInternal(inflater, R.layout.fragment_to_be_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToBeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters in the XML root are not applied until a caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentToBeCommentBinding>inflateInternal(inflater, R.layout.fragment_to_be_comment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentToBeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToBeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout's id.
    return (FragmentToBeCommentBinding)bind(component, view, R.layout.fragment_to_be_comment);
  }
}
