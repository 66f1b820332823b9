/*
 * Builds the post comments binding from an inflated tree. mapBindings collects the root and ten
 * id-tagged views into an 11-slot array, and the private constructor casts each slot into the
 * parent's parameter positions. With no variables and no observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityPostCommentsBindingImpl extends ActivityPostCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10 in this order, with the root at slot 0, which is why mapBindings
        // below is given 11.
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.viewPostCommentsList, 3);
        sViewsWithIds.put(R.id.ivStoreLogo, 4);
        sViewsWithIds.put(R.id.tvStoreName, 5);
        sViewsWithIds.put(R.id.ivTagXfd, 6);
        sViewsWithIds.put(R.id.viewDescribe, 7);
        sViewsWithIds.put(R.id.viewServiceAttitude, 8);
        sViewsWithIds.put(R.id.viewDeliverySpeed, 9);
        sViewsWithIds.put(R.id.tvPushComment, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPostCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes in as viewDeliverySpeed, slot 7 as viewDescribe and slot 8 as
        // viewServiceAttitude. All three are StarLevelView, so a misordered slot among them would
        // still run and show the wrong rating view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.synora.market.weiget.StarLevelView) bindings[9]
            , (com.synora.market.weiget.StarLevelView) bindings[7]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[2]
            , (com.synora.market.order.weiget.PostCommentsListView) bindings[3]
            , (com.synora.market.weiget.StarLevelView) bindings[8]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root LinearLayout; its tag is cleared before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first rebind it requests sees a complete
        // binding.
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
            // True from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking the lock that invalidateAll also takes keeps a concurrent invalidate from
            // being lost between its set and this clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
