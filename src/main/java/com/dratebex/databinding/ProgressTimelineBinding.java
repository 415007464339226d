/*
 * Binds an inflated layout to the view fields declared by IpoProgressBinding, without bound
 * expressions. mapBindings walks the root and fills 29 slots: the root LinearLayout in slot 0 and
 * 28 id-mapped views in slots 1 to 28, using the table in the static block. The private
 * constructor casts the slots to the types the superclass expects and passes them in its parameter
 * order. It then keeps the root, sets the root tag and marks the binding dirty. dirtyFlags tracks
 * pending rebinds under the object's lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import skin.support.widget.SkinCompatProgressBar;

import views.DinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressTimelineBinding extends IpoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.margin_layout, 1);
        viewsWithIds.put(R.id.progress_layout, 2);
        // Slots 3 to 11 alternate. The odd slots 3 to 11 are five oval ids cast to View, and the
        // even slots 4 to 10 are four p ids cast to SkinCompatProgressBar.
        viewsWithIds.put(R.id.oval1, 3);
        viewsWithIds.put(R.id.p1, 4);
        viewsWithIds.put(R.id.oval2, 5);
        viewsWithIds.put(R.id.p2, 6);
        viewsWithIds.put(R.id.oval3, 7);
        viewsWithIds.put(R.id.p3, 8);
        viewsWithIds.put(R.id.oval4, 9);
        viewsWithIds.put(R.id.p4, 10);
        viewsWithIds.put(R.id.oval5, 11);
        // Slots 12 to 22 pair a text id with a time id, except slot 18, which is a LinearLayout.
        // The time slots 13, 15, 17, 20 and 22 are cast to DinTextView.
        viewsWithIds.put(R.id.ksrg, 12);
        viewsWithIds.put(R.id.time1, 13);
        viewsWithIds.put(R.id.jzrg, 14);
        viewsWithIds.put(R.id.time2, 15);
        viewsWithIds.put(R.id.gbzq, 16);
        viewsWithIds.put(R.id.time3, 17);
        viewsWithIds.put(R.id.grey_layout, 18);
        viewsWithIds.put(R.id.apjy, 19);
        viewsWithIds.put(R.id.time4, 20);
        viewsWithIds.put(R.id.ssrq, 21);
        viewsWithIds.put(R.id.time5, 22);
        viewsWithIds.put(R.id.cash_end_layout, 23);
        viewsWithIds.put(R.id.xjrg, 24);
        viewsWithIds.put(R.id.finance_end_layout, 25);
        viewsWithIds.put(R.id.rzrg, 26);
        viewsWithIds.put(R.id.apjysj_layout, 27);
        viewsWithIds.put(R.id.apjysj, 28);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;


    public ProgressTimelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 ids numbered 1 to 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private ProgressTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 19 comes first and slot 2 comes
        // near the end. A new view therefore needs both a slot number in the table and a cast at
        // the matching parameter position.
        super(bindingComponent, root, 0
                , (TextView) bindings[19]
                , (DinTextView) bindings[28]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[23]
                , (FrameLayout) bindings[25]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (FrameLayout) bindings[1]
                , (View) bindings[3]
                , (View) bindings[5]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (SkinCompatProgressBar) bindings[4]
                , (SkinCompatProgressBar) bindings[6]
                , (SkinCompatProgressBar) bindings[8]
                , (SkinCompatProgressBar) bindings[10]
                , (LinearLayout) bindings[2]
                , (DinTextView) bindings[26]
                , (TextView) bindings[21]
                , (DinTextView) bindings[13]
                , (DinTextView) bindings[15]
                , (DinTextView) bindings[17]
                , (DinTextView) bindings[20]
                , (DinTextView) bindings[22]
                , (DinTextView) bindings[24]
        );
        // Slot 0 is the root, kept here because it is not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, because it calls requestRebind once every view is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, and requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 is non-zero, so a new binding reports pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the constructor passed 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is all this does, since no expressions are bound.
                this.dirtyFlags = 0;
        }
    }
}
