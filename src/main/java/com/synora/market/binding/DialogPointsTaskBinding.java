/*
 * Exposes the single PointsTaskListView of the dialog_points_task layout and the static methods
 * that create this binding. The binding is made either by inflating that layout or by binding a
 * view already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which call
 * ViewDataBinding with the layout id.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.pointsmall.weiget.PointsTaskListView;

public abstract class DialogPointsTaskBinding extends ViewDataBinding {
  @NonNull
  public final PointsTaskListView viewPointsTaskList;

  /**
   * The subclass supplies the list view taken from its binding slots, and it is stored unchanged
   * in the public field.
   */
  protected DialogPointsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointsTaskListView viewPointsTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPointsTaskList = viewPointsTaskList;
  }

  @NonNull
  public static DialogPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null parent gives layout parameters, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointsTaskBinding>inflateInternal(inflater, R.layout.dialog_points_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogPointsTaskBinding>inflateInternal(inflater, R.layout.dialog_points_task, null, false, component);
  }

  public static DialogPointsTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointsTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to have been inflated from
    // dialog_points_task.
    return (DialogPointsTaskBinding)bind(component, view, R.layout.dialog_points_task);
  }
}
