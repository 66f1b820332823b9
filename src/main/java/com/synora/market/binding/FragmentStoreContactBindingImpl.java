/*
 * Binds the fragment_store_contact layout, whose view tree holds no expressions or variables. The
 * constructor maps the tagged root into slot 0 and the id-only container into slot 1, clears the
 * root's tag and registers itself on the root view. Binding state is the single dirty bit in
 * mDirtyFlags. invalidateAll sets that bit, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public class FragmentStoreContactBindingImpl extends FragmentStoreContactBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the views found by id alone, mapping R.id.flContainer to slot 1 of the bindings array,
   * since slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flContainer, 1);
  }

  /**
   * Starts as all bits set, so hasPendingBindings is true until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public FragmentStoreContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are needed: 0 for the empty layout at the root and 1 for flContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentStoreContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (XFDEmptyLayout) bindings[0]
        );
    // Clears the tag that marked the root for lookup, once the view has been mapped.
    this.viewEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, because the layout has nothing else that can go dirty.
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
    // There are no layout variables, so nothing is stored and true comes back for every id.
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
      // Only clears the dirty bit; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
