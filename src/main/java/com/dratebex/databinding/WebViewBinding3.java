/*
 * Binds an inflated web-page layout of a BaseBar, a FrameLayout web-view container and a
 * CoolIndicator progress view under a RelativeLayout root. mapBindings fills four slots once, and
 * the private constructor casts three into the parent's fields. No includes or observed fields
 * exist, so the dirty flag only tells the library a pass is pending, and that pass clears it.
 */
package com.dratebex.databinding;

import android.view.View;

public class WebViewBinding3 extends HtmlViewBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No include tags in this layout.
        includes = null;
        // bar takes slot 1, web_view_container slot 2 and progressbar slot 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.bar, 1);
        viewsWithIds.put(com.dratebex.R.id.web_view_container, 2);
        viewsWithIds.put(com.dratebex.R.id.progressbar, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WebViewBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 covers the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private WebViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 3 (progressbar) is passed second as the CoolIndicator, ahead of
        // slot 2.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.CoolIndicator) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag; setRootTag then links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 to mark a pending pass.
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
        // No variable is held; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
