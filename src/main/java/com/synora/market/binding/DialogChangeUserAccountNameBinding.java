/*
 * Declares the four views of R.layout.dialog_change_user_account_name as public final fields
 * assigned once in the constructor: an EditText, a LinearLayout and two TextViews. Static inflate
 * overloads create the layout, and bind overloads wrap an already inflated view. Every variant
 * without a component hands DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding with this layout id.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class DialogChangeUserAccountNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final TextView tvChangeAccountTip;

  @NonNull
  public final TextView tvSure;

  /**
   * Views come in alphabetical field-name order and are final, so a subclass must supply all four
   * here.
   */
  protected DialogChangeUserAccountNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccountName, LinearLayout llPhoneContainer,
      TextView tvChangeAccountTip, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountName = etAccountName;
    this.llPhoneContainer = llPhoneContainer;
    this.tvChangeAccountTip = tvChangeAccountTip;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogChangeUserAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUserAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogChangeUserAccountNameBinding>inflateInternal(inflater, R.layout.dialog_change_user_account_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeUserAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUserAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<DialogChangeUserAccountNameBinding>inflateInternal(inflater, R.layout.dialog_change_user_account_name, null, false, component);
  }

  public static DialogChangeUserAccountNameBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeUserAccountNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for this view and layout id.
    return (DialogChangeUserAccountNameBinding)bind(component, view, R.layout.dialog_change_user_account_name);
  }
}
