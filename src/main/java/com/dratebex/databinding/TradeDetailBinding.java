/*
 * Binds a layout of eight TextViews under a LinearLayout root. mapBindings places each one by
 * resource id in a nine-slot array, and the private constructor passes them to the superclass in
 * that class's parameter order. The root then gets this binding attached. executeBindings sets no
 * view, so each scheduled pass only sets dirtyFlags back to 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TradeDetailBinding extends CapitalFlowItemBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // time takes slot 1 and currency_fee_price takes slot 8. Every child is cast to TextView,
        // so a reordered argument still compiles and casts, but it puts the wrong view into a
        // superclass field.
        VIEW_IDS.put(com.dratebex.R.id.time, 1);
        VIEW_IDS.put(com.dratebex.R.id.desc, 2);
        VIEW_IDS.put(com.dratebex.R.id.price, 3);
        VIEW_IDS.put(com.dratebex.R.id.trade_price, 4);
        VIEW_IDS.put(com.dratebex.R.id.assets_price, 5);
        VIEW_IDS.put(com.dratebex.R.id.fee_price, 6);
        VIEW_IDS.put(com.dratebex.R.id.currency, 7);
        VIEW_IDS.put(com.dratebex.R.id.currency_fee_price, 8);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public TradeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (assets_price) goes first and bindings[1] (time) goes seventh; the order is
        // the superclass's, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the flag; until that pass runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
