/*
 * Binds an inflated layout with an included base_head header, a SlidingTabLayout and a ViewPager
 * under a LinearLayout root. mapBindings fills four slots, and the private constructor casts them
 * and registers the header binding as contained. Dirty flags only mark pending passes.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to
 * includedLayout so the header keeps in step.
 */
package com.dratebex.databinding;

import android.view.View;

public class TabViewPagerBinding2 extends CfdListBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes base_head from R.layout.base_head. Its binding goes to slot
        // 1 and is cast to IncludedBarBinding below.
        includes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.dratebex.R.layout.base_head});
        // R.id.tab takes slot 2 and R.id.viewpager slot 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.tab, 2);
        viewsWithIds.put(com.dratebex.R.id.viewpager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabViewPagerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 covers root, include, tab and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TabViewPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, local id 0, the header. Casts must match the layout's
        // classes or construction fails.
        super(bindingComponent, root, 1
            , (com.dratebex.databinding.IncludedBarBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes this binding the header's container, so the header's rebind requests come here.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; assignment discards a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since this class's pass only runs the header's.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags win first; the child is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.dratebex.databinding.IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.dratebex.databinding.IncludedBarBinding BaseHead, int fieldId) {
        // Field id 0 is the catch-all change id. It sets bit 0x1 and asks for a rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No storage; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes during the pass set the flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseHead
        flag 1 (0x2L): null
    flag mapping end*/
}
