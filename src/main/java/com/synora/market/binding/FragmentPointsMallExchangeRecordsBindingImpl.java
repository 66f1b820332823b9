/*
 * Binds an inflated exchange-records fragment layout to its binding. The static id table tells
 * mapBindings which of four array slots each of the three named views goes into. The private
 * constructor then casts those slots and passes them to the superclass. The dirty-flag methods
 * drive the data binding library's rebind cycle. No variables or observable fields take part, so a
 * rebind only clears the pending flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public class FragmentPointsMallExchangeRecordsBindingImpl extends FragmentPointsMallExchangeRecordsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its array slot. Slot 0 is kept for the root LinearLayout, which is why
    // mapBindings is asked for 4 slots: the root plus three ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTitleBar, 1);
    sViewsWithIds.put(R.id.viewTabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, and the constructor's invalidateAll narrows them to 1. Any nonzero value
   * means a rebind is still pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPointsMallExchangeRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPointsMallExchangeRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields the base class tracks, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[3]
        , (TabLayout) bindings[2]
        , (XFDTitleBar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used here, and executeBindings sets it back to 0 when the scheduled
      // rebind runs.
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
