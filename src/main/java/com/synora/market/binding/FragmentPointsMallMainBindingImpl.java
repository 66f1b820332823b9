/*
 * Wires the points-mall main layout to its binding. The static table assigns eleven named views to
 * slots 1 to 11 of a twelve-slot array, and mapBindings fills those slots from the view tree. The
 * private constructor casts each slot to its widget type and passes it to the superclass
 * constructor, which sets the public fields. The dirty-flag methods then schedule and complete a
 * rebind that has no expressions to evaluate.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;
import com.youth.banner.Banner;

public class FragmentPointsMallMainBindingImpl extends FragmentPointsMallMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Worked example: R.id.banner maps to 7, so bindings[7] is cast to Banner and becomes the
    // first view argument of the superclass constructor. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTitleBar, 1);
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.viewRefresh, 3);
    sViewsWithIds.put(R.id.llPointsBillContainer, 4);
    sViewsWithIds.put(R.id.tvPoints, 5);
    sViewsWithIds.put(R.id.tvPointsTask, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.ivPhysicalGoods, 8);
    sViewsWithIds.put(R.id.ivFictitiousGoods, 9);
    sViewsWithIds.put(R.id.viewTabLayout, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Nonzero means a rebind is pending. It starts with every bit set until invalidateAll writes 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPointsMallMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPointsMallMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order. For example,
    // ivFictitiousGoods takes slot 9 before ivPhysicalGoods takes slot 8.
    super(bindingComponent, root, 0
        , (Banner) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (XFDEmptyLayout) bindings[2]
        , (XinFaDiRefreshLayout) bindings[3]
        , (TabLayout) bindings[10]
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
      // The lock guards the flag because requestRebind may run the rebind later, outside this
      // call.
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
    // Reports success for any variable id but stores nothing, since this layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no field change requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag, so hasPendingBindings returns false afterward.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
