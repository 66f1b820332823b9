/*
 * Declares the typed view holder for the fragment_store_all_goods layout. It exposes eleven public
 * final views, including a SimpleWithSortTabLayout, that a subclass constructor sets once. Its
 * static factories either inflate the layout or bind an existing view. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and delegate to the component
 * overloads. Those pass R.layout.fragment_store_all_goods to ViewDataBinding.inflateInternal or
 * bind, so the library creates the concrete binding for that layout.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.market.goods.weiget.SimpleWithSortTabLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentStoreAllGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectionStore;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  @NonNull
  public final SimpleWithSortTabLayout viewTabLayout;

  /**
   * Each view argument comes from the subclass's mapBindings array, already cast. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentStoreAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStoreInfoContainer,
      FrameLayout flSearchContainer,
      ImageView ivStoreLogo,
      ImageView ivTagXfd,
      RecyclerView recyclerView,
      TextView tvCollectionStore,
      TextView tvEvaluateInfo,
      TextView tvStoreName,
      XFDEmptyLayout viewEmpty,
      XinFaDiRefreshLayout viewRefresh,
      SimpleWithSortTabLayout viewTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreInfoContainer = clStoreInfoContainer;
    this.flSearchContainer = flSearchContainer;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.recyclerView = recyclerView;
    this.tvCollectionStore = tvCollectionStore;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvStoreName = tvStoreName;
    this.viewEmpty = viewEmpty;
    this.viewRefresh = viewRefresh;
    this.viewTabLayout = viewTabLayout;
  }

  /**
   * attachToRoot decides whether the new view is added to root or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose which concrete binding class to instantiate.
    return ViewDataBinding.<FragmentStoreAllGoodsBinding>inflateInternal(inflater, R.layout.fragment_store_all_goods, root, attachToRoot, component);
  }

  /**
   * The no-parent variant: the view is returned detached and is not yet sized by any parent's
   * layout parameters.
   */
  @NonNull
  public static FragmentStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are dropped by the
    // inflater.
    return ViewDataBinding.<FragmentStoreAllGoodsBinding>inflateInternal(inflater, R.layout.fragment_store_all_goods, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one inflated elsewhere from this
   * layout.
   */
  public static FragmentStoreAllGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreAllGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentStoreAllGoodsBinding)bind(component, view, R.layout.fragment_store_all_goods);
  }
}
