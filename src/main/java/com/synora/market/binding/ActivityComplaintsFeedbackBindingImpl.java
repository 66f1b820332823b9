/*
 * Builds the complaints feedback binding from a root view. mapBindings collects the views into a
 * 7-slot array, with slots 1–6 taken from the static id table and slot 0 holding the root
 * LinearLayout. The constructor then casts them into the base fields. With no variables or
 * observed fields, binding work reduces to mDirtyFlags being set by invalidateAll and zeroed in
 * executeBindings.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public class ActivityComplaintsFeedbackBindingImpl extends ActivityComplaintsFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null and only the id table guides
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.etInputContent, 3);
        sViewsWithIds.put(R.id.tvInputTextCharNumber, 4);
        sViewsWithIds.put(R.id.viewPhotoDisplay, 5);
        sViewsWithIds.put(R.id.tvSure, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityComplaintsFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintsFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange returning false, since there are no observable fields to
        // notify this binding. Per the id table, etInputContent is read from slot 3 and tvSure
        // from slot 6.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (XFDEmptyLayout) bindings[2]
            , (XFDPhotoDisplayView) bindings[5]
            , (XFDTitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the object's lock because hasPendingBindings and executeBindings
                // read and reset the same field.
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
        // Nothing is stored: the argument is ignored and true is returned for every id.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
