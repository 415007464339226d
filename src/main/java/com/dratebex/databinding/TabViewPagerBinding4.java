/*
 * Binds a layout whose root LinearLayout holds a SlidingTabLayout2 and a ViewPager2, found by the
 * ids tab and viewpager. mapBindings fills a three-slot array, and the private constructor hands
 * slots 1 and 2 to the superclass. There are no includes, variables or observed fields, so
 * dirtyFlags, guarded by synchronizing on this, is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public class TabViewPagerBinding4 extends TabPagerBinding9 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab, 1);
        viewsWithIds.put(R.id.viewpager, 2);
    }

    public TabViewPagerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is tab and 2 is viewpager. includes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TabViewPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0, (SlidingTabLayout2)bindings[1], (ViewPager2)bindings[2]);
        // Replaced by 0x1 when invalidateAll runs at the end of the constructor.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        // Clears the layout tag mapBindings used, then stores this binding on root.
        rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the flag and hasPendingBindings
            // then reports false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
