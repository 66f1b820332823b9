/*
 * Holds typed references to the six id'd views of item_store_main_top: a Banner, a coupon view,
 * their containers, a text view and a plain View. Its static factories inflate that layout or wrap
 * a view that already exists. All of them end in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.item_store_main_top. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones are deprecated.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.weiget.GoodsDetailCouponView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once, so the binding stays tied to one inflated tree; callers drive
 * the banner and coupon views directly.
 */
public abstract class ViewItemStoreMainTopBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBannerCouponContainer;

  @NonNull
  public final LinearLayout llCouponInfoContainer;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final GoodsDetailCouponView viewCoupon;

  /**
   * viewLine is typed only as View, so only base View methods such as visibility work on it
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  protected ViewItemStoreMainTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ConstraintLayout clBannerCouponContainer,
      LinearLayout llCouponInfoContainer,
      TextView tvCouponMore,
      GoodsDetailCouponView viewCoupon,
      View viewLine) {
    // The local field count passes through unchanged; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBannerCouponContainer = clBannerCouponContainer;
    this.llCouponInfoContainer = llCouponInfoContainer;
    this.tvCouponMore = tvCouponMore;
    this.viewCoupon = viewCoupon;
    this.viewLine = viewLine;
  }

  /**
   * The parent gives layout parameters, and attachToRoot decides whether the root is added to it
   * at once.
   */
  @NonNull
  public static ViewItemStoreMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ViewItemStoreMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoreMainTopBinding>inflateInternal(inflater, R.layout.item_store_main_top, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the root has no parent layout parameters until added.
   */
  @NonNull
  public static ViewItemStoreMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoreMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoreMainTopBinding>inflateInternal(inflater, R.layout.item_store_main_top, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating the layout again.
   */
  public static ViewItemStoreMainTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoreMainTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the base result.
    return (ViewItemStoreMainTopBinding)bind(component, view, R.layout.item_store_main_top);
  }
}
