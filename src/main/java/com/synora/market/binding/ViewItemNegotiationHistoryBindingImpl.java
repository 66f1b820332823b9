/*
 * The concrete binding for item_negotiation_history looks up its six views once through
 * mapBindings, passes five to the parent and keeps the LinearLayout root. A single dirty-flag word
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, all under
 * this object's lock. No variables or observed fields exist, so a binding pass writes nothing to
 * any view.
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
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;

public class ViewItemNegotiationHistoryBindingImpl extends ViewItemNegotiationHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets its array slot; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHead, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.viewPhotoDisplay, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set, so the flag is nonzero from construction on.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemNegotiationHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus ivHead, tvName, tvTime, tvContent and viewPhotoDisplay in slots 1
    // to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewItemNegotiationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects ivHead, tvContent, tvName, tvTime, viewPhotoDisplay, so the slots go in
    // as 1, 4, 2, 3, 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (XFDPhotoDisplayView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag from the layout before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first scheduled pass sees a finished
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; 1 is the only flag this binding uses.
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
    // Nothing is kept; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields, so this never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
