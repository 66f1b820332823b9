/*
 * Gives typed access to ten views of the fragment_store_goods_classification layout through public
 * final fields. The views are search containers, a store header of logo, tag image and three
 * TextViews, an XFDEmptyLayout and a StoreClassificationListView.
 * FragmentStoreGoodsClassificationBindingImpl finds and casts these views and passes them to the
 * protected constructor, which stores them once. Callers get an instance by inflating the layout
 * or by binding a view already inflated from it. The convenience overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.store.weiget.StoreClassificationListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

/**
 * Abstract, so the views can be assigned only through the constructor, by a subclass that has
 * already located them.
 */
public abstract class FragmentStoreGoodsClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final TextView tvCollectionStore;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Exposed as XFDEmptyLayout so callers can use its own methods without casting.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as StoreClassificationListView, the custom class in the market store widget package.
   */
  @NonNull
  public final StoreClassificationListView viewStoreClassificationList;

  /**
   * Parameters come in field-name order, not in the layout's order, so a subclass must match them
   * by position, for example clStoreInfoContainer first and viewStoreClassificationList last.
   */
  protected FragmentStoreGoodsClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStoreInfoContainer,
      FrameLayout flSearchContainer, ImageView ivStoreLogo, ImageView ivTagXfd,
      LinearLayout llSearchContainer, TextView tvCollectionStore, TextView tvEvaluateInfo,
      TextView tvStoreName, XFDEmptyLayout viewEmpty,
      StoreClassificationListView viewStoreClassificationList) {
    // _localFieldCount goes to the superclass before any field is set, and ViewDataBinding uses it
    // to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreInfoContainer = clStoreInfoContainer;
    this.flSearchContainer = flSearchContainer;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.llSearchContainer = llSearchContainer;
    this.tvCollectionStore = tvCollectionStore;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvStoreName = tvStoreName;
    this.viewEmpty = viewEmpty;
    this.viewStoreClassificationList = viewStoreClassificationList;
  }

  @NonNull
  public static FragmentStoreGoodsClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreGoodsClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreGoodsClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here; with attachToRoot true and a non-null root, the new view is
    // added to root.
    return ViewDataBinding.<FragmentStoreGoodsClassificationBinding>inflateInternal(inflater, R.layout.fragment_store_goods_classification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreGoodsClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<FragmentStoreGoodsClassificationBinding>inflateInternal(inflater, R.layout.fragment_store_goods_classification, null, false, component);
  }

  public static FragmentStoreGoodsClassificationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreGoodsClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_store_goods_classification inflation.
    return (FragmentStoreGoodsClassificationBinding)bind(component, view, R.layout.fragment_store_goods_classification);
  }
}
