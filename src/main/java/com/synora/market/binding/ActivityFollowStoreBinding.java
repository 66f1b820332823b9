/*
 * Declares the typed handle for the follow-store activity layout: twelve public final fields, one
 * per view with an id, set once by the protected constructor that a concrete subclass calls.
 * Callers get an instance either by inflating activity_follow_store or by wrapping a view already
 * inflated from it. Each entry point without a component argument forwards to a deprecated
 * overload, supplying DataBindingUtil's default component, and those overloads call the
 * ViewDataBinding helpers that build the generated binding.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityFollowStoreBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.selrizo.commonlibrary.widget.ClearableEditText etSearch;
    @NonNull
    public final android.widget.LinearLayout llBottomContainer;
    @NonNull
    public final android.widget.LinearLayout llSearchContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCancelFollowStore;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvSelectedAll;
    @NonNull
    public final android.widget.TextView tvSelectedNumDesc;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout viewEmpty;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout viewRefresh;
    @NonNull
    public final com.synora.market.common.weiget.SimpleTabLayout viewTabLayout;
    @NonNull
    public final com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar viewTitleBar;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. The view arguments are stored as given, so a subclass must pass them in
     * exactly this order.
     */
    @SuppressWarnings("deprecation")
    protected ActivityFollowStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.selrizo.commonlibrary.widget.ClearableEditText etSearch
        , android.widget.LinearLayout llBottomContainer
        , android.widget.LinearLayout llSearchContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvCancelFollowStore
        , android.widget.TextView tvSearch
        , android.widget.TextView tvSelectedAll
        , android.widget.TextView tvSelectedNumDesc
        , com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout viewEmpty
        , com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout viewRefresh
        , com.synora.market.common.weiget.SimpleTabLayout viewTabLayout
        , com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar viewTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llBottomContainer = llBottomContainer;
        this.llSearchContainer = llSearchContainer;
        this.recyclerView = recyclerView;
        this.tvCancelFollowStore = tvCancelFollowStore;
        this.tvSearch = tvSearch;
        this.tvSelectedAll = tvSelectedAll;
        this.tvSelectedNumDesc = tvSelectedNumDesc;
        this.viewEmpty = viewEmpty;
        this.viewRefresh = viewRefresh;
        this.viewTabLayout = viewTabLayout;
        this.viewTitleBar = viewTitleBar;
    }
    /**
     * attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
     * and when false root only supplies layout parameters.
     */
    public static ActivityFollowStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime returning the binding generated for
        // activity_follow_store, and the layout id passed here is what selects it.
        return (ActivityFollowStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synora.market.R.layout.activity_follow_store, root, attachToRoot, component);
    }
    public static ActivityFollowStoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent and no attachment, so the root view comes
        // back detached and without parent-supplied layout parameters.
        return (ActivityFollowStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synora.market.R.layout.activity_follow_store, null, false, component);
    }
    public static ActivityFollowStoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowStoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one. The view should be the root inflated
        // from activity_follow_store, whose id is passed so the runtime builds the matching
        // binding.
        return (ActivityFollowStoreBinding)bind(component, view, com.synora.market.R.layout.activity_follow_store);
    }
}
