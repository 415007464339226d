/*
 * Binds a page made of a BaseBar, a name text view and six FrameLayout rows to the fields of
 * AboutUsBinding. mapBindings collects the root and these eight views into a nine-slot array using
 * the id table below. The private constructor casts each one into the superclass's parameter
 * order, tags the root and requests the first bind. There are no variables or observed fields, so
 * the dirty flag is the only state and executeBindings just clears it.
 */
package com.dratebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBinding extends AboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(com.dratebex.R.id.bar, 1);
        viewIds.put(com.dratebex.R.id.name, 2);
        viewIds.put(com.dratebex.R.id.mzsm_layout, 3);
        viewIds.put(com.dratebex.R.id.fwxy_layout, 4);
        viewIds.put(com.dratebex.R.id.yszc_layout, 5);
        viewIds.put(com.dratebex.R.id.dsf_layout, 6);
        viewIds.put(com.dratebex.R.id.jcgx_layout, 7);
        viewIds.put(com.dratebex.R.id.scrz_layout, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the eight ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Follows the superclass parameters, not slot order: the rows go as dsf (6), fwxy (4),
        // jcgx (7) and mzsm (3), then the name text view (2), then scrz (8) and yszc (5).
        super(bindingComponent, view, 0, (views.BaseBar) bindings[1],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.FrameLayout) bindings[4],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.FrameLayout) bindings[8],
                (android.widget.FrameLayout) bindings[5]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Last step, so the first rebind it requests runs with every field assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
