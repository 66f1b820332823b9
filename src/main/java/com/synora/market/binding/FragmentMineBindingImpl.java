/*
 * Locates the views of the layout behind FragmentMineBinding, passes them to its constructor and
 * tracks whether a rebind is pending. The public constructor has mapBindings fill an eighteen-slot
 * array from the view tree: slot 0 is the root LinearLayout and slots 1 to 17 come from
 * sViewsWithIds. The private constructor casts those slots in the parameter order of the base
 * constructor, which differs from the slot order. executeBindings sets no values and only clears
 * mDirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.market.weiget.MineEnterView;
import com.synora.market.weiget.MineOrderEnterView;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot; R.id.recyclerView, for example, maps to slot 17, and bindings[17]
    // is the ninth constructor argument, cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.ivSetting, 2);
    sViewsWithIds.put(R.id.ivUserHead, 3);
    sViewsWithIds.put(R.id.tvNonLogin, 4);
    sViewsWithIds.put(R.id.tvUserName, 5);
    sViewsWithIds.put(R.id.flGoldMemberTagContainer, 6);
    sViewsWithIds.put(R.id.tvGoldMemberTag, 7);
    sViewsWithIds.put(R.id.tvUserExp, 8);
    sViewsWithIds.put(R.id.ivEditData, 9);
    sViewsWithIds.put(R.id.llOrderContain, 10);
    sViewsWithIds.put(R.id.viewOrderEnter, 11);
    sViewsWithIds.put(R.id.viewMineEnter, 12);
    sViewsWithIds.put(R.id.llIntegralSecuritiesEnterContain, 13);
    sViewsWithIds.put(R.id.ivPointsMall, 14);
    sViewsWithIds.put(R.id.ivSecuritiesCollectionCenter, 15);
    sViewsWithIds.put(R.id.tvGuessLikeTitle, 16);
    sViewsWithIds.put(R.id.recyclerView, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: seventeen id entries plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the base constructor's parameter types in order; the first argument is
    // slot 6, the FrameLayout registered for R.id.flGoldMemberTagContainer, and a wrong slot would
    // throw ClassCastException here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[17]
        , (XinFaDiRefreshLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (MineEnterView) bindings[12]
        , (MineOrderEnterView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root before setRootTag attaches this binding to
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag to 1 keeps hasPendingBindings true until executeBindings runs after
    // requestRebind.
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
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
