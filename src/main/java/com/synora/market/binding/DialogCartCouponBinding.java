/*
 * Gives typed access to the views of the dialog_cart_coupon layout: a close icon, three TextViews,
 * an XFDEmptyLayout and three CouponListView instances. Callers get it through inflate, which
 * builds the tree from that layout, or through bind on an existing tree. Each path goes through
 * the data binding library, which creates the subclass and passes the views it finds into the
 * protected constructor.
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
import com.synora.market.common.weiget.CouponListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

/**
 * Abstract, so only the static factories yield instances.
 */
public abstract class DialogCartCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccomplish;

  @NonNull
  public final TextView tvPlatformCouponTitle;

  @NonNull
  public final TextView tvShopCouponTitle;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Three fields share the CouponListView type and are told apart only by argument position in the
   * constructor.
   */
  @NonNull
  public final CouponListView viewGoodsCoupon;

  @NonNull
  public final CouponListView viewPlatformCoupon;

  @NonNull
  public final CouponListView viewShopCoupon;

  /**
   * Views are listed in field-name order, and a subclass must pass them in that order, since the
   * three CouponListView arguments could be swapped without a compile error.
   */
  protected DialogCartCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAccomplish, TextView tvPlatformCouponTitle,
      TextView tvShopCouponTitle, XFDEmptyLayout viewEmpty, CouponListView viewGoodsCoupon,
      CouponListView viewPlatformCoupon, CouponListView viewShopCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAccomplish = tvAccomplish;
    this.tvPlatformCouponTitle = tvPlatformCouponTitle;
    this.tvShopCouponTitle = tvShopCouponTitle;
    this.viewEmpty = viewEmpty;
    this.viewGoodsCoupon = viewGoodsCoupon;
    this.viewPlatformCoupon = viewPlatformCoupon;
    this.viewShopCoupon = viewShopCoupon;
  }

  /**
   * attachToRoot true adds the inflated root to root at once, while false only borrows its layout
   * parameters.
   */
  @NonNull
  public static DialogCartCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static DialogCartCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload reaches this call with R.layout.dialog_cart_coupon, the layout these fields
    // describe.
    return ViewDataBinding.<DialogCartCouponBinding>inflateInternal(inflater, R.layout.dialog_cart_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static DialogCartCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCartCouponBinding>inflateInternal(inflater, R.layout.dialog_cart_coupon, null, false, component);
  }

  @NonNull
  public static DialogCartCouponBinding bind(@NonNull View view) {
    // Adopts a view already built from dialog_cart_coupon and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  public static DialogCartCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_cart_coupon.
    return (DialogCartCouponBinding)bind(component, view, R.layout.dialog_cart_coupon);
  }
}
