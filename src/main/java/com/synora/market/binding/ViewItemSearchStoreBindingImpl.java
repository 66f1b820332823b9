/*
 * The concrete binding for the search-store row looks up eight views through mapBindings, passes
 * seven to the abstract ViewItemSearchStoreBinding and keeps the LinearLayout root. Two of them
 * are StoreIntroduceImgView and StoreTagView. One dirty-flag word records pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * this object's monitor. With no variables or observed fields, a binding pass changes no view.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.market.store.weiget.StoreIntroduceImgView;
import com.synora.market.store.weiget.StoreTagView;

public class ViewItemSearchStoreBindingImpl extends ViewItemSearchStoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id gets a slot from 1 to 7; slot 0 belongs to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStoreLogo, 1);
    sViewsWithIds.put(R.id.tvStoreName, 2);
    sViewsWithIds.put(R.id.ivTagXfd, 3);
    sViewsWithIds.put(R.id.tvEvaluateInfo, 4);
    sViewsWithIds.put(R.id.tvEnterStore, 5);
    sViewsWithIds.put(R.id.viewStoreTag, 6);
    sViewsWithIds.put(R.id.viewStoreIntroduceImg, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set, so hasPendingBindings is true right after construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemSearchStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewItemSearchStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order takes slots 1, 3, 5, 4, 2, 7, 6: logo, tag image, tvEnterStore,
    // tvEvaluateInfo, tvStoreName, then the intro-image and tag views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (StoreIntroduceImgView) bindings[7]
        , (StoreTagView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's plain tag from the layout is cleared, and setRootTag then links this binding to
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes after every field is set, so the scheduled pass runs on a finished binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Lowers the all-ones start value to the single flag 1; both are nonzero, so the state is
      // pending either way.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a concurrent reset is seen whole.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, which ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
