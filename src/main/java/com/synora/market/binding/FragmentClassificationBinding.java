/*
 * Gives typed access to the views of the fragment_classification layout, either by inflating that
 * layout or by attaching to a view already inflated from it. The abstract class holds one final
 * field per view with an id, and a concrete subclass passes the view instances in through the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and every bind overload ends in ViewDataBinding.bind. When no component is given,
 * both use DataBindingUtil's default component.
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
import com.synora.market.classification.weiget.ClassificationClassOneView;
import com.synora.market.classification.weiget.ClassificationClassThree2View;
import com.synora.market.classification.weiget.ClassificationClassTwoView;
import com.synora.xinfadicommonlibrary.weiget.XFDBanner;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public abstract class FragmentClassificationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like every view field here, so a reference read from the binding
   * points at the same widget for as long as the binding exists.
   */
  @NonNull
  public final XFDBanner banner;

  @NonNull
  public final LinearLayout llClassOneContain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassificationMore;

  @NonNull
  public final TextView tvClassificationTitle;

  @NonNull
  public final ClassificationClassOneView viewClassOne;

  @NonNull
  public final ClassificationClassThree2View viewClassThree;

  @NonNull
  public final ClassificationClassTwoView viewClassTwo;

  @NonNull
  public final XFDEmptyLayout viewEmptyClassTwoAndGoodsInfo;

  @NonNull
  public final XFDEmptyLayout viewEmptyClassificationGoods;

  /**
   * Receives the layout's root element, because the implementation passes slot 0 of its view array
   * here, so this empty-state view contains the rest of the screen.
   */
  @NonNull
  public final XFDEmptyLayout viewEmptyRoot;

  @NonNull
  public final XinFaDiRefreshLayout viewRefresh;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored in parameter order. A
   * subclass must pass the views in exactly this order: the two TextViews and the three
   * XFDEmptyLayouts share types, so swapping them would still compile but fill the wrong fields.
   */
  protected FragmentClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XFDBanner banner, LinearLayout llClassOneContain, RecyclerView recyclerView,
      TextView tvClassificationMore, TextView tvClassificationTitle,
      ClassificationClassOneView viewClassOne, ClassificationClassThree2View viewClassThree,
      ClassificationClassTwoView viewClassTwo, XFDEmptyLayout viewEmptyClassTwoAndGoodsInfo,
      XFDEmptyLayout viewEmptyClassificationGoods, XFDEmptyLayout viewEmptyRoot,
      XinFaDiRefreshLayout viewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llClassOneContain = llClassOneContain;
    this.recyclerView = recyclerView;
    this.tvClassificationMore = tvClassificationMore;
    this.tvClassificationTitle = tvClassificationTitle;
    this.viewClassOne = viewClassOne;
    this.viewClassThree = viewClassThree;
    this.viewClassTwo = viewClassTwo;
    this.viewEmptyClassTwoAndGoodsInfo = viewEmptyClassTwoAndGoodsInfo;
    this.viewEmptyClassificationGoods = viewEmptyClassificationGoods;
    this.viewEmptyRoot = viewEmptyRoot;
    this.viewRefresh = viewRefresh;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned tree itself.
   */
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_classification and returns the binding created
    // for that layout, which is why the result can be typed as this class.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  /**
   * For a view that was inflated elsewhere, such as in a fragment's onCreateView; the view must
   * come from fragment_classification.
   */
  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id given here, so the cast holds only for a view from
    // this layout.
    return (FragmentClassificationBinding)bind(component, view, R.layout.fragment_classification);
  }
}
