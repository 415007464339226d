/*
 * Binds an inflated PIN-entry layout to the parent's typed fields: a BaseBar, a TextView, a
 * SkinOptView and a second TextView under a LinearLayout root. The views are found once through
 * mapBindings into five slots. No includes or observed fields exist, so the dirty flag serves only
 * to tell the library a pass is pending, and the pass clears it.
 */
package com.dratebex.databinding;

import android.view.View;

public class PinBinding extends XgjyPasswordBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Null because nothing is included.
        includes = null;
        // The ids occupy slots 1 to 4 in this order; pinView is slot 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.bar, 1);
        viewsWithIds.put(com.dratebex.R.id.tv, 2);
        viewsWithIds.put(com.dratebex.R.id.pinView, 3);
        viewsWithIds.put(com.dratebex.R.id.wjjymm, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public PinBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private PinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The parent expects bindings[3] (pinView) second, before the slot-2
        // TextView, so arguments do not follow slot order.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.skinView.SkinOptView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, marking a pass as pending.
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
        // Nothing is stored; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
