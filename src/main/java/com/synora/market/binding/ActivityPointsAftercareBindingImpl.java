/*
 * Concrete binding for activity_points_aftercare_detail. A static table assigns each of
 * twenty-nine view ids a slot, mapBindings fills a thirty-slot array from the inflated tree, and
 * the private constructor casts each slot into the parent's fields. A single-bit dirty flag
 * guarded by the instance lock tracks whether a rebind is pending. Because the layout declares no
 * variables or observable fields, running the bindings only clears that flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityPointsAftercareBindingImpl extends ActivityPointsAftercareBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included sub-layouts, so mapBindings receives null and only the id table guides
    // the search.
    sIncludes = null;
    // Slot 0 is kept for the root, so the ids here take slots 1 to 29 and the array size passed
    // below must be 30; adding an id means raising that size too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTitleBar, 1);
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.tvTitleWithLeftSuccessFlag, 3);
    sViewsWithIds.put(R.id.tvTitleWithLeftErrorFlag, 4);
    sViewsWithIds.put(R.id.tvTitleNotWithLeftFlag, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
    sViewsWithIds.put(R.id.tvAftercareTitle, 7);
    sViewsWithIds.put(R.id.tvOrderNo, 8);
    sViewsWithIds.put(R.id.ivGoodsIcon, 9);
    sViewsWithIds.put(R.id.tvGoodsName, 10);
    sViewsWithIds.put(R.id.tvGoodsSpecifications, 11);
    sViewsWithIds.put(R.id.tvGoodsNum, 12);
    sViewsWithIds.put(R.id.tvPayMoney, 13);
    sViewsWithIds.put(R.id.viewLine, 14);
    sViewsWithIds.put(R.id.tvAfterSalesReasonsTitle, 15);
    sViewsWithIds.put(R.id.tvAfterSalesReasons, 16);
    sViewsWithIds.put(R.id.tvRefundAmountTitle, 17);
    sViewsWithIds.put(R.id.tvRefundAmount, 18);
    sViewsWithIds.put(R.id.tvApplyTimeTitle, 19);
    sViewsWithIds.put(R.id.tvApplyTime, 20);
    sViewsWithIds.put(R.id.tvRefundNoTitle, 21);
    sViewsWithIds.put(R.id.tvRefundNo, 22);
    sViewsWithIds.put(R.id.tvNegotiationHistory, 23);
    sViewsWithIds.put(R.id.llBottomOptContainer, 24);
    sViewsWithIds.put(R.id.tvPlatformIntervention, 25);
    sViewsWithIds.put(R.id.tvCancelAftercare, 26);
    sViewsWithIds.put(R.id.tvContactMerchant, 27);
    sViewsWithIds.put(R.id.tvQuXiaoShouHou, 28);
    sViewsWithIds.put(R.id.tvQueRenShouHuo, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPointsAftercareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty slots: the root plus twenty-nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityPointsAftercareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is tracked. The casts pick
    // slots from the table: R.id.ivGoodsIcon maps to 9, so bindings[9] becomes ivGoodsIcon and
    // must really be an ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
        , (android.view.View) bindings[14]
        , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
        );
    // The root must be a ConstraintLayout, or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for the binder, then tags root with this binding so that
    // lookups from the view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial word with the only bit this class uses. The lock pairs
        // with the reads in hasPendingBindings and the reset in executeBindings.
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
    // No variables are declared, so the value is ignored and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change here ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock ends the pending state; there are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
