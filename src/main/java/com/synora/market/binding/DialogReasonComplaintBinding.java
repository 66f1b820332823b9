/*
 * Holds the complaint-reason dialog's six text views as public final fields that a subclass sets
 * once through the protected constructor. Instances come from inflate, which inflates
 * R.layout.dialog_reason_complaint through ViewDataBinding, or from bind, which wraps a view
 * already holding that layout. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class DialogReasonComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommitmentsNotFulfilled;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvHarassmentOthers;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPostageIssues;

  @NonNull
  public final TextView tvShipmentIssues;

  /**
   * Each view parameter is copied into the same-named field; _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected DialogReasonComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommitmentsNotFulfilled,
      TextView tvGoods,
      TextView tvHarassmentOthers,
      TextView tvOther,
      TextView tvPostageIssues,
      TextView tvShipmentIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommitmentsNotFulfilled = tvCommitmentsNotFulfilled;
    this.tvGoods = tvGoods;
    this.tvHarassmentOthers = tvHarassmentOthers;
    this.tvOther = tvOther;
    this.tvPostageIssues = tvPostageIssues;
    this.tvShipmentIssues = tvShipmentIssues;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static DialogReasonComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReasonComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id and returns the binding built for it.
    return ViewDataBinding.<DialogReasonComplaintBinding>inflateInternal(inflater, R.layout.dialog_reason_complaint, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view has no layout parameters.
   */
  @NonNull
  public static DialogReasonComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReasonComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReasonComplaintBinding>inflateInternal(inflater, R.layout.dialog_reason_complaint, null, false, component);
  }

  public static DialogReasonComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that must be the root of dialog_reason_complaint, then casts the
   * result.
   */
  @Deprecated
  public static DialogReasonComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReasonComplaintBinding)bind(component, view, R.layout.dialog_reason_complaint);
  }
}
