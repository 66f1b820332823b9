/*
 * Holds typed references to the views of the activity_points_order_detail layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in one of two ViewDataBinding helpers, inflateInternal or the protected bind,
 * and always passes R.layout.activity_points_order_detail. The overloads that take no component
 * argument fill it in with DataBindingUtil.getDefaultComponent(). The abstract constructor
 * forwards three values to ViewDataBinding and copies each view argument into the final field of
 * the same name, so a subclass must call it with every view already resolved.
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
import com.synora.market.common.weiget.SimpleTabLayout;
import com.synora.market.pointsmall.weiget.PointsOrderDetailGoodsView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

/**
 * Abstract because a subclass decides where each view comes from;
 * ActivityPointsOrderDetailBindingImpl finds them in an array that ViewDataBinding.mapBindings
 * builds from the root view.
 */
public abstract class ActivityPointsOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor, and the class keeps no
   * other state. Changing a view's type therefore means changing the field, the constructor
   * parameter and the cast in the subclass together.
   */
  @NonNull
  public final ConstraintLayout clWuLiuXinxiContainer;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddresseeName;

  @NonNull
  public final TextView tvAddresseePhone;

  @NonNull
  public final TextView tvAnotherOrder;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChePaiHao;

  /**
   * Fields ending in Title have a value field with the same stem, such as tvChePaiHaoTitle and
   * tvChePaiHao. They are separate TextViews with separate ids, so code that changes one of them
   * does not touch the other.
   */
  @NonNull
  public final TextView tvChePaiHaoTitle;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvFaHuoTime;

  @NonNull
  public final TextView tvFaHuoTimeTitle;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvOrderArriveTime;

  @NonNull
  public final TextView tvOrderArriveTimeTitle;

  @NonNull
  public final TextView tvOrderClosingTime;

  @NonNull
  public final TextView tvOrderClosingTimeTitle;

  @NonNull
  public final TextView tvOrderDeliveryTime;

  @NonNull
  public final TextView tvOrderDeliveryTimeTitle;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvOrderMerchantConfirmationTime;

  @NonNull
  public final TextView tvOrderMerchantConfirmationTimeTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderPayNo;

  @NonNull
  public final TextView tvOrderPayNoTitle;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayTimeTitle;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvShouHuoMa;

  @NonNull
  public final TextView tvShouHuoMaTitle;

  @NonNull
  public final TextView tvSiJi;

  @NonNull
  public final TextView tvSiJiTitle;

  @NonNull
  public final TextView tvWuLiuDanHao;

  @NonNull
  public final TextView tvWuLiuDanHaoTitle;

  @NonNull
  public final TextView tvWuLiuXinXi;

  @NonNull
  public final TextView tvWuLiuXinXiTitle;

  /**
   * Typed as the common library's XFDEmptyLayout rather than as a plain View, so callers get that
   * class's own methods without a cast.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Typed as PointsOrderDetailGoodsView, so callers use that class's API directly on the binding.
   */
  @NonNull
  public final PointsOrderDetailGoodsView viewGoodsView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SimpleTabLayout viewTabLayout;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The parameters are sorted by field name, not by position in the layout, and the subclass
   * passes positional casts in exactly this order. Adding, removing or reordering a parameter must
   * be mirrored there, or views land in the wrong fields or fail their cast. _localFieldCount is
   * the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityPointsOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWuLiuXinxiContainer, LinearLayout llAddressContain,
      LinearLayout llBottomContainer, TextView tvAddress, TextView tvAddresseeName,
      TextView tvAddresseePhone, TextView tvAnotherOrder, TextView tvCancelOrder,
      TextView tvChePaiHao, TextView tvChePaiHaoTitle, TextView tvConfirmReceipt,
      TextView tvCountDownTime, TextView tvDeleteOrder, TextView tvDistributionMode,
      TextView tvEditOrder, TextView tvFaHuoTime, TextView tvFaHuoTimeTitle, TextView tvMark,
      TextView tvOrderArriveTime, TextView tvOrderArriveTimeTitle, TextView tvOrderClosingTime,
      TextView tvOrderClosingTimeTitle, TextView tvOrderDeliveryTime,
      TextView tvOrderDeliveryTimeTitle, TextView tvOrderInfoTitle,
      TextView tvOrderMerchantConfirmationTime, TextView tvOrderMerchantConfirmationTimeTitle,
      TextView tvOrderNo, TextView tvOrderNoTitle, TextView tvOrderPayNo,
      TextView tvOrderPayNoTitle, TextView tvOrderPayTime, TextView tvOrderPayTimeTitle,
      TextView tvOrderState, TextView tvOrderTime, TextView tvOrderTimeTitle, TextView tvPaid,
      TextView tvPickUp, TextView tvShouHuoMa, TextView tvShouHuoMaTitle, TextView tvSiJi,
      TextView tvSiJiTitle, TextView tvWuLiuDanHao, TextView tvWuLiuDanHaoTitle,
      TextView tvWuLiuXinXi, TextView tvWuLiuXinXiTitle, XFDEmptyLayout viewEmpty,
      PointsOrderDetailGoodsView viewGoodsView, View viewLine, SimpleTabLayout viewTabLayout,
      XFDTitleBar viewTitleBar) {
    // Java requires the super call first; it hands the component, the root view and the local
    // field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWuLiuXinxiContainer = clWuLiuXinxiContainer;
    this.llAddressContain = llAddressContain;
    this.llBottomContainer = llBottomContainer;
    this.tvAddress = tvAddress;
    this.tvAddresseeName = tvAddresseeName;
    this.tvAddresseePhone = tvAddresseePhone;
    this.tvAnotherOrder = tvAnotherOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChePaiHao = tvChePaiHao;
    this.tvChePaiHaoTitle = tvChePaiHaoTitle;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDistributionMode = tvDistributionMode;
    this.tvEditOrder = tvEditOrder;
    this.tvFaHuoTime = tvFaHuoTime;
    this.tvFaHuoTimeTitle = tvFaHuoTimeTitle;
    this.tvMark = tvMark;
    this.tvOrderArriveTime = tvOrderArriveTime;
    this.tvOrderArriveTimeTitle = tvOrderArriveTimeTitle;
    this.tvOrderClosingTime = tvOrderClosingTime;
    this.tvOrderClosingTimeTitle = tvOrderClosingTimeTitle;
    this.tvOrderDeliveryTime = tvOrderDeliveryTime;
    this.tvOrderDeliveryTimeTitle = tvOrderDeliveryTimeTitle;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderMerchantConfirmationTime = tvOrderMerchantConfirmationTime;
    this.tvOrderMerchantConfirmationTimeTitle = tvOrderMerchantConfirmationTimeTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderPayNo = tvOrderPayNo;
    this.tvOrderPayNoTitle = tvOrderPayNoTitle;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayTimeTitle = tvOrderPayTimeTitle;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPaid = tvPaid;
    this.tvPickUp = tvPickUp;
    this.tvShouHuoMa = tvShouHuoMa;
    this.tvShouHuoMaTitle = tvShouHuoMaTitle;
    this.tvSiJi = tvSiJi;
    this.tvSiJiTitle = tvSiJiTitle;
    this.tvWuLiuDanHao = tvWuLiuDanHao;
    this.tvWuLiuDanHaoTitle = tvWuLiuDanHaoTitle;
    this.tvWuLiuXinXi = tvWuLiuXinXi;
    this.tvWuLiuXinXiTitle = tvWuLiuXinXiTitle;
    this.viewEmpty = viewEmpty;
    this.viewGoodsView = viewGoodsView;
    this.viewLine = viewLine;
    this.viewTabLayout = viewTabLayout;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Inflates without a parent by going through the component overload with the default component,
   * so the result uses a null root, is never attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPointsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPointsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class;
    // the explicit type argument only fixes the return type.
    return ViewDataBinding.<ActivityPointsOrderDetailBinding>inflateInternal(inflater, R.layout.activity_points_order_detail, null, false, component);
  }

  /**
   * Use this overload when the parent is known. With attachToRoot true the inflated tree is added
   * to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityPointsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPointsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the same path as the null-root overload, but passes root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<ActivityPointsOrderDetailBinding>inflateInternal(inflater, R.layout.activity_points_order_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static ActivityPointsOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPointsOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes first and the layout id last to ViewDataBinding's protected bind, and the
    // result is downcast. The layout id tells data binding which binding class to build for the
    // view.
    return (ActivityPointsOrderDetailBinding)bind(component, view, R.layout.activity_points_order_detail);
  }
}
