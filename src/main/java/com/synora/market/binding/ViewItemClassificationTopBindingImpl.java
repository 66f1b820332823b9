/*
 * Finds the banner and ClassificationClassThreeView of item_classification_top once, then runs a
 * rebind cycle that writes nothing, since no variables are stored. The constructor fills a 3-slot
 * array via mapBindings, passes slots 2 and 1 up as the two views, tags the root, and calls
 * invalidateAll. mDirtyFlags, guarded by this object's lock, records whether a rebind is still
 * pending.
 */
package com.synora.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ViewItemClassificationTopBindingImpl extends ViewItemClassificationTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so banner takes slot 1 and viewClassThree takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.viewClassThree, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewItemClassificationTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemClassificationTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synora.xinfadicommonlibrary.weiget.XFDBanner) bindings[1]
            , (com.synora.market.classification.weiget.ClassificationClassThreeView) bindings[2]
            );
        // The root here is a LinearLayout; if the layout's root changes type, this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until the queued executeBindings clears
        // the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only the flag is cleared, since there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
