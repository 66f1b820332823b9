/*
 * Exposes ten views of the activity_points_post_comments layout as public final fields, three of
 * them StarLevelView and one a PostCommentsListView from the app. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. ViewDataBinding then constructs the concrete subclass, which passes the
 * found views to the protected constructor. No variables are declared, so callers fill the views
 * themselves.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.order.weiget.PostCommentsListView;
import com.synora.market.weiget.StarLevelView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPostCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvPushComment;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final StarLevelView viewDeliverySpeed;

  @NonNull
  public final StarLevelView viewDescribe;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as the app's PostCommentsListView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final PostCommentsListView viewPostCommentsList;

  @NonNull
  public final StarLevelView viewServiceAttitude;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Views arrive in alphabetical field order. viewDeliverySpeed, viewDescribe and
   * viewServiceAttitude share the StarLevelView type, so the compiler cannot catch a subclass
   * passing them in the wrong positions.
   */
  protected ActivityPostCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreLogo, ImageView ivTagXfd, TextView tvPushComment, TextView tvStoreName,
      StarLevelView viewDeliverySpeed, StarLevelView viewDescribe, XFDEmptyLayout viewEmpty,
      PostCommentsListView viewPostCommentsList, StarLevelView viewServiceAttitude,
      XFDTitleBar viewTitleBar) {
    // ViewDataBinding is set up before the ten fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.tvPushComment = tvPushComment;
    this.tvStoreName = tvStoreName;
    this.viewDeliverySpeed = viewDeliverySpeed;
    this.viewDescribe = viewDescribe;
    this.viewEmpty = viewEmpty;
    this.viewPostCommentsList = viewPostCommentsList;
    this.viewServiceAttitude = viewServiceAttitude;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload that
    // carries the deprecation mark.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated root is
    // also added to root.
    return ViewDataBinding.<ActivityPostCommentsBinding>inflateInternal(inflater, R.layout.activity_post_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false leave the caller to add the root view.
    return ViewDataBinding.<ActivityPostCommentsBinding>inflateInternal(inflater, R.layout.activity_post_comments, null, false, component);
  }

  public static ActivityPostCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding ViewDataBinding finds for this layout id is an instance
    // of this class.
    return (ActivityPostCommentsBinding)bind(component, view, R.layout.activity_post_comments);
  }
}
