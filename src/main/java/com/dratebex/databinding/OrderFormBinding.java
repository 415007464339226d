/*
 * Binds a form layout to the views held by PopOrderSimulateBinding, mostly custom text views plus
 * two RelativeLayout rows. ViewDataBinding.mapBindings gathers the root and fourteen views into a
 * fifteen-slot array using the id table below. The private constructor casts each slot into the
 * superclass's parameter order, tags the root and requests the first bind. No data is bound, so
 * the dirty flag only tracks whether a rebind is outstanding.
 */
package com.dratebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderFormBinding extends PopOrderSimulateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(com.dratebex.R.id.market, 1);
        viewIds.put(com.dratebex.R.id.name, 2);
        viewIds.put(com.dratebex.R.id.zhlx, 3);
        viewIds.put(com.dratebex.R.id.fx, 4);
        viewIds.put(com.dratebex.R.id.ddlx, 5);
        viewIds.put(com.dratebex.R.id.qx_layout, 6);
        viewIds.put(com.dratebex.R.id.qx, 7);
        viewIds.put(com.dratebex.R.id.price_type_layout, 8);
        viewIds.put(com.dratebex.R.id.price_type, 9);
        viewIds.put(com.dratebex.R.id.price_type_tv, 10);
        viewIds.put(com.dratebex.R.id.num, 11);
        viewIds.put(com.dratebex.R.id.zongjia, 12);
        viewIds.put(com.dratebex.R.id.content, 13);
        viewIds.put(com.dratebex.R.id.mr, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public OrderFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the fourteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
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

    private OrderFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, content is slot 13 but the first view argument, and mr is slot 14 but the
        // fifth. Each index must match the id table or the cast targets the wrong view.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[13],
                (views.DinTextView) bindings[5], (views.DinTextView) bindings[4],
                (views.PingTextView) bindings[1], (android.widget.TextView) bindings[14],
                (views.FakeBoldTextView) bindings[2], (views.DinTextView) bindings[11],
                (android.widget.TextView) bindings[9], (android.widget.RelativeLayout) bindings[8],
                (views.DinTextView) bindings[10], (views.DinTextView) bindings[7],
                (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[3],
                (views.DinTextView) bindings[12]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Called last, after every field is set, so the first rebind it requests finds the views
        // in place.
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
