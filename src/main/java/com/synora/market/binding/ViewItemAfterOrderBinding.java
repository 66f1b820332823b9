/*
 * Gives typed, non-null access to the nineteen id-bearing views of the item_after_order layout.
 * Static factories either inflate that layout or wrap a root view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_after_order, and the concrete subclass fills the fields through the protected
 * constructor. The shorter overloads only add the default component before handing off to the
 * longer ones.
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

@SuppressWarnings("unchecked")
public abstract class ViewItemAfterOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, so a reference stays the same
   * for the life of this binding.
   */
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagLogistics;

  @NonNull
  public final ImageView ivTagPicUp;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvContactMerchant;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvFrameGoods;

  @NonNull
  public final TextView tvFrameGoodsCost;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view in the position that matches its name. Thirteen of them are TextViews, so two
   * swapped arguments would still compile and put text in the wrong view. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ViewItemAfterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon, ImageView ivStoreLogo, ImageView ivTagLogistics, ImageView ivTagPicUp,
      ImageView ivTagXfd, LinearLayout llTagContainer, TextView tvContactMerchant,
      TextView tvDistributionMode, TextView tvFrameGoods, TextView tvFrameGoodsCost,
      TextView tvFreight, TextView tvGoodNum, TextView tvGoodsName, TextView tvMsg,
      TextView tvOrderState, TextView tvPriceDesc, TextView tvSeeDetail, TextView tvSpecifications,
      TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagLogistics = ivTagLogistics;
    this.ivTagPicUp = ivTagPicUp;
    this.ivTagXfd = ivTagXfd;
    this.llTagContainer = llTagContainer;
    this.tvContactMerchant = tvContactMerchant;
    this.tvDistributionMode = tvDistributionMode;
    this.tvFrameGoods = tvFrameGoods;
    this.tvFrameGoodsCost = tvFrameGoodsCost;
    this.tvFreight = tvFreight;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodsName = tvGoodsName;
    this.tvMsg = tvMsg;
    this.tvOrderState = tvOrderState;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSeeDetail = tvSeeDetail;
    this.tvSpecifications = tvSpecifications;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Uses the default component, which is null unless one was registered through
   * DataBindingUtil.setDefaultComponent. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_after_order through DataBindingUtil and returns the
    // binding created for its root.
    return ViewDataBinding.<ViewItemAfterOrderBinding>inflateInternal(inflater, R.layout.item_after_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ViewItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAfterOrderBinding>inflateInternal(inflater, R.layout.item_after_order, null, false, component);
  }

  /**
   * Builds the binding for a root already inflated from item_after_order, such as a reused list
   * item, without inflating again.
   */
  public static ViewItemAfterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAfterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the item_after_order layout.
    return (ViewItemAfterOrderBinding)bind(component, view, R.layout.item_after_order);
  }
}
