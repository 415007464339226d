/*
 * Binds a layout with a LinearLayout root and eight views found by id, and hands those views to
 * JsyzmBinding at construction. There are no variables and no observed fields. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, hasPendingBindings reports whether the flags are nonzero,
 * and executeBindings only clears them.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class PhoneVerifyBinding extends JsyzmBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bar, 1);
        VIEWS_WITH_IDS.put(R.id.topTv, 2);
        VIEWS_WITH_IDS.put(R.id.smsTv, 3);
        VIEWS_WITH_IDS.put(R.id.quhao, 4);
        VIEWS_WITH_IDS.put(R.id.phone, 5);
        VIEWS_WITH_IDS.put(R.id.pinView, 6);
        VIEWS_WITH_IDS.put(R.id.time, 7);
        VIEWS_WITH_IDS.put(R.id.sbdyzm, 8);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PhoneVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root in slot 0 and the eight ids in slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id names alphabetically (bar, phone, pinView, quhao, sbdyzm,
        // smsTv, time, topTv), not slot order. Each cast throws ClassCastException at construction
        // if the view with that id has another type; for example, pinView must be a
        // views.skinView.SkinOptView.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (TextView) bindings[5]
            , (views.skinView.SkinOptView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (views.FakeBoldTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so a later
        // lookup from that view returns it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
