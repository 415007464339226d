/*
 * Binds an inflated main-tabs layout: a RelativeLayout root, a LinearLayout tab strip, five
 * TabView entries and a FrameLayout container. mapBindings fills eight slots once at construction,
 * and the private constructor casts them into the parent's fields. With no includes and no
 * observed fields, the class's only state is a dirty flag that marks a pending pass, and the pass
 * does nothing but clear it.
 */
package com.dratebex.databinding;

import android.view.View;

public class MainTabsBinding extends MainBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No include tags in this layout.
        includes = null;
        // Slots follow this order; for example R.id.main_container gets slot 7 and is passed
        // third, as the FrameLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.tab_layout, 1);
        viewsWithIds.put(com.dratebex.R.id.found, 2);
        viewsWithIds.put(com.dratebex.R.id.option, 3);
        viewsWithIds.put(com.dratebex.R.id.market, 4);
        viewsWithIds.put(com.dratebex.R.id.account, 5);
        viewsWithIds.put(com.dratebex.R.id.mine, 6);
        viewsWithIds.put(com.dratebex.R.id.main_container, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MainTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 8 covers root slot 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast must match the layout's view class, for example
        // views.TabView for slots 2 to 6, or construction fails.
        super(bindingComponent, root, 0
            , (views.TabView) bindings[5]
            , (views.TabView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (views.TabView) bindings[4]
            , (views.TabView) bindings[6]
            , (views.TabView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, so any nonzero value means a pass is pending.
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
        // Nothing is observed, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing; returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
