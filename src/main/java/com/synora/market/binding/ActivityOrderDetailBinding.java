/*
 * Declares the typed view fields for the activity_order_detail layout and the static factories
 * that either inflate that layout or bind a tree that is already inflated. A concrete subclass
 * looks the views up and passes all of them to the protected constructor. The constructor stores
 * each one in a public final field, so screen code reaches the views directly without
 * findViewById. Every factory resolves to the base class with the layout id activity_order_detail.
 * The overloads without a component first fetch DataBindingUtil's default component and then
 * delegate to the deprecated overloads that take it explicitly.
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
import androidx.databinding.ViewDataBinding;

import com.synora.market.common.weiget.SimpleTabLayout;
import com.synora.market.order.weiget.OrderDetailGoodsView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

/**
 * Abstract, so code gets an instance from inflate or bind rather than with new, and only through
 * those calls are the fields filled.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWuLiuXinxiContainer;
    @NonNull
    public final FrameLayout flBillInfoContainer;
    /**
     * ivCopy is the only ImageView in this binding; every other leaf field is a TextView or one of
     * the custom view types below.
     */
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final LinearLayout llAddressContain;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddresseeName;
    @NonNull
    public final TextView tvAddresseePhone;
    @NonNull
    public final TextView tvAnotherOrder;
    @NonNull
    public final TextView tvApplyAfterSales;
    @NonNull
    public final TextView tvApplyDrawback;
    @NonNull
    public final TextView tvApplyInvoicing;
    @NonNull
    public final TextView tvBillInfo;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvChePaiHao;
    @NonNull
    public final TextView tvChePaiHaoTitle;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvConfirmReceipt;
    @NonNull
    public final TextView tvDeleteOrder;
    @NonNull
    public final TextView tvDistributionMode;
    @NonNull
    public final TextView tvEditOrder;
    @NonNull
    public final TextView tvExpediteShipment;
    @NonNull
    public final TextView tvFaHuoTime;
    @NonNull
    public final TextView tvFaHuoTimeTitle;
    @NonNull
    public final TextView tvLessTime;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvMore;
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
    public final TextView tvPay;
    @NonNull
    public final TextView tvPeiSongShortName;
    @NonNull
    public final TextView tvPickUp;
    @NonNull
    public final TextView tvReminder;
    @NonNull
    public final TextView tvSeeDetail;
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
     * XFDEmptyLayout and XFDTitleBar come from the com.synora.xinfadicommonlibrary package, the
     * same types the aftercare binding exposes for its empty and title views.
     */
    @NonNull
    public final XFDEmptyLayout viewEmpty;
    /**
     * Exposed as OrderDetailGoodsView, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final OrderDetailGoodsView viewGoodsView;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;
    /**
     * SimpleTabLayout from the common.weiget package, not the material TabLayout used by
     * ActivityOrderContainBinding; code that moves between the two screens cannot share
     * tab-handling calls written for one type.
     */
    @NonNull
    public final SimpleTabLayout viewTabLayout;
    @NonNull
    public final XFDTitleBar viewTitleBar;

    /**
     * Parameters come in the same order as the fields are declared, and most are TextView, so
     * swapping two TextView arguments still compiles but wires the wrong view to a field. Any new
     * parameter belongs at the same position as its field, both here and in the subclass's call.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clWuLiuXinxiContainer
        , FrameLayout flBillInfoContainer
        , ImageView ivCopy
        , LinearLayout llAddressContain
        , TextView tvAddress
        , TextView tvAddresseeName
        , TextView tvAddresseePhone
        , TextView tvAnotherOrder
        , TextView tvApplyAfterSales
        , TextView tvApplyDrawback
        , TextView tvApplyInvoicing
        , TextView tvBillInfo
        , TextView tvCancelOrder
        , TextView tvChePaiHao
        , TextView tvChePaiHaoTitle
        , TextView tvComment
        , TextView tvConfirmReceipt
        , TextView tvDeleteOrder
        , TextView tvDistributionMode
        , TextView tvEditOrder
        , TextView tvExpediteShipment
        , TextView tvFaHuoTime
        , TextView tvFaHuoTimeTitle
        , TextView tvLessTime
        , TextView tvMark
        , TextView tvMore
        , TextView tvOrderArriveTime
        , TextView tvOrderArriveTimeTitle
        , TextView tvOrderClosingTime
        , TextView tvOrderClosingTimeTitle
        , TextView tvOrderDeliveryTime
        , TextView tvOrderDeliveryTimeTitle
        , TextView tvOrderInfoTitle
        , TextView tvOrderMerchantConfirmationTime
        , TextView tvOrderMerchantConfirmationTimeTitle
        , TextView tvOrderNo
        , TextView tvOrderNoTitle
        , TextView tvOrderPayNo
        , TextView tvOrderPayNoTitle
        , TextView tvOrderPayTime
        , TextView tvOrderPayTimeTitle
        , TextView tvOrderState
        , TextView tvOrderTime
        , TextView tvOrderTimeTitle
        , TextView tvPay
        , TextView tvPeiSongShortName
        , TextView tvPickUp
        , TextView tvReminder
        , TextView tvSeeDetail
        , TextView tvShouHuoMa
        , TextView tvShouHuoMaTitle
        , TextView tvSiJi
        , TextView tvSiJiTitle
        , TextView tvWuLiuDanHao
        , TextView tvWuLiuDanHaoTitle
        , TextView tvWuLiuXinXi
        , TextView tvWuLiuXinXiTitle
        , XFDEmptyLayout viewEmpty
        , OrderDetailGoodsView viewGoodsView
        , View viewLine
        , SimpleTabLayout viewTabLayout
        , XFDTitleBar viewTitleBar
    ) {
        // The base constructor must run first; it receives the component, the root and the number
        // of observed fields to track, and the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.clWuLiuXinxiContainer = clWuLiuXinxiContainer;
        this.flBillInfoContainer = flBillInfoContainer;
        this.ivCopy = ivCopy;
        this.llAddressContain = llAddressContain;
        this.tvAddress = tvAddress;
        this.tvAddresseeName = tvAddresseeName;
        this.tvAddresseePhone = tvAddresseePhone;
        this.tvAnotherOrder = tvAnotherOrder;
        this.tvApplyAfterSales = tvApplyAfterSales;
        this.tvApplyDrawback = tvApplyDrawback;
        this.tvApplyInvoicing = tvApplyInvoicing;
        this.tvBillInfo = tvBillInfo;
        this.tvCancelOrder = tvCancelOrder;
        this.tvChePaiHao = tvChePaiHao;
        this.tvChePaiHaoTitle = tvChePaiHaoTitle;
        this.tvComment = tvComment;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvDeleteOrder = tvDeleteOrder;
        this.tvDistributionMode = tvDistributionMode;
        this.tvEditOrder = tvEditOrder;
        this.tvExpediteShipment = tvExpediteShipment;
        this.tvFaHuoTime = tvFaHuoTime;
        this.tvFaHuoTimeTitle = tvFaHuoTimeTitle;
        this.tvLessTime = tvLessTime;
        this.tvMark = tvMark;
        this.tvMore = tvMore;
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
        this.tvPay = tvPay;
        this.tvPeiSongShortName = tvPeiSongShortName;
        this.tvPickUp = tvPickUp;
        this.tvReminder = tvReminder;
        this.tvSeeDetail = tvSeeDetail;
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
        // After this line every field is set; nothing in the constructor reads them, so the order
        // of the assignments has no effect.
        this.viewTitleBar = viewTitleBar;
    }

    
    
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null if none was ever set, to the
        // deprecated overload that does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_order_detail with root as parent and casts the result
        // to this type; with attachToRoot false, root only lends layout parameters and the view is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.synora.market.R.layout.activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as the overload above, but with no parent at all.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout_ attributes on the XML root have
        // no parent to apply to, so the caller must supply layout parameters when it adds the
        // view.
        return androidx.databinding.ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.synora.market.R.layout.activity_order_detail, null, false, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_order_detail; no new views are created, only
        // the binding that wraps them.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which this cast narrows; it builds the binding
        // for the layout id passed, so the view should be that layout's root.
        return (ActivityOrderDetailBinding)bind(component, view, com.synora.market.R.layout.activity_order_detail);
    }
}
