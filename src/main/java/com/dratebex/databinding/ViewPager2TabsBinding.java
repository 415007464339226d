/*
 * Binds an inflated layout of a BaseBar, a FrameLayout tab area, a SlidingTabLayout2 and a
 * ViewPager2 under a LinearLayout root. mapBindings fills five slots once at construction, and the
 * private constructor casts four of them into the parent's fields. With no includes or observed
 * fields, a single dirty flag marks a pending pass and each pass clears it.
 */
package com.dratebex.databinding;

import android.view.View;

public class ViewPager2TabsBinding extends PagerTradingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No include tags here.
        includes = null;
        // tab_layout takes slot 2 and tab slot 3. The constructor passes slot 3 before slot 2, so
        // names and slot numbers must be matched carefully.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.bar, 1);
        viewsWithIds.put(com.dratebex.R.id.tab_layout, 2);
        viewsWithIds.put(com.dratebex.R.id.tab, 3);
        viewsWithIds.put(com.dratebex.R.id.vp, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewPager2TabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ViewPager2TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. bindings[3] must be a SlidingTabLayout2 and bindings[2] a
        // FrameLayout, or the casts throw.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag, then setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, to mark a pass pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is kept; true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
