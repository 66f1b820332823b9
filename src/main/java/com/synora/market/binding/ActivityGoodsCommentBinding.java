/*
 * Typed holder for the goods-comment activity layout. It exposes nine views as public final fields
 * that the protected constructor sets once: a title bar, an empty layout, a tab layout, a
 * ViewPager2 and five text views. Static inflate and bind methods produce an instance from
 * activity_goods_comment, either by inflating it or by wrapping a view already inflated from it.
 * Each simple form forwards to a deprecated form that takes an explicit binding component,
 * supplying DataBindingUtil's default.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityGoodsCommentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddCart;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvCart;
    @NonNull
    public final android.widget.TextView tvCustomerService;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout viewEmpty;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout viewTabLayout;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar viewTitleBar;
    /**
     * Views arrive in alphabetical field order, tvAddCart first and viewTitleBar last, and any
     * subclass must match it. _localFieldCount goes to ViewDataBinding unchanged.
     */
    @SuppressWarnings("deprecation")
    protected ActivityGoodsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddCart
        , android.widget.TextView tvBuy
        , android.widget.TextView tvCart
        , android.widget.TextView tvCustomerService
        , android.widget.TextView tvShop
        , com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout viewEmpty
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.google.android.material.tabs.TabLayout viewTabLayout
        , com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar viewTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddCart = tvAddCart;
        this.tvBuy = tvBuy;
        this.tvCart = tvCart;
        this.tvCustomerService = tvCustomerService;
        this.tvShop = tvShop;
        this.viewEmpty = viewEmpty;
        this.viewPager = viewPager;
        this.viewTabLayout = viewTabLayout;
        this.viewTitleBar = viewTitleBar;
    }
    /**
     * A non-null root with attachToRoot false still lends its layout parameters to the inflated
     * root view; with true, the view is also added to root.
     */
    public static ActivityGoodsCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGoodsCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synora.market.R.layout.activity_goods_comment, root, attachToRoot, component);
    }
    public static ActivityGoodsCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and keeps the layout's own
        // root parameters.
        return (ActivityGoodsCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synora.market.R.layout.activity_goods_comment, null, false, component);
    }
    public static ActivityGoodsCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsCommentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the id of activity_goods_comment so the runtime returns this layout's binding for
        // a view that was inflated without one.
        return (ActivityGoodsCommentBinding)bind(component, view, com.synora.market.R.layout.activity_goods_comment);
    }
}
