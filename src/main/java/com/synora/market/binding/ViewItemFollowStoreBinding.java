/*
 * Exposes the seven id'd views of the item_follow_store layout as public final fields: three image
 * views and four text views. Code filling a row uses these fields. The inflate overloads create
 * the tree from R.layout.item_follow_store, and the bind overloads attach to an existing one. Each
 * non-deprecated overload only adds DataBindingUtil's default component before forwarding to its
 * deprecated counterpart. A concrete subclass supplies the views once through the protected
 * constructor.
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

public abstract class ViewItemFollowStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvNewFlag;

  @NonNull
  public final TextView tvStoreDesc;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Parameters follow alphabetical field order: ivSelection, ivStoreLogo, ivTagXfd, then the four
   * text views. A subclass must match this order.
   */
  protected ViewItemFollowStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelection, ImageView ivStoreLogo, ImageView ivTagXfd, TextView tvEnterStore,
      TextView tvNewFlag, TextView tvStoreDesc, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.tvEnterStore = tvEnterStore;
    this.tvNewFlag = tvNewFlag;
    this.tvStoreDesc = tvStoreDesc;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Pass the future parent as root with attachToRoot false to give the row the parent's layout
   * parameters without adding it yet.
   */
  @NonNull
  public static ViewItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding DataBindingUtil creates
    // for it. component may be null.
    return ViewDataBinding.<ViewItemFollowStoreBinding>inflateInternal(inflater, R.layout.item_follow_store, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is inflated standalone.
   */
  @NonNull
  public static ViewItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewItemFollowStoreBinding>inflateInternal(inflater, R.layout.item_follow_store, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_follow_store tree.
   */
  public static ViewItemFollowStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemFollowStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves a binding for this layout id, and the result is cast
    // to this type.
    return (ViewItemFollowStoreBinding)bind(component, view, R.layout.item_follow_store);
  }
}
