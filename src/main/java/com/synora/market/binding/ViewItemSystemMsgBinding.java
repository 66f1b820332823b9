/*
 * Holds typed references to the five id'd views of the item_system_msg layout, one image and four
 * text views. Its static factories inflate that layout or wrap a view that already exists. Every
 * overload ends in ViewDataBinding.inflateInternal or the base bind with R.layout.item_system_msg.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), and those that take
 * one are deprecated.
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

/**
 * The fields are final and set once, so callers fill a row by writing to them directly.
 */
public abstract class ViewItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNewFlag;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvTime;

  protected ViewItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView tvMsg,
      TextView tvMsgNewFlag,
      TextView tvMsgTitle,
      TextView tvTime) {
    // The local field count is passed on unchanged; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMsg = tvMsg;
    this.tvMsgNewFlag = tvMsgNewFlag;
    this.tvMsgTitle = tvMsgTitle;
    this.tvTime = tvTime;
  }

  /**
   * The common adapter path: the parent gives layout parameters, and attachToRoot decides whether
   * the root is added now.
   */
  @NonNull
  public static ViewItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component goes to inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static ViewItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ViewItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  /**
   * Builds a binding over a tree that is already inflated.
   */
  public static ViewItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result.
    return (ViewItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}
