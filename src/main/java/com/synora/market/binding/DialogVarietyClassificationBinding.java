/*
 * Holds typed references to the two views of the dialog_variety_classification layout, a TextView
 * and a VarietyClassificationListView, and offers static factories that inflate that layout or
 * bind to a view already inflated from it. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the base bind helper, each with
 * this layout id. The library hands back the concrete subclass, which finds the two views and
 * passes them to the constructor.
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
import com.synora.market.classification.weiget.VarietyClassificationListView;

public abstract class DialogVarietyClassificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final VarietyClassificationListView viewVarietyClassificationList;

  /**
   * Takes tvSure then viewVarietyClassificationList, matching field order. The subclass reads them
   * from slots 2 and 1 respectively. _localFieldCount is forwarded to ViewDataBinding, which sizes
   * its observed-field tracking from it.
   */
  protected DialogVarietyClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure,
      VarietyClassificationListView viewVarietyClassificationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
    this.viewVarietyClassificationList = viewVarietyClassificationList;
  }

  @NonNull
  public static DialogVarietyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component. If attachToRoot is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVarietyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through as given, and null is accepted.
    return ViewDataBinding.<DialogVarietyClassificationBinding>inflateInternal(inflater, R.layout.dialog_variety_classification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVarietyClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVarietyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVarietyClassificationBinding>inflateInternal(inflater, R.layout.dialog_variety_classification, null, false, component);
  }

  public static DialogVarietyClassificationBinding bind(@NonNull View view) {
    // Binds an already inflated instance of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVarietyClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base helper.
    return (DialogVarietyClassificationBinding)bind(component, view, R.layout.dialog_variety_classification);
  }
}
