/*
 * Holds typed references to the three views with IDs in the activity_my_comment_contain layout: a
 * FrameLayout, a CommentTabLayout and an XFDTitleBar. It also offers static factories that create
 * or attach the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource ID, and each bind overload ends in ViewDataBinding.bind, so the runtime
 * chooses the concrete subclass to build. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.synora.market.mine.weiget.CommentTabLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityMyCommentContainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CommentTabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The subclass passes the views already cast to their types, and each is stored once in a final
   * field, so none can be swapped after construction; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMyCommentContainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommentTabLayout viewTabLayout, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityMyCommentContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its usual LayoutInflater meaning: with false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityMyCommentContainBinding>inflateInternal(inflater, R.layout.activity_my_comment_contain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommentContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root view is not added anywhere and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityMyCommentContainBinding>inflateInternal(inflater, R.layout.activity_my_comment_contain, null, false, component);
  }

  @NonNull
  public static ActivityMyCommentContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentContainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from activity_my_comment_contain; the layout ID lets the
    // runtime pick the matching binding class.
    return (ActivityMyCommentContainBinding)bind(component, view, R.layout.activity_my_comment_contain);
  }
}
