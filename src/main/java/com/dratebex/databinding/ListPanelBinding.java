/*
 * Concrete MemberStockBinding for a list panel. mapBindings fills a nine-slot array from root
 * using sViewsWithIds. The private constructor casts slots 1 to 8 into the superclass and keeps
 * slot 0, the root FrameLayout, in its own field. No variables or observable fields are bound, so
 * rebinding only resets mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPanelBinding extends MemberStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 8, and slot 0 is reserved for the root, so the array size passed
        // to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.jg_layout, 2);
        sViewsWithIds.put(R.id.jg_icon, 3);
        sViewsWithIds.put(R.id.zdf_layout, 4);
        sViewsWithIds.put(R.id.zdf_icon, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1L marks every bit dirty, so hasPendingBindings stays true until executeBindings first runs
     * and sets 0.
     */
    private long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    public ListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.rv is placed in bindings[8] and reaches the superclass
        // as a RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run empty_layout (6), empty_tv (7), jg_icon (3), jg_layout (2), layout (1), rv
        // (8), zdf_icon (5), zdf_layout (4). Several share a type, so any reordering must follow
        // MemberStockBinding's parameter list exactly.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]);
        // The root is kept here rather than passed up. Its tag is cleared before setRootTag stores
        // this binding on root, and invalidateAll runs last to schedule the first rebind.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
