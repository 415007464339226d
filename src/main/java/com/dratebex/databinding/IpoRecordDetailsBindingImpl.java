/*
 * Binds a detail layout: it finds thirty views under a LinearLayout root and passes each one, cast
 * to its widget type, to the superclass. No values are bound, so apart from the view lookup the
 * class keeps only a dirty flag. The constructor sets that flag through invalidateAll and
 * schedules a rebind, and executeBindings just clears it. setVariable and onFieldChange take input
 * without changing anything.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class IpoRecordDetailsBindingImpl extends IpoRecordDetailsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Ids run from 1 to 30 and slot 0 is
        // left for the root; for example, R.id.cancel_order fills slot 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.bar, 1);
        sViewsWithIds.put(com.dratebex.R.id.scroll, 2);
        sViewsWithIds.put(com.dratebex.R.id.market, 3);
        sViewsWithIds.put(com.dratebex.R.id.name, 4);
        sViewsWithIds.put(com.dratebex.R.id.symbol, 5);
        sViewsWithIds.put(com.dratebex.R.id.status, 6);
        sViewsWithIds.put(com.dratebex.R.id.currency, 7);
        sViewsWithIds.put(com.dratebex.R.id.rgfs, 8);
        sViewsWithIds.put(com.dratebex.R.id.rgsl, 9);
        sViewsWithIds.put(com.dratebex.R.id.rgze_icon, 10);
        sViewsWithIds.put(com.dratebex.R.id.rgze, 11);
        sViewsWithIds.put(com.dratebex.R.id.rgje, 12);
        sViewsWithIds.put(com.dratebex.R.id.rgsxf, 13);
        sViewsWithIds.put(com.dratebex.R.id.rzje_layout, 14);
        sViewsWithIds.put(com.dratebex.R.id.rzje, 15);
        sViewsWithIds.put(com.dratebex.R.id.rgsj_layout, 16);
        sViewsWithIds.put(com.dratebex.R.id.rgsj, 17);
        sViewsWithIds.put(com.dratebex.R.id.cdsj_layout, 18);
        sViewsWithIds.put(com.dratebex.R.id.cdsj, 19);
        sViewsWithIds.put(com.dratebex.R.id.rgjg_layout, 20);
        sViewsWithIds.put(com.dratebex.R.id.zqsl_layout, 21);
        sViewsWithIds.put(com.dratebex.R.id.zqsl, 22);
        sViewsWithIds.put(com.dratebex.R.id.tkje_layout, 23);
        sViewsWithIds.put(com.dratebex.R.id.tkje, 24);
        sViewsWithIds.put(com.dratebex.R.id.rzlx_layout, 25);
        sViewsWithIds.put(com.dratebex.R.id.rzlx_icon, 26);
        sViewsWithIds.put(com.dratebex.R.id.rzlx, 27);
        sViewsWithIds.put(com.dratebex.R.id.sbyy_layout, 28);
        sViewsWithIds.put(com.dratebex.R.id.sbyy, 29);
        sViewsWithIds.put(com.dratebex.R.id.cancel_order, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public IpoRecordDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 slots: the root in slot 0 plus the thirty mapped ids. A view that is absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private IpoRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The arguments follow the superclass parameter
        // order, not slot order: slot 30 comes second and slot 19 third. A new view must be
        // inserted at its parameter position and cast to its type.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (views.DinTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (views.PingTextView) bindings[3]
            , (views.FakeBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (views.DinTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (views.DinTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (views.DinTextView) bindings[9]
            , (views.DinTextView) bindings[13]
            , (views.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (views.DinTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (views.DinTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ScrollView) bindings[2]
            , (views.FakeBoldTextView) bindings[6]
            , (views.DinTextView) bindings[5]
            , (views.DinTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (views.DinTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then marks the root with
        // this binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Writes share this lock with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
