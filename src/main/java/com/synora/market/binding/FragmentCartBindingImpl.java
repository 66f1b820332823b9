/*
 * Locates the cart layout's views, hands them to FragmentCartBinding and tracks whether a rebind
 * is pending. The public constructor walks the view tree with mapBindings into a twelve-slot
 * array: slot 0 for the root and slots 1 to 11 from sViewsWithIds. The private constructor then
 * casts each slot into the base fields. No variables or observed fields exist, so executeBindings
 * only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.weiget.CartStoreGoodsList;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public class FragmentCartBindingImpl extends FragmentCartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; for example R.id.tvManager goes to slot
    // 2, and bindings[2] is later passed on as tvManager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSearchContainer, 1);
    sViewsWithIds.put(R.id.tvManager, 2);
    sViewsWithIds.put(R.id.llQuitManagerContainer, 3);
    sViewsWithIds.put(R.id.tvQuitManager, 4);
    sViewsWithIds.put(R.id.viewEmpty, 5);
    sViewsWithIds.put(R.id.viewCartStoreGoods, 6);
    sViewsWithIds.put(R.id.tvChoiceAll, 7);
    sViewsWithIds.put(R.id.tvTotalPayMoney, 8);
    sViewsWithIds.put(R.id.tvSettlement, 9);
    sViewsWithIds.put(R.id.tvRemove, 10);
    sViewsWithIds.put(R.id.tvCollection, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set marks everything dirty before the constructor runs; any nonzero value counts as a
   * pending rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the eleven id entries plus slot 0 for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (CartStoreGoodsList) bindings[6]
        , (XFDEmptyLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings; setRootTag comes after this so the
    // binding stays attached to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The instance lock guards mDirtyFlags, because executeBindings may clear it on another
    // thread.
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
    // Accepts any id and stores nothing, returning true for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
