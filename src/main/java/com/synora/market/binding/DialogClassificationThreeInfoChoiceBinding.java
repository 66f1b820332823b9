/*
 * Declares the binding type for R.layout.dialog_classification_three_info_choice, exposing a close
 * image, a title, a tvSure text view and a ClassificationThreeItemChoiceView as public final
 * fields. Callers get an instance through the static factories: the inflate overloads build a
 * fresh tree from the layout, and the bind overloads wrap a tree that already exists. Each factory
 * without a component argument resolves to the deprecated form with
 * DataBindingUtil.getDefaultComponent().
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
import com.synora.market.classification.weiget.ClassificationThreeItemChoiceView;

public abstract class DialogClassificationThreeInfoChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ClassificationThreeItemChoiceView viewItems;

  /**
   * Subclasses pass in the views they have already located in the tree; _localFieldCount is the
   * number of observed fields the base class should track.
   */
  protected DialogClassificationThreeInfoChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvSure, TextView tvTitle,
      ClassificationThreeItemChoiceView viewItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewItems = viewItems;
  }

  @NonNull
  public static DialogClassificationThreeInfoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassificationThreeInfoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the two-argument form below, which inflates the
    // same layout with no parent and attachToRoot false.
    return ViewDataBinding.<DialogClassificationThreeInfoChoiceBinding>inflateInternal(inflater, R.layout.dialog_classification_three_info_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClassificationThreeInfoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassificationThreeInfoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClassificationThreeInfoChoiceBinding>inflateInternal(inflater, R.layout.dialog_classification_three_info_choice, null, false, component);
  }

  public static DialogClassificationThreeInfoChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassificationThreeInfoChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the framework
    // built that binding for this layout id.
    return (DialogClassificationThreeInfoChoiceBinding)bind(component, view, R.layout.dialog_classification_three_info_choice);
  }
}
