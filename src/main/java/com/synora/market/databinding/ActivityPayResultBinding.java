/*
 * Exposes the views of layout activity_pay_result as public final fields: an ImageView ivState, a
 * LinearLayout llSuccessContent, seven TextViews and an XFDTitleBar. An instance comes from a
 * static inflate method, which creates the layout and binding together, or from bind, which wraps
 * a root inflated elsewhere. Both hand R.layout.activity_pay_result to ViewDataBinding, whose
 * concrete subclass locates the ten views and passes them to the protected constructor. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llSuccessContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvPayPlatform;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Takes the ten views in alphabetical field order, from ivState to viewTitleBar, and stores them
   * unchanged. _localFieldCount is the observable-field count for ViewDataBinding; the subclass
   * passes 0.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, LinearLayout llSuccessContent, TextView tvAmount, TextView tvFailContent,
      TextView tvLeftBtn, TextView tvPayPlatform, TextView tvResult, TextView tvRightBtn,
      TextView tvTime, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.llSuccessContent = llSuccessContent;
    this.tvAmount = tvAmount;
    this.tvFailContent = tvFailContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvPayPlatform = tvPayPlatform;
    this.tvResult = tvResult;
    this.tvRightBtn = tvRightBtn;
    this.tvTime = tvTime;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root immediately; if false, root supplies only
    // layout parameters.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_pay_result. The cast narrows the binding that
    // ViewDataBinding.bind returns.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
