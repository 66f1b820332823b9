/*
 * Holds typed references to the five views of the dialog_self_provided_audit_code layout (two
 * ImageViews and three TextViews) and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind helper, always
 * with this layout id. The data binding library then returns the concrete subclass, which locates
 * the views and passes them to the constructor below.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class DialogSelfProvidedAuditCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOtherMsg;

  /**
   * Receives views already located by the subclass and stores them in final fields, so callers can
   * reach them without findViewById. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields from it; the subclass passes 0.
   */
  protected DialogSelfProvidedAuditCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivCode,
      TextView tvCode,
      TextView tvOrderNo,
      TextView tvOtherMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tvCode = tvCode;
    this.tvOrderNo = tvOrderNo;
    this.tvOtherMsg = tvOtherMsg;
  }

  @NonNull
  public static DialogSelfProvidedAuditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the library's default binding component. With attachToRoot false, root only
    // supplies layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfProvidedAuditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged, and null is allowed by the annotation.
    return ViewDataBinding.<DialogSelfProvidedAuditCodeBinding>inflateInternal(inflater, R.layout.dialog_self_provided_audit_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfProvidedAuditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfProvidedAuditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelfProvidedAuditCodeBinding>inflateInternal(inflater, R.layout.dialog_self_provided_audit_code, null, false, component);
  }

  public static DialogSelfProvidedAuditCodeBinding bind(@NonNull View view) {
    // Attaches to a view that was inflated from this layout elsewhere, using the default component
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfProvidedAuditCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns a plain ViewDataBinding.
    return (DialogSelfProvidedAuditCodeBinding)bind(component, view, R.layout.dialog_self_provided_audit_code);
  }
}
