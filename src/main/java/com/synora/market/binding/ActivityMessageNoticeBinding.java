/*
 * Abstract binding for the message notice layout. It holds the head image, title text, rich-text
 * view and title bar as final fields, each set once in the constructor. The inflate overloads
 * create a view tree from R.layout.activity_message_notice, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding directly.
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
import com.synora.market.msg.weiget.RickTextView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RickTextView viewRickText;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Views arrive in the order ivHead, tvTitle, viewRickText, viewTitleBar; a subclass must pass
   * them in exactly this order. Because the fields are final, they always refer to the one view
   * tree this binding was built for.
   */
  protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvTitle, RickTextView viewRickText, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
    this.viewRickText = viewRickText;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same inflation as the four-argument form, but using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_message_notice ties this binding to that layout; inflateInternal returns
    // the binding for the new tree.
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, null, false, component);
  }

  public static ActivityMessageNoticeBinding bind(@NonNull View view) {
    // Uses the default component, as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type; the view is expected to come from
    // R.layout.activity_message_notice.
    return (ActivityMessageNoticeBinding)bind(component, view, R.layout.activity_message_notice);
  }
}
