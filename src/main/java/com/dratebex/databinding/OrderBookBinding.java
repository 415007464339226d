/*
 * Maps an order-book panel's views into the fields of ViewPanKouBinding. The panel has left and
 * right TextViews, buy and sell DinTextViews, ImageViews, two MaxHeightRecyclerViews and an
 * empty-state LinearLayout. The public constructor builds a thirteen-slot array from the id table.
 * The private constructor passes every slot, including the root, to the superclass, then clears
 * one tag and requests a first rebind. A dirty flag guarded by the instance lock is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderBookBinding extends ViewPanKouBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // Twelve ids fill slots 1 to 12; with slot 0 for the root, that gives the count of 13
        // below.
        viewIds = new SparseIntArray();
        viewIds.put(com.dratebex.R.id.left_tv, 1);
        viewIds.put(com.dratebex.R.id.right_tv, 2);
        viewIds.put(com.dratebex.R.id.dw, 3);
        viewIds.put(com.dratebex.R.id.buy_bl, 4);
        viewIds.put(com.dratebex.R.id.pk_line, 5);
        viewIds.put(com.dratebex.R.id.buy_process, 6);
        viewIds.put(com.dratebex.R.id.cut_line, 7);
        viewIds.put(com.dratebex.R.id.sell_process, 8);
        viewIds.put(com.dratebex.R.id.sell_bl, 9);
        viewIds.put(com.dratebex.R.id.buy_rv, 10);
        viewIds.put(com.dratebex.R.id.sell_rv, 11);
        viewIds.put(com.dratebex.R.id.empty_pan_kou, 12);
    }

    private long dirtyFlags = -1L;

    public OrderBookBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private OrderBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. The root LinearLayout in slot 0 goes in as
        // the tenth argument, so unlike a layout whose root is kept locally, no extra field is
        // needed here.
        super(bindingComponent, root, 0
                , (views.DinTextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (views.MaxHeightRecyclerView) bindings[10]
                , (android.widget.FrameLayout) bindings[7]
                , (views.DinTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (views.DinTextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (views.MaxHeightRecyclerView) bindings[11]
        );
        // Clears the tag of the view held in the superclass field rightLayout, after which
        // setRootTag stores this binding on the root.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 0x1L under the lock means a concurrent executeBindings either sees the new
            // flag or has already cleared the old one.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and stores nothing, since nothing here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Always returns false, so a change to any observed object never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
