/*
 * Holds typed references to the five id'd views of the item_negotiation_history layout, one of
 * which is an XFDPhotoDisplayView. Its static factories either inflate that layout or wrap a view
 * that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or the base
 * bind with R.layout.item_negotiation_history. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are marked deprecated.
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
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;

/**
 * The fields are final and assigned once, so a binding stays tied to one row's views and callers
 * fill them in code.
 */
public abstract class ViewItemNegotiationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final XFDPhotoDisplayView viewPhotoDisplay;

  protected ViewItemNegotiationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView tvContent,
      TextView tvName,
      TextView tvTime,
      XFDPhotoDisplayView viewPhotoDisplay) {
    // The local field count passes straight to ViewDataBinding; the concrete subclass gives 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    // viewPhotoDisplay is kept as its own widget type, so callers can use its own methods without
    // casting.
    this.viewPhotoDisplay = viewPhotoDisplay;
  }

  /**
   * The usual adapter path: the parent gives layout parameters, and attachToRoot decides whether
   * the root is added to it now.
   */
  @NonNull
  public static ViewItemNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component reaches inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static ViewItemNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemNegotiationHistoryBinding>inflateInternal(inflater, R.layout.item_negotiation_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ViewItemNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemNegotiationHistoryBinding>inflateInternal(inflater, R.layout.item_negotiation_history, null, false, component);
  }

  /**
   * Builds a binding over a view tree that was inflated elsewhere.
   */
  public static ViewItemNegotiationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNegotiationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the base result.
    return (ViewItemNegotiationHistoryBinding)bind(component, view, R.layout.item_negotiation_history);
  }
}
