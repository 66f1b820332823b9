/*
 * Holds typed references to the views of the cart layout and offers static factories that either
 * inflate R.layout.fragment_cart or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete subclass for
 * that layout id. The subclass constructor fills the final view fields once, so they are usable as
 * soon as a factory returns. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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

import com.synora.market.R;
import com.synora.market.weiget.CartStoreGoodsList;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQuitManagerContainer;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final TextView tvChoiceAll;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvQuitManager;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalPayMoney;

  @NonNull
  public final CartStoreGoodsList viewCartStoreGoods;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Receives views the subclass has already located; the argument order follows the field order
   * here, not the slot order of the subclass's bindings array, so both must change together.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQuitManagerContainer,
      LinearLayout llSearchContainer,
      TextView tvChoiceAll,
      TextView tvCollection,
      TextView tvManager,
      TextView tvQuitManager,
      TextView tvRemove,
      TextView tvSettlement,
      TextView tvTotalPayMoney,
      CartStoreGoodsList viewCartStoreGoods,
      XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuitManagerContainer = llQuitManagerContainer;
    this.llSearchContainer = llSearchContainer;
    this.tvChoiceAll = tvChoiceAll;
    this.tvCollection = tvCollection;
    this.tvManager = tvManager;
    this.tvQuitManager = tvQuitManager;
    this.tvRemove = tvRemove;
    this.tvSettlement = tvSettlement;
    this.tvTotalPayMoney = tvTotalPayMoney;
    this.viewCartStoreGoods = viewCartStoreGoods;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_cart inflation, because bind picks
    // the binding class from the layout id given here.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
