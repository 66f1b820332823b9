/*
 * Typed holder for the goods-detail activity layout, exposing fourteen views as public final
 * fields. They are a RecyclerView, a banner, four com.synora.market.weiget views, an empty layout,
 * a title bar and six text views. The protected constructor stores them once for a concrete
 * subclass, and the static inflate and bind methods produce an instance from
 * activity_goods_detail, by inflating it or by wrapping a view already inflated from it. Each
 * simple entry point forwards to a deprecated overload that takes a binding component, supplying
 * DataBindingUtil's default.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityGoodsDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAddCart;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvCart;
    @NonNull
    public final android.widget.TextView tvCustomerService;
    @NonNull
    public final android.widget.TextView tvGoodsLostEfficacy;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.XFDBanner viewBanner;
    @NonNull
    public final com.synora.market.weiget.GoodsDetailCommentView viewComment;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout viewEmpty;
    @NonNull
    public final com.synora.market.weiget.GoodsDetailGoodsIntroduceView viewGoodsIntroduce;
    @NonNull
    public final com.synora.market.weiget.GoodsDetailGoodsSpecificationsView viewGoodsSpecifications;
    @NonNull
    public final com.synora.market.weiget.GoodsDetailStoreAndGoodsInfoView viewStoreAndGoodsInfo;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar viewTitleBar;
    /**
     * Parameters come in alphabetical field order, recyclerView first and viewTitleBar last, and
     * are stored without checks. A subclass must pass them in this order, because several share
     * the TextView type and a swap among them would not fail.
     */
    @SuppressWarnings("deprecation")
    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvAddCart
        , android.widget.TextView tvBuy
        , android.widget.TextView tvCart
        , android.widget.TextView tvCustomerService
        , android.widget.TextView tvGoodsLostEfficacy
        , android.widget.TextView tvShop
        , com.synora.xinfadicommonlibrary.weiget.XFDBanner viewBanner
        , com.synora.market.weiget.GoodsDetailCommentView viewComment
        , com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout viewEmpty
        , com.synora.market.weiget.GoodsDetailGoodsIntroduceView viewGoodsIntroduce
        , com.synora.market.weiget.GoodsDetailGoodsSpecificationsView viewGoodsSpecifications
        , com.synora.market.weiget.GoodsDetailStoreAndGoodsInfoView viewStoreAndGoodsInfo
        , com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar viewTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvAddCart = tvAddCart;
        this.tvBuy = tvBuy;
        this.tvCart = tvCart;
        this.tvCustomerService = tvCustomerService;
        this.tvGoodsLostEfficacy = tvGoodsLostEfficacy;
        this.tvShop = tvShop;
        this.viewBanner = viewBanner;
        this.viewComment = viewComment;
        this.viewEmpty = viewEmpty;
        this.viewGoodsIntroduce = viewGoodsIntroduce;
        this.viewGoodsSpecifications = viewGoodsSpecifications;
        this.viewStoreAndGoodsInfo = viewStoreAndGoodsInfo;
        this.viewTitleBar = viewTitleBar;
    }
    /**
     * Delegates with DataBindingUtil's default component; root and attachToRoot carry their usual
     * LayoutInflater meaning.
     */
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which generated binding the runtime builds, and the cast to
        // ActivityGoodsDetailBinding depends on that id belonging to this layout.
        return (ActivityGoodsDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synora.market.R.layout.activity_goods_detail, root, attachToRoot, component);
    }
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached and has no
        // parent-supplied layout parameters.
        return (ActivityGoodsDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synora.market.R.layout.activity_goods_detail, null, false, component);
    }
    public static ActivityGoodsDetailBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_goods_detail rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding's bind helper, which builds the matching binding
        // for that view.
        return (ActivityGoodsDetailBinding)bind(component, view, com.synora.market.R.layout.activity_goods_detail);
    }
}
