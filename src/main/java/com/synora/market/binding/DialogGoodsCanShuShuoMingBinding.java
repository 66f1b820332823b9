/*
 * Declares the binding type for R.layout.dialog_goods_cans_shu_shuo_ming: a close image plus six
 * text views, all public final. Callers get an instance from the static inflate factories, which
 * build a new tree, or from bind, which wraps a tree already inflated. Every path ends in either
 * ViewDataBinding.inflateInternal or the framework's bind, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public abstract class DialogGoodsCanShuShuoMingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBaoZhuangFangShi;

  @NonNull
  public final TextView tvChanDi;

  @NonNull
  public final TextView tvCunChuTiaoJian;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPinPai;

  @NonNull
  public final TextView tvPinZhong;

  /**
   * The seven views arrive in field-name order after the base arguments; each is assigned once and
   * never changes.
   */
  protected DialogGoodsCanShuShuoMingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvBaoZhuangFangShi, TextView tvChanDi,
      TextView tvCunChuTiaoJian, TextView tvGoodsName, TextView tvPinPai, TextView tvPinZhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBaoZhuangFangShi = tvBaoZhuangFangShi;
    this.tvChanDi = tvChanDi;
    this.tvCunChuTiaoJian = tvCunChuTiaoJian;
    this.tvGoodsName = tvGoodsName;
    this.tvPinPai = tvPinPai;
    this.tvPinZhong = tvPinZhong;
  }

  @NonNull
  public static DialogGoodsCanShuShuoMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component so callers need not supply one; the deprecated overload below
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsCanShuShuoMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsCanShuShuoMingBinding>inflateInternal(inflater, R.layout.dialog_goods_cans_shu_shuo_ming, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsCanShuShuoMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsCanShuShuoMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_ attributes have no parent to apply
    // to until the caller adds the view.
    return ViewDataBinding.<DialogGoodsCanShuShuoMingBinding>inflateInternal(inflater, R.layout.dialog_goods_cans_shu_shuo_ming, null, false, component);
  }

  public static DialogGoodsCanShuShuoMingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsCanShuShuoMingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, so both routes yield a binding for the same
    // tree structure.
    return (DialogGoodsCanShuShuoMingBinding)bind(component, view, R.layout.dialog_goods_cans_shu_shuo_ming);
  }
}
