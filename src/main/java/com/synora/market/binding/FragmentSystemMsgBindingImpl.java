/*
 * Finds the views of a layout made of a frame, an empty-state view, a refresh layout and a list,
 * and passes them to the parent binding. The layout declares no variables, so a rebind only clears
 * a dirty flag. The constructor fills a slot array with mapBindings and casts each slot into the
 * parent constructor's parameter order. It then tags the root and calls invalidateAll, which sets
 * the flag and requests a rebind. executeBindings later clears the flag, and from then on
 * hasPendingBindings returns false.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public class FragmentSystemMsgBindingImpl extends FragmentSystemMsgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array, and slot 0 is not keyed by id.
    sViewsWithIds.put(R.id.viewEmpty, 1);
    sViewsWithIds.put(R.id.viewRefresh, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  /**
   * Every bit is set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 must exceed the highest mapped slot, which is 3, or bindings[3] would be
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange can return false for every call.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (XFDEmptyLayout) bindings[1]
        , (XinFaDiRefreshLayout) bindings[2]
        );
    // The frame's tag is cleared before setRootTag records this binding on the root view.
    this.flContainer.setTag(null);
    setRootTag(root);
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
    // Accepts any variable id and stores nothing; executeBindings has no variable to read.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
