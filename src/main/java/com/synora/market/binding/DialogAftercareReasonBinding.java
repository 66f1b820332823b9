/*
 * Binds the twelve TextViews of the dialog_aftercare_reason layout to final public fields, so a
 * dialog can read them or wire them without looking them up by id. inflate creates the tree from
 * that layout and bind adopts one that already exists. Both reach the data binding library, which
 * creates the subclass and passes the views into the protected constructor in a fixed order.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

/**
 * Abstract, so instances come from the static factories rather than new.
 */
public abstract class DialogAftercareReasonBinding extends ViewDataBinding {
  /**
   * Every field has the same TextView type, so nothing but argument position links a field to its
   * view.
   */
  @NonNull
  public final TextView tvBuyWrong;

  @NonNull
  public final TextView tvDingDanWenTi;

  @NonNull
  public final TextView tvDoNot;

  @NonNull
  public final TextView tvDoNotReceive;

  @NonNull
  public final TextView tvDoNotShip;

  @NonNull
  public final TextView tvLouFaCuaFa;

  @NonNull
  public final TextView tvMiaoshuBuFu;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSellerRefusedAcceptOrder;

  @NonNull
  public final TextView tvSellerUnconfirmed;

  @NonNull
  public final TextView tvSunHuaiYanZhong;

  @NonNull
  public final TextView tvWuLiuWenti;

  /**
   * The TextView parameters are in alphabetical order of field name, and the subclass supplies
   * them in that same order. Because all twelve share one type, a mix-up would compile and fill a
   * field with the wrong view without any error.
   */
  protected DialogAftercareReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBuyWrong, TextView tvDingDanWenTi, TextView tvDoNot,
      TextView tvDoNotReceive, TextView tvDoNotShip, TextView tvLouFaCuaFa,
      TextView tvMiaoshuBuFu, TextView tvOther, TextView tvSellerRefusedAcceptOrder,
      TextView tvSellerUnconfirmed, TextView tvSunHuaiYanZhong, TextView tvWuLiuWenti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuyWrong = tvBuyWrong;
    this.tvDingDanWenTi = tvDingDanWenTi;
    this.tvDoNot = tvDoNot;
    this.tvDoNotReceive = tvDoNotReceive;
    this.tvDoNotShip = tvDoNotShip;
    this.tvLouFaCuaFa = tvLouFaCuaFa;
    this.tvMiaoshuBuFu = tvMiaoshuBuFu;
    this.tvOther = tvOther;
    this.tvSellerRefusedAcceptOrder = tvSellerRefusedAcceptOrder;
    this.tvSellerUnconfirmed = tvSellerUnconfirmed;
    this.tvSunHuaiYanZhong = tvSunHuaiYanZhong;
    this.tvWuLiuWenti = tvWuLiuWenti;
  }

  /**
   * With a parent and attachToRoot false, the parent only shapes the layout parameters of the
   * inflated root.
   */
  @NonNull
  public static DialogAftercareReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static DialogAftercareReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_aftercare_reason and returns the binding typed by the type
    // argument.
    return ViewDataBinding.<DialogAftercareReasonBinding>inflateInternal(inflater, R.layout.dialog_aftercare_reason, root, attachToRoot, component);
  }

  /**
   * Short form with no parent and the default component.
   */
  @NonNull
  public static DialogAftercareReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static DialogAftercareReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAftercareReasonBinding>inflateInternal(inflater, R.layout.dialog_aftercare_reason, null, false, component);
  }

  @NonNull
  public static DialogAftercareReasonBinding bind(@NonNull View view) {
    // Adopts a view already inflated from dialog_aftercare_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  public static DialogAftercareReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_aftercare_reason.
    return (DialogAftercareReasonBinding)bind(component, view, R.layout.dialog_aftercare_reason);
  }
}
