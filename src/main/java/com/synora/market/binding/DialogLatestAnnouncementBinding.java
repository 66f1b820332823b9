/*
 * Holds the latest-announcement dialog's two text views as public final fields set once by a
 * subclass. The inflate overloads inflate R.layout.dialog_latest_announcement through
 * ViewDataBinding, and bind wraps a view already holding that layout. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class DialogLatestAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMsg;

  /**
   * Fields are assigned once; _localFieldCount is passed through to size the base class's
   * observed-field table.
   */
  protected DialogLatestAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIKnow, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIKnow = tvIKnow;
    this.tvMsg = tvMsg;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogLatestAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLatestAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLatestAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_latest_announcement, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the inflated root has no layout parameters until the caller adds it to
   * one.
   */
  @NonNull
  public static DialogLatestAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLatestAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLatestAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_latest_announcement, null, false, component);
  }

  /**
   * The view must be the root of a dialog_latest_announcement layout for the cast in the next
   * overload to hold.
   */
  public static DialogLatestAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLatestAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLatestAnnouncementBinding)bind(component, view, R.layout.dialog_latest_announcement);
  }
}
