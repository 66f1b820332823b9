/*
 * Connects the store all-goods layout to its binding. A static table places eleven named views
 * into slots 1 to 11, with the root LinearLayout in slot 0, and mapBindings fills these from the
 * view tree. The private constructor casts each slot and passes it to the superclass constructor
 * in that constructor's parameter order. The dirty-flag methods schedule and finish a rebind that
 * has nothing to evaluate, because the layout has no variables or observed fields.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.market.goods.weiget.SimpleWithSortTabLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public class FragmentStoreAllGoodsBindingImpl extends FragmentStoreAllGoodsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Worked example: R.id.ivTagXfd maps to 5, so bindings[5] is cast to ImageView and passed as
    // the fourth view argument, which sets ivTagXfd. Slot 3 goes to ivStoreLogo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flSearchContainer, 1);
    sViewsWithIds.put(R.id.clStoreInfoContainer, 2);
    sViewsWithIds.put(R.id.ivStoreLogo, 3);
    sViewsWithIds.put(R.id.tvStoreName, 4);
    sViewsWithIds.put(R.id.ivTagXfd, 5);
    sViewsWithIds.put(R.id.tvEvaluateInfo, 6);
    sViewsWithIds.put(R.id.tvCollectionStore, 7);
    sViewsWithIds.put(R.id.viewTabLayout, 8);
    sViewsWithIds.put(R.id.viewEmpty, 9);
    sViewsWithIds.put(R.id.viewRefresh, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set at construction. invalidateAll then sets it to 1, and executeBindings sets it
   * to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStoreAllGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentStoreAllGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (XFDEmptyLayout) bindings[9]
        , (XinFaDiRefreshLayout) bindings[10]
        , (SimpleWithSortTabLayout) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind, so hasPendingBindings reports true
    // until that rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and reported as set, though no field receives it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing can trigger a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the rebind only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
