/*
 * Holds typed references to the three TextViews of the dialog_user_sex_choice layout (tvMen,
 * tvWomen and tvSecrecy) and provides static factories that inflate that layout or bind to a view
 * already inflated from it. The inflate overloads route through ViewDataBinding.inflateInternal
 * and the bind overloads through the base bind helper, all with this layout id. The library
 * returns the concrete subclass, which locates the views and supplies them to the constructor.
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

public abstract class DialogUserSexChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvSecrecy;

  @NonNull
  public final TextView tvWomen;

  /**
   * The three TextViews arrive in alphabetical field order. The subclass must match that order,
   * since swapping any two still compiles. _localFieldCount is forwarded to ViewDataBinding, which
   * sizes its observed-field tracking from it.
   */
  protected DialogUserSexChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMen,
      TextView tvSecrecy,
      TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMen = tvMen;
    this.tvSecrecy = tvSecrecy;
    this.tvWomen = tvWomen;
  }

  @NonNull
  public static DialogUserSexChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component. With attachToRoot false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSexChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged, and null is permitted.
    return ViewDataBinding.<DialogUserSexChoiceBinding>inflateInternal(inflater, R.layout.dialog_user_sex_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSexChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSexChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserSexChoiceBinding>inflateInternal(inflater, R.layout.dialog_user_sex_choice, null, false, component);
  }

  public static DialogUserSexChoiceBinding bind(@NonNull View view) {
    // Attaches to an already inflated instance of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSexChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the plain ViewDataBinding returned by the base helper.
    return (DialogUserSexChoiceBinding)bind(component, view, R.layout.dialog_user_sex_choice);
  }
}
