/*
 * Declares the seven views of R.layout.dialog_change_photo as public final fields set once in the
 * constructor: three EditTexts, an ImageView, two TextViews and an XFDEmptyLayout. Static inflate
 * overloads create the layout, and bind overloads wrap an inflated view. Variants without a
 * component pass DataBindingUtil's default component to their deprecated twins.
 * DialogChangePhotoBindingImpl fills viewEmpty from slot 0, the root.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class DialogChangePhotoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhoto;

  @NonNull
  public final EditText etOldPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Seven views arrive in alphabetical field-name order, all final, so this is the only place they
   * are set.
   */
  protected DialogChangePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etNewPhoto, EditText etOldPhoto, ImageView ivClose,
      TextView tvSmsCode, TextView tvSure, XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewPhoto = etNewPhoto;
    this.etOldPhoto = etOldPhoto;
    this.ivClose = ivClose;
    this.tvSmsCode = tvSmsCode;
    this.tvSure = tvSure;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the view is added to root or only takes
    // its layout parameters.
    return ViewDataBinding.<DialogChangePhotoBinding>inflateInternal(inflater, R.layout.dialog_change_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no attachment.
    return ViewDataBinding.<DialogChangePhotoBinding>inflateInternal(inflater, R.layout.dialog_change_photo, null, false, component);
  }

  public static DialogChangePhotoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout id, cast to this type.
    return (DialogChangePhotoBinding)bind(component, view, R.layout.dialog_change_photo);
  }
}
