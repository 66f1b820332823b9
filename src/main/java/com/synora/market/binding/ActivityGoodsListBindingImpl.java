/*
 * Resolves the activity_goods_list views by id into slots of an array and passes them to
 * ActivityGoodsListBinding. It keeps one dirty-flag word that tracks whether a rebind is pending.
 * No variables are stored and no view properties are set, so executeBindings only clears the flag.
 * Construction ends with invalidateAll, which marks the binding dirty and asks the base class to
 * schedule a rebind.
 */
package com.synora.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synora.market.R;

public class ActivityGoodsListBindingImpl extends ActivityGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so the ids use slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBar, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.viewTabLayout, 4);
        sViewsWithIds.put(R.id.viewEmpty, 5);
        sViewsWithIds.put(R.id.viewRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the highest slot, 7 for recyclerView, plus one. Adding an
        // id at slot 8 would need this count raised to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the indices in sViewsWithIds, for example etSearch from slot 2
        // and viewTitleBar from slot 1, so the two tables must change together. A view of the
        // wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (cn.selrizo.commonlibrary.widget.ClearableEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout) bindings[5]
            , (com.synora.xinfadicommonlibrary.weiget.XinFaDiRefreshLayout) bindings[6]
            , (com.synora.market.goods.weiget.SimpleWithSortTabLayout) bindings[4]
            , (com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then links this binding to the root, so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is guarded. requestRebind runs outside the lock and schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use. After
        // construction the flag is 1, so this returns true until executeBindings sets it to 0.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
