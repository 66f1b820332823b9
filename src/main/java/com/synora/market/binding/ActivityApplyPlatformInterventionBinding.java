/*
 * Declares seven view fields for the activity_apply_platform_intervention layout: two EditTexts,
 * two TextViews, the empty layout, a photo display view and the title bar. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view of it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityApplyPlatformInterventionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackMsg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvReasonComplaint;

  @NonNull
  public final TextView tvSubmitApply;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters follow the ASCII order of the field names. The two EditTexts and the two TextViews
   * share types, so swapping etFeedbackMsg and etPhone, or tvReasonComplaint and tvSubmitApply,
   * would compile but wire the wrong views.
   */
  protected ActivityApplyPlatformInterventionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedbackMsg, EditText etPhone, TextView tvReasonComplaint,
      TextView tvSubmitApply, XFDEmptyLayout viewEmpty, XFDPhotoDisplayView viewPhotoDisplay,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackMsg = etFeedbackMsg;
    this.etPhone = etPhone;
    this.tvReasonComplaint = tvReasonComplaint;
    this.tvSubmitApply = tvSubmitApply;
    this.viewEmpty = viewEmpty;
    this.viewPhotoDisplay = viewPhotoDisplay;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the hierarchy is returned
   * unattached.
   */
  @NonNull
  public static ActivityApplyPlatformInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPlatformInterventionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyPlatformInterventionBinding>inflateInternal(inflater, R.layout.activity_apply_platform_intervention, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the layout parameters of the root element are not resolved.
   */
  @NonNull
  public static ActivityApplyPlatformInterventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPlatformInterventionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyPlatformInterventionBinding>inflateInternal(inflater, R.layout.activity_apply_platform_intervention, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout, and the cast below assumes that layout.
   */
  public static ActivityApplyPlatformInterventionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyPlatformInterventionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyPlatformInterventionBinding)bind(component, view, R.layout.activity_apply_platform_intervention);
  }
}
