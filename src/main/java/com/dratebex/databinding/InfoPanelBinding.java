/*
 * Concrete binding for an information panel. It locates 34 views in the inflated tree, hands them
 * to MoreDataBinding2 as typed references, and tracks whether a rebind is pending. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills from root.
 * The private constructor then casts those slots into the superclass constructor's parameter
 * order. The panel binds no variables and observes no fields, so the dirty-flag methods only
 * record that a rebind was requested, and executeBindings clears the flag without touching any
 * view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InfoPanelBinding extends MoreDataBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This table fills slots 1 to 33, and slot 0 is left for the root, which is why
        // mapBindings is asked for 34 slots. An id missing from the layout leaves its slot null,
        // and that null is passed on through the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.yxgg_name, 2);
        sViewsWithIds.put(R.id.yxgg, 3);
        sViewsWithIds.put(R.id.yj_name, 4);
        sViewsWithIds.put(R.id.yj, 5);
        sViewsWithIds.put(R.id.jhb_name, 6);
        sViewsWithIds.put(R.id.jhb, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.ggbl_name, 9);
        sViewsWithIds.put(R.id.ggbl, 10);
        sViewsWithIds.put(R.id.ms_name, 11);
        sViewsWithIds.put(R.id.ms, 12);
        sViewsWithIds.put(R.id.jhl_name, 13);
        sViewsWithIds.put(R.id.jhl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.xsj_name, 16);
        sViewsWithIds.put(R.id.xsj, 17);
        sViewsWithIds.put(R.id.hgbl_name, 18);
        sViewsWithIds.put(R.id.hgbl, 19);
        sViewsWithIds.put(R.id.hgj_name, 20);
        sViewsWithIds.put(R.id.hgj, 21);
        sViewsWithIds.put(R.id.dhd_name, 22);
        sViewsWithIds.put(R.id.dhd, 23);
        sViewsWithIds.put(R.id.dcz_name, 24);
        sViewsWithIds.put(R.id.dcz, 25);
        sViewsWithIds.put(R.id.ysbf_name, 26);
        sViewsWithIds.put(R.id.ysbf, 27);
        sViewsWithIds.put(R.id.zhjy_name, 28);
        sViewsWithIds.put(R.id.zhjy, 29);
        sViewsWithIds.put(R.id.dqr_name, 30);
        sViewsWithIds.put(R.id.dqr, 31);
        sViewsWithIds.put(R.id.jnjw_name, 32);
        sViewsWithIds.put(R.id.jnjw, 33);
    }

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; the same monitor guards the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, which matches the
        // local field count of 0 given to the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, so setting a variable has no
        // effect on the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done, so once a scheduled rebind runs,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
            return;
        }
    }

    public InfoPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id R.id.yxgg lands in bindings[3] because the table maps that
        // id to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each value view is passed just before its _name label, for example bindings[25] (dcz)
        // then bindings[24] (dcz_name). bindings[0], the root slot, goes in as a LinearLayout. A
        // view whose real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]);
        // After the tag is cleared, setRootTag stores this binding on root so later lookups on the
        // same view find it. invalidateAll comes last so the first rebind is requested only after
        // every field is set.
        this.rowThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
