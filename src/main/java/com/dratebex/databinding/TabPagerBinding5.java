/*
 * Binds a tabbed pager layout with a LinearLayout root to AAllastockdeBinding. It has three
 * id-bearing views: a BaseBar at slot 1, a SlidingTabLayout at 2 and a ViewPager at 3. mapBindings
 * fills 4 slots, and mDirtyFlags under the instance lock is the only state; a rebind has nothing
 * to apply and only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public class TabPagerBinding5 extends com.dratebex.databinding.AAllastockdeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bar, tab and viewpager take slots 1 to 3 in put order.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.bar, 1);

        sViewsWithIds.put(R.id.tab, 2);

        sViewsWithIds.put(R.id.viewpager, 3);

    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    public TabPagerBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots are three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a ViewPager, not a ViewPager2, to match this cast.
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Removes the root's mapping tag after slot 0 has been read.
        this.mRoot.setTag(null);
        // Ties the root view to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit, followed by a scheduled rebind.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id; the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the batch only zeroes the flag.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
