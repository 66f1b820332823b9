/*
 * Gives typed access to the buy-count dialog layout's count input and OK text view. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * overloads that take one, and those do the work against dialog_buy_count. The concrete subclass
 * supplies the resolved views through the protected constructor.
 */
package com.synora.market.databinding;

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

public abstract class DialogBuyCountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores views the subclass has already resolved from the layout.
   */
  protected DialogBuyCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCount, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogBuyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBuyCountBinding>inflateInternal(inflater, R.layout.dialog_buy_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyCountBinding>inflateInternal(inflater, R.layout.dialog_buy_count, null, false, component);
  }

  public static DialogBuyCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built a binding for dialog_buy_count.
    return (DialogBuyCountBinding)bind(component, view, R.layout.dialog_buy_count);
  }
}
