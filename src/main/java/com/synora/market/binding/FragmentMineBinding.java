/*
 * Gives typed access to the "mine" screen's seventeen views and creates bindings for the
 * fragment_mine layout. The views include the user head, name and experience text, the gold member
 * tag and its container, the setting, edit data, points mall and securities collection icons, the
 * order and integral containers, the list with its refresh layout, and the custom MineEnterView
 * and MineOrderEnterView. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which call inflateInternal or bind in ViewDataBinding. This layout has
 * no empty view, unlike the list screens beside it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.market.weiget.MineEnterView;
import com.synora.market.weiget.MineOrderEnterView;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and final, set once by the constructor from the subclass.
     */
    @NonNull
    public final FrameLayout flGoldMemberTagContainer;
    @NonNull
    public final ImageView ivEditData;
    @NonNull
    public final ImageView ivPointsMall;
    @NonNull
    public final ImageView ivSecuritiesCollectionCenter;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final LinearLayout llIntegralSecuritiesEnterContain;
    @NonNull
    public final LinearLayout llOrderContain;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XinFaDiRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvGoldMemberTag;
    @NonNull
    public final TextView tvGuessLikeTitle;
    @NonNull
    public final TextView tvNonLogin;
    @NonNull
    public final TextView tvUserExp;
    @NonNull
    public final TextView tvUserName;
    /**
     * The two custom views are typed as MineEnterView and MineOrderEnterView, so the inflated
     * layout must use those classes at these positions for the casts in the subclass to succeed.
     */
    @NonNull
    public final MineEnterView viewMineEnter;
    @NonNull
    public final MineOrderEnterView viewOrderEnter;

    /**
     * Seventeen views follow the component, root and observable field count, in alphabetical order
     * of their field names rather than layout order; a subclass passing views by position must
     * keep to this list exactly.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flGoldMemberTagContainer
            , ImageView ivEditData
            , ImageView ivPointsMall
            , ImageView ivSecuritiesCollectionCenter
            , ImageView ivSetting
            , ImageView ivUserHead
            , LinearLayout llIntegralSecuritiesEnterContain
            , LinearLayout llOrderContain
            , RecyclerView recyclerView
            , XinFaDiRefreshLayout refreshLayout
            , TextView tvGoldMemberTag
            , TextView tvGuessLikeTitle
            , TextView tvNonLogin
            , TextView tvUserExp
            , TextView tvUserName
            , MineEnterView viewMineEnter
            , MineOrderEnterView viewOrderEnter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flGoldMemberTagContainer = flGoldMemberTagContainer;
        this.ivEditData = ivEditData;
        this.ivPointsMall = ivPointsMall;
        this.ivSecuritiesCollectionCenter = ivSecuritiesCollectionCenter;
        this.ivSetting = ivSetting;
        this.ivUserHead = ivUserHead;
        this.llIntegralSecuritiesEnterContain = llIntegralSecuritiesEnterContain;
        this.llOrderContain = llOrderContain;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvGoldMemberTag = tvGoldMemberTag;
        this.tvGuessLikeTitle = tvGuessLikeTitle;
        this.tvNonLogin = tvNonLogin;
        this.tvUserExp = tvUserExp;
        this.tvUserName = tvUserName;
        this.viewMineEnter = viewMineEnter;
        this.viewOrderEnter = viewOrderEnter;
    }

    /**
     * Inflates fragment_mine and casts the result to this type; attachToRoot true adds the tree to
     * root, while a null root with false leaves it detached.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    /**
     * Inflation with no parent, so the caller must attach the returned root itself.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_mine instead of building a new tree.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
    }

    /**
     * Supplies DataBindingUtil's default component and otherwise behaves like the deprecated
     * four-argument overload.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for a null root and attachToRoot false with the default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing fragment_mine view using the default component.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
