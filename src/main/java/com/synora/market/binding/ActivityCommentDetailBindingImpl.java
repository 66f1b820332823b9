/*
 * Fills the comment detail binding from an inflated tree. mapBindings walks the views under root
 * into a 13-slot array, using the static id table for slots 1–12 and slot 0 for the root
 * ConstraintLayout, and the constructor casts each slot into the matching base field. The layout
 * binds no variables or observable fields, so the dirty flag is the only state. invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12, one per id. When a view is added, the size 13 passed to
        // mapBindings below must stay the largest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.ivGoodsIcon, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.tvGoodsSpecifications, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.flCommentLevelContainer, 7);
        sViewsWithIds.put(R.id.tvCommentFavourable, 8);
        sViewsWithIds.put(R.id.tvCommentMedium, 9);
        sViewsWithIds.put(R.id.tvCommentNegative, 10);
        sViewsWithIds.put(R.id.tvComment, 11);
        sViewsWithIds.put(R.id.viewPhotoDisplay, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvComment is registered at slot 11, so it is read from bindings[11]. It comes
        // third in the argument list because the base constructor's order differs from slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (XFDEmptyLayout) bindings[2]
            , (View) bindings[6]
            , (XFDPhotoDisplayView) bindings[12]
            , (XFDTitleBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root. invalidateAll
        // runs last so that a binding pass is scheduled.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
