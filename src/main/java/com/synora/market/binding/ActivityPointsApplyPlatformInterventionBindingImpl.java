/*
 * Concrete binding for activity_points_apply_platform_intervention, whose root is a LinearLayout
 * rather than the ConstraintLayout used by the other two bindings here. It maps seven view ids to
 * array slots, casts them into the parent's fields and keeps a one-bit dirty flag under the
 * instance lock. The layout has no variables or observed fields, so a rebind only clears that
 * flag.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityPointsApplyPlatformInterventionBindingImpl extends ActivityPointsApplyPlatformInterventionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 7, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.viewTitleBar, 1);
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.etPhone, 3);
    sViewsWithIds.put(R.id.tvReasonComplaint, 4);
    sViewsWithIds.put(R.id.etFeedbackMsg, 5);
    sViewsWithIds.put(R.id.viewPhotoDisplay, 6);
    sViewsWithIds.put(R.id.tvSubmitApply, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPointsApplyPlatformInterventionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPointsApplyPlatformInterventionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the id table. etPhone maps to 3, so bindings[3] becomes the parent's
    // etPhone, while etFeedbackMsg comes from slot 5.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
        , (com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView) bindings[6]
        , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
        );
    // A root that is not a LinearLayout fails this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial flag word with the single bit this class uses.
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
    // No variables exist, so the value is ignored and every id is reported as set.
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
      // Clears the flag under the lock; no view is updated because the layout has no binding
      // expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
