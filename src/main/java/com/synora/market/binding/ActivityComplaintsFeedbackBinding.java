/*
 * Abstract binding for the complaints feedback layout, holding six views as public final fields.
 * Static inflate and bind methods resolve R.layout.activity_complaints_feedback through
 * ViewDataBinding, using DataBindingUtil's default component unless another is given.
 * ActivityComplaintsFeedbackBindingImpl fills the fields through the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityComplaintsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView tvInputTextCharNumber;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Stores references only, without changing the views, and hands _localFieldCount to
   * ViewDataBinding untouched.
   */
  protected ActivityComplaintsFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputContent, TextView tvInputTextCharNumber,
      TextView tvSure, XFDEmptyLayout viewEmpty, XFDPhotoDisplayView viewPhotoDisplay,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputContent = etInputContent;
    this.tvInputTextCharNumber = tvInputTextCharNumber;
    this.tvSure = tvSure;
    this.viewEmpty = viewEmpty;
    this.viewPhotoDisplay = viewPhotoDisplay;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object component overload, which inflates with a null parent and
    // attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the overload below. inflateInternal inflates the layout
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityComplaintsFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityComplaintsFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback, null, false, component);
  }

  /**
   * Use this when the view tree already exists; it does not inflate anything.
   */
  public static ActivityComplaintsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsFeedbackBinding bind(@NonNull View view, Object component) {
    return (ActivityComplaintsFeedbackBinding)bind(component, view, R.layout.activity_complaints_feedback);
  }
}
