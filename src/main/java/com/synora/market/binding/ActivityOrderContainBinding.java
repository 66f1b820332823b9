/*
 * Declares the typed view fields for the activity_order_contain layout and the static entry points
 * that build a binding for it, either by inflating the layout or by wrapping a view tree that is
 * already inflated. Every factory ends in the base class, which receives the layout id and returns
 * an instance of a concrete subclass that fills the fields through the protected constructor. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take the component explicitly.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.selrizo.commonlibrary.widget.ClearableEditText;

import com.google.android.material.tabs.TabLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityOrderContainBinding extends ViewDataBinding {
    @NonNull
    public final ClearableEditText etSearch;
    @NonNull
    public final LinearLayout llSearchContainer;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout viewTabLayout;
    @NonNull
    public final XFDTitleBar viewTitleBar;

    protected ActivityOrderContainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearableEditText etSearch
        , LinearLayout llSearchContainer
        , TextView tvSearch
        , ViewPager2 viewPager
        , TabLayout viewTabLayout
        , XFDTitleBar viewTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llSearchContainer = llSearchContainer;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
        this.viewTabLayout = viewTabLayout;
        this.viewTitleBar = viewTitleBar;
    }

    
    
    @NonNull
    public static ActivityOrderContainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderContainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOrderContainBinding>inflateInternal(inflater, com.synora.market.R.layout.activity_order_contain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderContainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the XML root have nothing to resolve
        // against and the view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ActivityOrderContainBinding>inflateInternal(inflater, com.synora.market.R.layout.activity_order_contain, null, false, component);
    }

    @NonNull
    public static ActivityOrderContainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderContainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base class building the binding that matches this layout id, so
        // the view must be the root of that layout.
        return (ActivityOrderContainBinding)bind(component, view, com.synora.market.R.layout.activity_order_contain);
    }
}
