/*
 * Maps the real-name authentication dialog's six views into its base binding and drives an empty
 * rebind cycle. mapBindings fills slot 0 with the root XFDEmptyLayout, and slots 1 to 5 with the
 * three ClearableEditText views and two text views by id. The constructor passes these up, marks
 * the root and requests a rebind. Nothing is bound to data, so executeBindings then only clears
 * mDirtyFlags.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.selrizo.commonlibrary.widget.ClearableEditText;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

public class DialogRealNameAuthenticationBindingImpl extends DialogRealNameAuthenticationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etUserName, 1);
    sViewsWithIds.put(R.id.etID, 2);
    sViewsWithIds.put(R.id.etCode, 3);
    sViewsWithIds.put(R.id.tvSmsCode, 4);
    sViewsWithIds.put(R.id.tvSure, 5);
  }

  /**
   * All ones at creation, 1 after the constructor's invalidateAll, 0 after each rebind; guarded by
   * this.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogRealNameAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogRealNameAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go 3, 2, 1 for the ClearableEditText views, then 4 and 5, then 0 for the root.
    super(bindingComponent, root, 0
        , (ClearableEditText) bindings[3]
        , (ClearableEditText) bindings[2]
        , (ClearableEditText) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (XFDEmptyLayout) bindings[0]
        );
    // viewEmpty is the root (slot 0), so this clears the root's layout tag before setRootTag links
    // the binding to it.
    this.viewEmpty.setTag(null);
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
    // Stores nothing; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 observed fields were registered, so no change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
