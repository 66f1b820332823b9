/*
 * Gives typed access to the home screen's eleven views (the location and search rows, the scan and
 * menu icons, the list with its refresh layout and footer, and the empty view) and creates
 * bindings for the fragment_home layout. Creation runs through inflateInternal or bind in
 * ViewDataBinding; the overloads without a component argument supply DataBindingUtil's default
 * component. Each field is filled once by the constructor and is final, so the views a caller gets
 * stay the same objects for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDRefreshFooter;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMenuMore;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout llLocationContainer;
    @NonNull
    public final LinearLayout llSearchContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XFDRefreshFooter refreshFooter;
    @NonNull
    public final XinFaDiRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvLocationMarket;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSearchModeDesc;
    @NonNull
    public final XFDEmptyLayout viewEmpty;

    /**
     * Parameters follow the field names in alphabetical order, not the order of views in the
     * layout, so a subclass passing views by position must match this list exactly: eleven views
     * after the component, root and observable field count.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMenuMore
            , ImageView ivScan
            , LinearLayout llLocationContainer
            , LinearLayout llSearchContainer
            , RecyclerView recyclerView
            , XFDRefreshFooter refreshFooter
            , XinFaDiRefreshLayout refreshLayout
            , TextView tvLocationMarket
            , TextView tvSearch
            , TextView tvSearchModeDesc
            , XFDEmptyLayout viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuMore = ivMenuMore;
        this.ivScan = ivScan;
        this.llLocationContainer = llLocationContainer;
        this.llSearchContainer = llSearchContainer;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshLayout = refreshLayout;
        this.tvLocationMarket = tvLocationMarket;
        this.tvSearch = tvSearch;
        this.tvSearchModeDesc = tvSearchModeDesc;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Inflates fragment_home and casts it; attachToRoot decides whether the new tree is added to
     * root, and with a null root it stays detached.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root must be attached by the caller.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_home instead of inflating again.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }

    /**
     * Uses DataBindingUtil's default component; same result as the deprecated overload given that
     * component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing fragment_home view with the default component.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
