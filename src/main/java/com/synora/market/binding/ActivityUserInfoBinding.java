/*
 * Holds typed references to the views of the activity_user_info layout and offers static ways to
 * obtain them. The inflate overloads build the view tree from that layout, while bind wraps a tree
 * that already exists. Each path ends in the data binding library, which creates the concrete
 * subclass and hands every view to the protected constructor. The fields are final, so the set of
 * views is fixed once the object exists.
 */
package com.synora.market.binding;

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
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

/**
 * Abstract with a protected constructor, so callers get instances from inflate or bind rather than
 * new, then read the public fields directly.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass fills it from its id table, where every view listed here
   * has an entry.
   */
  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llBirthdayContainer;

  @NonNull
  public final LinearLayout llNicknameContainer;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final LinearLayout llResidenceContainer;

  @NonNull
  public final LinearLayout llSexContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangeUserInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResidence;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The views arrive
   * in alphabetical order of field name, not layout order, so a new view must go into this list
   * and into the matching cast in the subclass at the same position.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHead, LinearLayout llBirthdayContainer, LinearLayout llNicknameContainer,
      LinearLayout llPhoneContainer, LinearLayout llResidenceContainer,
      LinearLayout llSexContainer, TextView tvAccount, TextView tvBirthday,
      TextView tvChangeUserInfo, TextView tvNickname, TextView tvPhone, TextView tvResidence,
      TextView tvSex, XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    // The base class is set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.llBirthdayContainer = llBirthdayContainer;
    this.llNicknameContainer = llNicknameContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.llResidenceContainer = llResidenceContainer;
    this.llSexContainer = llSexContainer;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvChangeUserInfo = tvChangeUserInfo;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvResidence = tvResidence;
    this.tvSex = tvSex;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Uses the default component, so a caller with no custom binding adapters can ignore components.
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info and returns the binding the library
    // pairs with that layout id. The type argument only fixes the return type, so it relies on
    // this class and the layout staying paired.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast assumes the view tree
    // came from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
