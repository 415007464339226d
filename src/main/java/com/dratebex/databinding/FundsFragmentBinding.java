/*
 * Binds a layout with twenty tagged children under a LinearLayout root, mostly DinTextView fields
 * plus a SkinPieChart, a DayFundsView, a FrameLayout and a FakeBoldTextView. The constructor maps
 * them by id into a 21-slot array and hands them to the superclass in that class's parameter
 * order. It then clears the root tag, attaches the binding to the root and schedules a pass.
 * executeBindings touches no view, so every pass only clears dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FundsFragmentBinding extends ViewFundsBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot numbers set here are read back by index in the private constructor. funds_layout
        // takes slot 1 and funds_chart slot 20, so mapBindings needs an array of 21 with slot 0
        // for the root. Adding a view means a new slot, a larger count passed to mapBindings and a
        // matching cast below.
        VIEW_IDS.put(com.dratebex.R.id.funds_layout, 1);
        VIEW_IDS.put(com.dratebex.R.id.more_title, 2);
        VIEW_IDS.put(com.dratebex.R.id.update_time, 3);
        VIEW_IDS.put(com.dratebex.R.id.unit, 4);
        VIEW_IDS.put(com.dratebex.R.id.big_in, 5);
        VIEW_IDS.put(com.dratebex.R.id.middle_in, 6);
        VIEW_IDS.put(com.dratebex.R.id.small_in, 7);
        VIEW_IDS.put(com.dratebex.R.id.big_out, 8);
        VIEW_IDS.put(com.dratebex.R.id.middle_out, 9);
        VIEW_IDS.put(com.dratebex.R.id.small_out, 10);
        VIEW_IDS.put(com.dratebex.R.id.big_in_ratio, 11);
        VIEW_IDS.put(com.dratebex.R.id.middle_in_ratio, 12);
        VIEW_IDS.put(com.dratebex.R.id.small_in_ratio, 13);
        VIEW_IDS.put(com.dratebex.R.id.pie_chart, 14);
        VIEW_IDS.put(com.dratebex.R.id.big_out_ratio, 15);
        VIEW_IDS.put(com.dratebex.R.id.middle_out_ratio, 16);
        VIEW_IDS.put(com.dratebex.R.id.small_out_ratio, 17);
        VIEW_IDS.put(com.dratebex.R.id.total_in, 18);
        VIEW_IDS.put(com.dratebex.R.id.total_out, 19);
        VIEW_IDS.put(com.dratebex.R.id.funds_chart, 20);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first pass. The
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public FundsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }

    private FundsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the widget type in the layout and the position of the
        // superclass parameter. For example, bindings[5] (big_in) goes first, not bindings[1]. A
        // wrong type throws ClassCastException here, while a wrong order between views of the same
        // type binds the wrong view without any error.
        super(bindingComponent, root, 0
                , (views.DinTextView) bindings[5]
                , (views.DinTextView) bindings[11]
                , (views.DinTextView) bindings[8]
                , (views.DinTextView) bindings[15]
                , (views.chart.DayFundsView) bindings[20]
                , (android.widget.FrameLayout) bindings[1]
                , (views.DinTextView) bindings[6]
                , (views.DinTextView) bindings[12]
                , (views.DinTextView) bindings[9]
                , (views.DinTextView) bindings[16]
                , (views.FakeBoldTextView) bindings[2]
                , (views.chart.SkinPieChart) bindings[14]
                , (views.DinTextView) bindings[7]
                , (views.DinTextView) bindings[13]
                , (views.DinTextView) bindings[10]
                , (views.DinTextView) bindings[17]
                , (views.DinTextView) bindings[18]
                , (views.DinTextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (views.DinTextView) bindings[3]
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
        // Schedules executeBindings, which here only resets dirtyFlags to 0 so that
        // hasPendingBindings turns false.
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
