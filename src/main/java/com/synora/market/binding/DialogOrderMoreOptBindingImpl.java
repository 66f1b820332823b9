/*
 * Binds the more-options dialog. The static table maps the ids of the three text views to slots
 * 1–3 of a four-entry array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * private constructor passes the slots to the base class. No variables or observed fields exist,
 * so the flag methods only record whether a rebind is pending.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class DialogOrderMoreOptBindingImpl extends DialogOrderMoreOptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancelOrder, 1);
        sViewsWithIds.put(R.id.tvEditOrder, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public DialogOrderMoreOptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus the three id slots from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogOrderMoreOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are ordered tvCancel, tvCancelOrder, tvEditOrder, so the slots go in as
        // 3, 1, 2 rather than in table order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns false because no observable field is registered, so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
