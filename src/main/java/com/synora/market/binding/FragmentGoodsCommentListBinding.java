/*
 * Gives typed access to the comment list screen's recycler view, empty view and refresh layout,
 * and creates bindings for the frament_goods_comment_list layout. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching deprecated
 * overload, which hands the work to ViewDataBinding. The subclass fills the view fields once in
 * the protected constructor; they are final, so callers read them but cannot reassign them.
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
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentGoodsCommentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XFDEmptyLayout viewEmpty;
    @NonNull
    public final XinFaDiRefreshLayout viewRefresh;

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * FragmentGoodsCommentListBindingImpl passes 0. The views arrive already cast, in this
     * parameter order, not in layout order.
     */
    protected FragmentGoodsCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , XFDEmptyLayout viewEmpty
            , XinFaDiRefreshLayout viewRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
        this.viewRefresh = viewRefresh;
    }

    /**
     * Inflates the layout and casts the result to this type; with attachToRoot true the new tree
     * is added to root, and with a null root and false it stays detached.
     */
    @Deprecated
    @NonNull
    public static FragmentGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGoodsCommentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frament_goods_comment_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @Deprecated
    @NonNull
    public static FragmentGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGoodsCommentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frament_goods_comment_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new tree; the
     * view must come from frament_goods_comment_list for the cast to hold.
     */
    @Deprecated
    @NonNull
    public static FragmentGoodsCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGoodsCommentListBinding) bind(component, view, R.layout.frament_goods_comment_list);
    }

    @NonNull
    public static FragmentGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as a null root with attachToRoot false, reached through the two-argument overload.
     */
    @NonNull
    public static FragmentGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
