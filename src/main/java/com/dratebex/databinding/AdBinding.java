/*
 * Binds an inflated ad layout whose root FrameLayout is itself one of the parent's view fields,
 * plus four id-mapped views in slots 1 to 4. There are no includes and no observed fields. The
 * class keeps a single dirty flag so the library knows whether a binding pass is pending, and each
 * pass just clears it.
 */
package com.dratebex.databinding;

import android.view.View;

public class AdBinding extends SplashBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Null because the layout has no include, so mapBindings inflates no child bindings.
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.ad_thumb, 1);
        viewsWithIds.put(com.dratebex.R.id.ad_skin, 2);
        viewsWithIds.put(com.dratebex.R.id.ad_detail, 3);
        viewsWithIds.put(com.dratebex.R.id.ring, 4);
    }

    public AdBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. bindings[0], the root, is passed as the FrameLayout field
        // adContainer, which is why its tag is cleared through that field below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.adContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a pass is pending.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
