/*
 * Declares the five views of R.layout.dialog_change_passwd as public final fields assigned once in
 * the constructor: three EditTexts, a TextView and an XFDEmptyLayout. It also offers static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to deprecated twins that call ViewDataBinding. In DialogChangePasswdBindingImpl the
 * XFDEmptyLayout field is the root view itself.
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

public abstract class DialogChangePasswdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPasswd;

  @NonNull
  public final EditText etNewPasswdAgain;

  @NonNull
  public final EditText etOldPasswd;

  @NonNull
  public final TextView tvSure;

  /**
   * DialogChangePasswdBindingImpl sets this from slot 0, so it is the layout's root rather than a
   * child.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Views come in alphabetical field-name order; the subclass passes them already cast from its
   * slot array.
   */
  protected DialogChangePasswdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPasswd, EditText etNewPasswdAgain, EditText etOldPasswd, TextView tvSure,
      XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPasswd = etNewPasswd;
    this.etNewPasswdAgain = etNewPasswdAgain;
    this.etOldPasswd = etOldPasswd;
    this.tvSure = tvSure;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static DialogChangePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogChangePasswdBinding>inflateInternal(inflater, R.layout.dialog_change_passwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswdBinding>inflateInternal(inflater, R.layout.dialog_change_passwd, null, false, component);
  }

  public static DialogChangePasswdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for this view and layout id.
    return (DialogChangePasswdBinding)bind(component, view, R.layout.dialog_change_passwd);
  }
}
