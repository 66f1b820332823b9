/*
 * Declares the nickname dialog's binding type: two public final view fields, set once by a
 * subclass constructor, and static factories that either inflate
 * R.layout.dialog_change_user_nickname or attach to a view already inflated from it. Every
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking twin, which does the work through the ViewDataBinding
 * framework.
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

public abstract class DialogChangeUserNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvSure;

  protected DialogChangeUserNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNickname, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogChangeUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeUserNicknameBinding>inflateInternal(inflater, R.layout.dialog_change_user_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself, for example as a dialog's content.
    return ViewDataBinding.<DialogChangeUserNicknameBinding>inflateInternal(inflater, R.layout.dialog_change_user_nickname, null, false, component);
  }

  public static DialogChangeUserNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeUserNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the framework's result is
    // cast to this type.
    return (DialogChangeUserNicknameBinding)bind(component, view, R.layout.dialog_change_user_nickname);
  }
}
