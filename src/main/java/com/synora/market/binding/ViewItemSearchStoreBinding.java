/*
 * Gives typed access to the seven views of item_search_store, two of them custom store widgets,
 * and the ways to obtain it. The inflate overloads inflate that layout via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view. A
 * concrete subclass then passes each view to the protected constructor, which keeps it in a final
 * public field. Overloads without a component look up DataBindingUtil's default component and
 * delegate to the deprecated variants that take one.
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
import com.synora.market.store.weiget.StoreIntroduceImgView;
import com.synora.market.store.weiget.StoreTagView;

public abstract class ViewItemSearchStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as the custom StoreIntroduceImgView, like viewStoreTag below as StoreTagView, so the
   * views passed in must be those classes.
   */
  @NonNull
  public final StoreIntroduceImgView viewStoreIntroduceImg;

  @NonNull
  public final StoreTagView viewStoreTag;

  /**
   * Views must be supplied in this parameter order; each is stored under the field of the same
   * name without any check.
   */
  protected ViewItemSearchStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreLogo, ImageView ivTagXfd, TextView tvEnterStore,
      TextView tvEvaluateInfo, TextView tvStoreName,
      StoreIntroduceImgView viewStoreIntroduceImg, StoreTagView viewStoreTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.tvEnterStore = tvEnterStore;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvStoreName = tvStoreName;
    this.viewStoreIntroduceImg = viewStoreIntroduceImg;
    this.viewStoreTag = viewStoreTag;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the view is also added to
   * it.
   */
  @NonNull
  public static ViewItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSearchStoreBinding>inflateInternal(inflater, R.layout.item_search_store, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static ViewItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSearchStoreBinding>inflateInternal(inflater, R.layout.item_search_store, null, false, component);
  }

  /**
   * For a view already inflated from item_search_store; uses the default component.
   */
  public static ViewItemSearchStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchStoreBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The binding found for the view against item_search_store is cast to this type.
    return (ViewItemSearchStoreBinding)bind(component, view, R.layout.item_search_store);
  }
}
