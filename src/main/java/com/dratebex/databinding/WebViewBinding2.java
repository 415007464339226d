/*
 * Binds a layout whose RelativeLayout root holds a web view container and a progress indicator,
 * with no data variables. The constructor looks both views up once and passes them to the
 * superclass. The remaining state is a dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class WebViewBinding2 extends WebviewKhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, and these two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.web_view_container, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WebViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator from slot 2 goes before the container from slot 1. This follows the
        // alphabetical order of the ids, progressbar before web_view_container, rather than slot
        // order.
        super(bindingComponent, root, 0
            , (views.CoolIndicator) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The cast requires the layout root to be a RelativeLayout; any other type throws
        // ClassCastException here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Called at the end of the constructor, this replaces the all-bits-set starting value
            // with 1. The flag stays pending until executeBindings sets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
