/*
 * Finds the order list layout's views, hands them to FragmentOrderListBinding and tracks pending
 * rebinds. The root is the empty-state view in slot 0, the refresh container is slot 1 and the
 * RecyclerView is slot 2. executeBindings sets no values and only clears mDirtyFlags.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // viewRefresh maps to slot 1 and recyclerView to slot 2; the constructor passes bindings[2]
    // first because the base constructor takes recyclerView first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewRefresh, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * All bits set means dirty before the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: two id entries plus slot 0 for the root, which is viewEmpty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (XFDEmptyLayout) bindings[0]
        , (XinFaDiRefreshLayout) bindings[1]
        );
    // viewEmpty is the root, so clearing its mapBindings tag must happen before setRootTag stores
    // the binding on it.
    this.viewEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against a concurrent executeBindings.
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
    // Accepts any id and stores nothing.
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
