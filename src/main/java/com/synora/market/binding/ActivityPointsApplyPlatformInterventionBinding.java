/*
 * Declares the typed view holder for the activity_points_apply_platform_intervention layout,
 * exposing two EditTexts, two TextViews and three library widgets as final fields. Every static
 * factory resolves to that one layout and forwards to an overload that uses DataBindingUtil's
 * default component when none is given. ViewDataBinding then creates the concrete subclass, which
 * locates the views and fills these fields.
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

public abstract class ActivityPointsApplyPlatformInterventionBinding extends ViewDataBinding {
  /**
   * Nothing in this binding ties the EditText contents to a model, so entered text is reachable
   * only through the etFeedbackMsg and etPhone references.
   */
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

  /**
   * viewPhotoDisplay, like viewEmpty and viewTitleBar, is a class from
   * com.synora.xinfadicommonlibrary, so the layout must declare exactly that type or the
   * subclass's cast fails.
   */
  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Arguments come in alphabetical field order. The two EditTexts share a type, as do the two
   * TextViews, so swapping either pair still compiles and wires the wrong view.
   */
  protected ActivityPointsApplyPlatformInterventionBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static ActivityPointsApplyPlatformInterventionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the chain reaches inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointsApplyPlatformInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsApplyPlatformInterventionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPointsApplyPlatformInterventionBinding>inflateInternal(inflater, R.layout.activity_points_apply_platform_intervention, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPointsApplyPlatformInterventionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsApplyPlatformInterventionBinding>inflateInternal(inflater, R.layout.activity_points_apply_platform_intervention, null, false, component);
  }

  @NonNull
  public static ActivityPointsApplyPlatformInterventionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsApplyPlatformInterventionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id and returns the general type, hence the cast.
    return (ActivityPointsApplyPlatformInterventionBinding)bind(component, view, R.layout.activity_points_apply_platform_intervention);
  }
}
