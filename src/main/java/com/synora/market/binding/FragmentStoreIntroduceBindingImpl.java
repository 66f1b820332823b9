/*
 * Connects the store introduction layout to its binding. A static table gives thirty-two named
 * views slots 1 to 32, and mapBindings fills a thirty-three-slot array from the view tree, with
 * the root LinearLayout in slot 0. The private constructor casts each slot to its widget type and
 * passes the views to the superclass constructor in that constructor's parameter order, which
 * differs from slot order. The dirty-flag methods run the usual schedule-and-clear rebind cycle.
 * The layout declares no variables, so a rebind only clears the flag.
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

public class FragmentStoreIntroduceBindingImpl extends FragmentStoreIntroduceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array size 33 passed to mapBindings must be one more than the highest slot here. Adding
    // a view means extending both this table and that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flSearchContainer, 1);
    sViewsWithIds.put(R.id.llSearchContainer, 2);
    sViewsWithIds.put(R.id.clStoreInfoContainer, 3);
    sViewsWithIds.put(R.id.ivStoreLogo, 4);
    sViewsWithIds.put(R.id.tvStoreName, 5);
    sViewsWithIds.put(R.id.ivTagXfd, 6);
    sViewsWithIds.put(R.id.tvEvaluateInfo, 7);
    sViewsWithIds.put(R.id.tvCollectionStore, 8);
    sViewsWithIds.put(R.id.clRateContainer, 9);
    sViewsWithIds.put(R.id.tvGoodsDescStarTitle, 10);
    sViewsWithIds.put(R.id.tvGoodsDescStar, 11);
    sViewsWithIds.put(R.id.viewGoodsDescStar, 12);
    sViewsWithIds.put(R.id.tvGoodsAttitudeStarTitle, 13);
    sViewsWithIds.put(R.id.tvGoodsAttitudeStar, 14);
    sViewsWithIds.put(R.id.viewGoodsAttitudeStar, 15);
    sViewsWithIds.put(R.id.tvGoodsLogisticsStarTitle, 16);
    sViewsWithIds.put(R.id.tvGoodsLogisticsStar, 17);
    sViewsWithIds.put(R.id.viewGoodsLogisticsStar, 18);
    sViewsWithIds.put(R.id.llFavorableRateContainer, 19);
    sViewsWithIds.put(R.id.tvFavorableRate, 20);
    sViewsWithIds.put(R.id.tvStoreIntroduceTitle, 21);
    sViewsWithIds.put(R.id.tvStoreNameTitle, 22);
    // Worked example: tvStoreName2 maps to 23, so bindings[23] is cast to TextView and passed
    // right after slot 5, tvStoreName.
    sViewsWithIds.put(R.id.tvStoreName2, 23);
    sViewsWithIds.put(R.id.tvStorePositionNoTitle, 24);
    sViewsWithIds.put(R.id.tvStorePositionNo, 25);
    sViewsWithIds.put(R.id.llBusinessAddressContainer, 26);
    sViewsWithIds.put(R.id.tvBusinessAddressTitle, 27);
    sViewsWithIds.put(R.id.tvStoreAddress, 28);
    sViewsWithIds.put(R.id.tvStoreOpenTimeTitle, 29);
    sViewsWithIds.put(R.id.tvStoreOpenTime, 30);
    sViewsWithIds.put(R.id.tvStoreNaturalEndowmentsTitle, 31);
    sViewsWithIds.put(R.id.tvStoreNaturalEndowments, 32);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Nonzero means a rebind is pending. It starts with every bit set and is narrowed to 1 by
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStoreIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot for the root plus one for each of the 32 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentStoreIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters. For example, slot 9 comes first and slot 3 second.
    // Slots 15, 12 and 18 are plain Views, cast as View rather than a narrower widget type.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[27]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[20]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[28]
        , (TextView) bindings[21]
        , (TextView) bindings[5]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[32]
        , (TextView) bindings[31]
        , (TextView) bindings[30]
        , (TextView) bindings[29]
        , (TextView) bindings[25]
        , (TextView) bindings[24]
        , (View) bindings[15]
        , (View) bindings[12]
        , (View) bindings[18]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag then
    // records this binding on root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind instead of running it here, so several invalidations before it runs
    // collapse into one.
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
    // Returns true for any id without storing a value, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change here requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, because there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
