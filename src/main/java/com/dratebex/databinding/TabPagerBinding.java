/*
 * Binds a layout with no variables that holds a tab strip, a ViewPager2 and a TextView, passing
 * them to ViewCounterBinding after one mapBindings pass. The only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class TabPagerBinding extends ViewCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root, hence the array size of 4 below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab, 1);
        viewIdMap.put(R.id.vp, 2);
        viewIdMap.put(R.id.logout, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the TextView from slot 3, the tab layout from
        // slot 1, then the pager from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the first rebind as pending; hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is reported as accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, local field count 0, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
