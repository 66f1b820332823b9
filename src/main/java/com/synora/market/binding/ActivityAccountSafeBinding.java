/*
 * Gives typed access to the views of the activity_account_safe layout as final fields: three
 * LinearLayout containers, seven TextViews and an XFDTitleBar. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads pass an already inflated
 * view to the protected bind. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(), so the deprecated variants do the actual work. The fields
 * are filled only when a subclass calls the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccountNameContainer;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final LinearLayout llRealNameAuthenticationContainer;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvChangePasswd;

  @NonNull
  public final TextView tvLogOffAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealNameAuthenticationName;

  @NonNull
  public final TextView tvSafeMail;

  @NonNull
  public final TextView tvTrilateralManager;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters run in alphabetical field-name order, and a subclass must pass views in exactly
   * this order. The seven TextView parameters share one type, so swapping two of them compiles but
   * points each field at the wrong view.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccountNameContainer, LinearLayout llPhoneContainer,
      LinearLayout llRealNameAuthenticationContainer, TextView tvAccountName,
      TextView tvChangePasswd, TextView tvLogOffAccount, TextView tvPhone,
      TextView tvRealNameAuthenticationName, TextView tvSafeMail, TextView tvTrilateralManager,
      XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountNameContainer = llAccountNameContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.llRealNameAuthenticationContainer = llRealNameAuthenticationContainer;
    this.tvAccountName = tvAccountName;
    this.tvChangePasswd = tvChangePasswd;
    this.tvLogOffAccount = tvLogOffAccount;
    this.tvPhone = tvPhone;
    this.tvRealNameAuthenticationName = tvRealNameAuthenticationName;
    this.tvSafeMail = tvSafeMail;
    this.tvTrilateralManager = tvTrilateralManager;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_safe, using the default component.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
