/*
 * Exposes the ten views with IDs in the activity_negotiation_history layout: a LinearLayout, a
 * RecyclerView, six TextViews, an XFDEmptyLayout and an XFDTitleBar. Static factories inflate
 * R.layout.activity_negotiation_history or attach to an existing view tree. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the runtime chooses the concrete subclass.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityNegotiationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomOptContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Six TextView fields follow, sorted by name as every field here is, so their order says nothing
   * about where they appear on screen.
   */
  @NonNull
  public final TextView tvCancelAftercare;

  @NonNull
  public final TextView tvCancelPingTaiJieRu;

  @NonNull
  public final TextView tvContactMerchant;

  @NonNull
  public final TextView tvPlatformIntervention;

  @NonNull
  public final TextView tvQuXiaoShouHou;

  @NonNull
  public final TextView tvQueRenShouHuo;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * Takes the views in field-name order after the three ViewDataBinding arguments; a subclass that
   * mixes up two TextView arguments would compile but wire the wrong views, since all six share
   * one type.
   */
  protected ActivityNegotiationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomOptContainer, RecyclerView recyclerView,
      TextView tvCancelAftercare, TextView tvCancelPingTaiJieRu, TextView tvContactMerchant,
      TextView tvPlatformIntervention, TextView tvQuXiaoShouHou, TextView tvQueRenShouHuo,
      XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    // The parent must be built first; the fields are then each set once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomOptContainer = llBottomOptContainer;
    this.recyclerView = recyclerView;
    this.tvCancelAftercare = tvCancelAftercare;
    this.tvCancelPingTaiJieRu = tvCancelPingTaiJieRu;
    this.tvContactMerchant = tvContactMerchant;
    this.tvPlatformIntervention = tvPlatformIntervention;
    this.tvQuXiaoShouHou = tvQuXiaoShouHou;
    this.tvQueRenShouHuo = tvQueRenShouHuo;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityNegotiationHistoryBinding>inflateInternal(inflater, R.layout.activity_negotiation_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityNegotiationHistoryBinding>inflateInternal(inflater, R.layout.activity_negotiation_history, null, false, component);
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding bind(@NonNull View view) {
    // Default-component form of bind for a view already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNegotiationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails the cast if view was not inflated from activity_negotiation_history, because that
    // layout ID chooses the binding class.
    return (ActivityNegotiationHistoryBinding)bind(component, view, R.layout.activity_negotiation_history);
  }
}
