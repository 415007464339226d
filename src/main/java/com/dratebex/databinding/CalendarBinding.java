/*
 * Binds a calendar layout to the views held by CalendarSelectBinding. ViewDataBinding.mapBindings
 * collects the root and eight child views by id into a nine-slot array. The private constructor
 * casts each slot, hands it to the superclass, tags the root and requests the first bind. Nothing
 * is bound to data, so the dirty flag only marks a pending rebind.
 */
package com.dratebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarBinding extends CalendarSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(com.dratebex.R.id.pre, 1);
        viewIds.put(com.dratebex.R.id.cur_date, 2);
        viewIds.put(com.dratebex.R.id.next, 3);
        viewIds.put(com.dratebex.R.id.calendarView, 4);
        viewIds.put(com.dratebex.R.id.day_3, 5);
        viewIds.put(com.dratebex.R.id.day_7, 6);
        viewIds.put(com.dratebex.R.id.day_30, 7);
        viewIds.put(com.dratebex.R.id.day_90, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    private CalendarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the viewIds entry for that view; a wrong index gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, view, 0, (com.haibin.calendarview.CalendarView) bindings[4],
                (views.DinTextView) bindings[2], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Runs last, so the rebind it requests happens with every field already assigned.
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
