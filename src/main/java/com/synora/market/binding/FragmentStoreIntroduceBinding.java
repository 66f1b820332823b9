/*
 * Gives typed access to thirty-one views of the fragment_store_introduce layout as public final
 * fields, grouped into containers, a logo and tag image, pairs of title and value TextViews, and
 * three plain View fields. A subclass locates and casts every view and passes them to the
 * protected constructor, which assigns each field once. Instances come from inflating the layout
 * or binding an already inflated view. The short overloads add DataBindingUtil's default component
 * and forward to the deprecated overloads, which give R.layout.fragment_store_introduce to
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

/**
 * Abstract: the fields can be filled only by a subclass that hands the already located views to
 * the protected constructor.
 */
public abstract class FragmentStoreIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRateContainer;

  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  /**
   * This is one of three LinearLayout fields, alongside llFavorableRateContainer and
   * llSearchContainer.
   */
  @NonNull
  public final LinearLayout llBusinessAddressContainer;

  @NonNull
  public final LinearLayout llFavorableRateContainer;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final TextView tvBusinessAddressTitle;

  @NonNull
  public final TextView tvCollectionStore;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvFavorableRate;

  /**
   * Several TextViews come in pairs with a matching Title field, such as tvGoodsAttitudeStar and
   * tvGoodsAttitudeStarTitle, so a maintainer adding a row should add both fields and both
   * constructor parameters.
   */
  @NonNull
  public final TextView tvGoodsAttitudeStar;

  @NonNull
  public final TextView tvGoodsAttitudeStarTitle;

  @NonNull
  public final TextView tvGoodsDescStar;

  @NonNull
  public final TextView tvGoodsDescStarTitle;

  @NonNull
  public final TextView tvGoodsLogisticsStar;

  @NonNull
  public final TextView tvGoodsLogisticsStarTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreIntroduceTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * This is a separate TextView from tvStoreName, and the two are assigned from different
   * constructor arguments.
   */
  @NonNull
  public final TextView tvStoreName2;

  @NonNull
  public final TextView tvStoreNameTitle;

  /**
   * The name is used as written in the layout, and its Title partner follows the same pattern as
   * the other pairs.
   */
  @NonNull
  public final TextView tvStoreNaturalEndowments;

  @NonNull
  public final TextView tvStoreNaturalEndowmentsTitle;

  @NonNull
  public final TextView tvStoreOpenTime;

  @NonNull
  public final TextView tvStoreOpenTimeTitle;

  @NonNull
  public final TextView tvStorePositionNo;

  @NonNull
  public final TextView tvStorePositionNoTitle;

  /**
   * Declared as a plain View rather than a TextView, so only View methods are available without a
   * cast; the same holds for viewGoodsDescStar and viewGoodsLogisticsStar.
   */
  @NonNull
  public final View viewGoodsAttitudeStar;

  @NonNull
  public final View viewGoodsDescStar;

  @NonNull
  public final View viewGoodsLogisticsStar;

  /**
   * The parameters follow field-name order, which is not necessarily the layout's order, so a
   * subclass must pass its found views in exactly this sequence. A swapped argument of the same
   * type, such as two TextViews, would compile but bind the wrong view.
   */
  protected FragmentStoreIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRateContainer,
      ConstraintLayout clStoreInfoContainer, FrameLayout flSearchContainer, ImageView ivStoreLogo,
      ImageView ivTagXfd, LinearLayout llBusinessAddressContainer,
      LinearLayout llFavorableRateContainer, LinearLayout llSearchContainer,
      TextView tvBusinessAddressTitle, TextView tvCollectionStore, TextView tvEvaluateInfo,
      TextView tvFavorableRate, TextView tvGoodsAttitudeStar, TextView tvGoodsAttitudeStarTitle,
      TextView tvGoodsDescStar, TextView tvGoodsDescStarTitle, TextView tvGoodsLogisticsStar,
      TextView tvGoodsLogisticsStarTitle, TextView tvStoreAddress, TextView tvStoreIntroduceTitle,
      TextView tvStoreName, TextView tvStoreName2, TextView tvStoreNameTitle,
      TextView tvStoreNaturalEndowments, TextView tvStoreNaturalEndowmentsTitle,
      TextView tvStoreOpenTime, TextView tvStoreOpenTimeTitle, TextView tvStorePositionNo,
      TextView tvStorePositionNoTitle, View viewGoodsAttitudeStar, View viewGoodsDescStar,
      View viewGoodsLogisticsStar) {
    // The superclass gets _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRateContainer = clRateContainer;
    this.clStoreInfoContainer = clStoreInfoContainer;
    this.flSearchContainer = flSearchContainer;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.llBusinessAddressContainer = llBusinessAddressContainer;
    this.llFavorableRateContainer = llFavorableRateContainer;
    this.llSearchContainer = llSearchContainer;
    this.tvBusinessAddressTitle = tvBusinessAddressTitle;
    this.tvCollectionStore = tvCollectionStore;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvFavorableRate = tvFavorableRate;
    this.tvGoodsAttitudeStar = tvGoodsAttitudeStar;
    this.tvGoodsAttitudeStarTitle = tvGoodsAttitudeStarTitle;
    this.tvGoodsDescStar = tvGoodsDescStar;
    this.tvGoodsDescStarTitle = tvGoodsDescStarTitle;
    this.tvGoodsLogisticsStar = tvGoodsLogisticsStar;
    this.tvGoodsLogisticsStarTitle = tvGoodsLogisticsStarTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreIntroduceTitle = tvStoreIntroduceTitle;
    this.tvStoreName = tvStoreName;
    this.tvStoreName2 = tvStoreName2;
    this.tvStoreNameTitle = tvStoreNameTitle;
    this.tvStoreNaturalEndowments = tvStoreNaturalEndowments;
    this.tvStoreNaturalEndowmentsTitle = tvStoreNaturalEndowmentsTitle;
    this.tvStoreOpenTime = tvStoreOpenTime;
    this.tvStoreOpenTimeTitle = tvStoreOpenTimeTitle;
    this.tvStorePositionNo = tvStorePositionNo;
    this.tvStorePositionNoTitle = tvStorePositionNoTitle;
    this.viewGoodsAttitudeStar = viewGoodsAttitudeStar;
    this.viewGoodsDescStar = viewGoodsDescStar;
    // This is the last of thirty-one assignments, one for each public field.
    this.viewGoodsLogisticsStar = viewGoodsLogisticsStar;
  }

  @NonNull
  public static FragmentStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; with attachToRoot true and a non-null root, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentStoreIntroduceBinding>inflateInternal(inflater, R.layout.fragment_store_introduce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentStoreIntroduceBinding>inflateInternal(inflater, R.layout.fragment_store_introduce, null, false, component);
  }

  public static FragmentStoreIntroduceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_store_introduce inflation.
    return (FragmentStoreIntroduceBinding)bind(component, view, R.layout.fragment_store_introduce);
  }
}
