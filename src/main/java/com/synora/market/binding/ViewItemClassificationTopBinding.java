/*
 * Exposes the two id-bearing views of item_classification_top, an XFDBanner and a
 * ClassificationClassThreeView. Static factories either inflate that layout or bind a root view
 * that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_classification_top, and the subclass supplies both views
 * through the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.classification.weiget.ClassificationClassThreeView;
import com.synora.xinfadicommonlibrary.weiget.XFDBanner;

@SuppressWarnings("unchecked")
public abstract class ViewItemClassificationTopBinding extends ViewDataBinding {
  @NonNull
  public final XFDBanner banner;

  @NonNull
  public final ClassificationClassThreeView viewClassThree;

  /**
   * banner and viewClassThree are stored once and never reassigned. Both arguments must be the
   * views found under those ids in the layout.
   */
  protected ViewItemClassificationTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XFDBanner banner, ClassificationClassThreeView viewClassThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.viewClassThree = viewClassThree;
  }

  @NonNull
  public static ViewItemClassificationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemClassificationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemClassificationTopBinding>inflateInternal(inflater, R.layout.item_classification_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemClassificationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemClassificationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemClassificationTopBinding>inflateInternal(inflater, R.layout.item_classification_top, null, false, component);
  }

  /**
   * Builds the binding for a root already inflated from item_classification_top, such as a reused
   * list item, without inflating again.
   */
  public static ViewItemClassificationTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemClassificationTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemClassificationTopBinding)bind(component, view, R.layout.item_classification_top);
  }
}
