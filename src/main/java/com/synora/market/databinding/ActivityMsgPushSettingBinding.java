/*
 * Gives typed access to the views of layout activity_msg_push_setting: a SwitchButton and an
 * XFDTitleBar, as public final fields. The static inflate methods create the layout and its
 * binding together, and bind wraps a root that is already inflated. Both pass
 * R.layout.activity_msg_push_setting to ViewDataBinding, whose concrete subclass finds the views
 * and calls the protected constructor. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityMsgPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchOpenPush;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Stores the two views found by the subclass. _localFieldCount is how many observable fields
   * ViewDataBinding tracks; the subclass passes 0.
   */
  protected ActivityMsgPushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchOpenPush, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchOpenPush = switchOpenPush;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityMsgPushSettingBinding>inflateInternal(inflater, R.layout.activity_msg_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMsgPushSettingBinding>inflateInternal(inflater, R.layout.activity_msg_push_setting, null, false, component);
  }

  public static ActivityMsgPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_msg_push_setting. The cast narrows the returned binding.
    return (ActivityMsgPushSettingBinding)bind(component, view, R.layout.activity_msg_push_setting);
  }
}
