/*
 * Gives typed access to the helper list screen's recycler view and empty view and creates bindings
 * for the fragment_helper_list layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which call into ViewDataBinding. Unlike the other
 * list bindings here, this layout has no refresh layout, so only two view fields exist.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class FragmentHelperListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XFDEmptyLayout viewEmpty;

    /**
     * FragmentHelperListBindingImpl passes 0 observable fields and the two views in this parameter
     * order: recycler view first, then empty view.
     */
    protected FragmentHelperListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , XFDEmptyLayout viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
    }

    @Deprecated
    @NonNull
    public static FragmentHelperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHelperListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_helper_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHelperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHelperListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_helper_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHelperListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHelperListBinding) bind(component, view, R.layout.fragment_helper_list);
    }

    @NonNull
    public static FragmentHelperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelperListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelperListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
