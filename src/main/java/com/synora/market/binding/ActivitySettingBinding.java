/*
 * Exposes the nineteen views of the activity_setting layout as public final fields: a
 * ConstraintLayout, an ImageView, a title bar and sixteen TextViews. Static methods inflate that
 * layout or adopt a tree built from it. The inflate overloads pass R.layout.activity_setting to
 * ViewDataBinding.inflateInternal. The bind overloads pass the same id to the base bind call.
 * Overloads that take no component fetch DataBindingUtil.getDefaultComponent() and forward it, so
 * both kinds reach the same code.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * clUserInfo is the ConstraintLayout container. ivUserHead and tvUserName are separate fields,
   * so any of the three can be reached directly.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvAboutMine;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountAndSoft;

  @NonNull
  public final TextView tvCollectionList;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpConter;

  @NonNull
  public final TextView tvManagerAddress;

  @NonNull
  public final TextView tvManagerBill;

  @NonNull
  public final TextView tvManagerConceal;

  @NonNull
  public final TextView tvMessageNotice;

  @NonNull
  public final TextView tvMyComment;

  @NonNull
  public final TextView tvNormalSetting;

  @NonNull
  public final TextView tvPaySetting;

  @NonNull
  public final TextView tvQuitLogin;

  @NonNull
  public final TextView tvShareList;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Parameters are sorted by field name. Sixteen of them share the TextView type, so passing two
   * in the wrong order compiles and silently swaps the fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ImageView ivUserHead, TextView tvAboutMine, TextView tvAccount,
      TextView tvAccountAndSoft, TextView tvCollectionList, TextView tvFeedback,
      TextView tvHelpConter, TextView tvManagerAddress, TextView tvManagerBill,
      TextView tvManagerConceal, TextView tvMessageNotice, TextView tvMyComment,
      TextView tvNormalSetting, TextView tvPaySetting, TextView tvQuitLogin, TextView tvShareList,
      TextView tvUserName, XFDTitleBar viewTitleBar) {
    // Java requires the base constructor to run before these assignments. Each field is then set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivUserHead = ivUserHead;
    this.tvAboutMine = tvAboutMine;
    this.tvAccount = tvAccount;
    this.tvAccountAndSoft = tvAccountAndSoft;
    this.tvCollectionList = tvCollectionList;
    this.tvFeedback = tvFeedback;
    this.tvHelpConter = tvHelpConter;
    this.tvManagerAddress = tvManagerAddress;
    this.tvManagerBill = tvManagerBill;
    this.tvManagerConceal = tvManagerConceal;
    this.tvMessageNotice = tvMessageNotice;
    this.tvMyComment = tvMyComment;
    this.tvNormalSetting = tvNormalSetting;
    this.tvPaySetting = tvPaySetting;
    this.tvQuitLogin = tvQuitLogin;
    this.tvShareList = tvShareList;
    this.tvUserName = tvUserName;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root. False only borrows root's layout parameters,
    // and a null root supplies none.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to the hierarchy.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Adopts a view tree already inflated from activity_setting instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_setting, the id passed to the
    // base bind call.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
