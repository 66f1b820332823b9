/*
 * Binds the fragment_store_goods_classification layout. A static table gives each of ten id-only
 * views a slot from 1 to 10, and slot 0 holds the ConstraintLayout root, which is kept in
 * mboundView0. The constructor passes the slots to the superclass in that class's parameter order,
 * clears the root's tag, registers the binding on the root and marks it dirty. A single dirty bit
 * in mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the instance lock, and no view is updated when bindings run.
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

import com.synora.market.R;
import com.synora.market.store.weiget.StoreClassificationListView;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public class FragmentStoreGoodsClassificationBindingImpl extends FragmentStoreGoodsClassificationBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must be unique and fall between 1 and 10, because mapBindings is given an array
   * size of 11 and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flSearchContainer, 1);
    sViewsWithIds.put(R.id.llSearchContainer, 2);
    sViewsWithIds.put(R.id.clStoreInfoContainer, 3);
    sViewsWithIds.put(R.id.ivStoreLogo, 4);
    sViewsWithIds.put(R.id.tvStoreName, 5);
    sViewsWithIds.put(R.id.tvCollectionStore, 6);
    sViewsWithIds.put(R.id.tvEvaluateInfo, 7);
    sViewsWithIds.put(R.id.ivTagXfd, 8);
    sViewsWithIds.put(R.id.viewEmpty, 9);
    sViewsWithIds.put(R.id.viewStoreClassificationList, 10);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentStoreGoodsClassificationBindingImpl(@Nullable
      DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 11: the root plus the ten views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentStoreGoodsClassificationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are picked by index rather than in sequence: clStoreInfoContainer is mapped to 3 in
    // the table but is the first argument, and llSearchContainer, mapped to 2, is the fifth.
    super(bindingComponent, root, 0
        ,(ConstraintLayout) bindings[3]
        ,(FrameLayout) bindings[1]
        ,(ImageView) bindings[4]
        ,(ImageView) bindings[8]
        ,(LinearLayout) bindings[2]
        ,(TextView) bindings[6]
        ,(TextView) bindings[7]
        ,(TextView) bindings[5]
        ,(XFDEmptyLayout) bindings[9]
        ,(StoreClassificationListView) bindings[10]
        );
    // The root is held here because the abstract class has no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root once the root has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, because there is no variable or observable field that could add
        // more.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so no value is stored and true comes back for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding tracks no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The dirty bit is cleared under the lock, with no view updated.
      mDirtyFlags = 0;
    }
  }
}
