/*
 * Binds a layout's view tree to the view fields declared by MoreDataBinding, with no bound
 * expressions. mapBindings fills a 32-slot array from the id table in the static block. The
 * private constructor casts every slot from 0 to 31 to its view type and passes them to the
 * superclass in that constructor's parameter order. Unlike the other bindings here, the root
 * LinearLayout in slot 0 is handed to the superclass rather than kept in a private field.
 * dirtyFlags, under the object's lock, records whether a rebind is pending: invalidateAll sets it
 * and requests one, and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndicatorsBinding extends MoreDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Entries are not listed in slot order: dcz takes slot 25 while dcz_name takes 24, and the
        // last six entries use name and value pairs 30/31, 26/27 and 28/29. Only each id's number
        // matters, not the order of the put calls.
        viewsWithIds.put(R.id.dcz, 25);
        viewsWithIds.put(R.id.three_layout, 1);
        viewsWithIds.put(R.id.yxgg_name, 2);
        viewsWithIds.put(R.id.yxgg, 3);
        viewsWithIds.put(R.id.yj_name, 4);
        viewsWithIds.put(R.id.yj, 5);
        viewsWithIds.put(R.id.jhb_name, 6);
        viewsWithIds.put(R.id.jhb, 7);
        viewsWithIds.put(R.id.four_layout, 8);
        viewsWithIds.put(R.id.ggbl_name, 9);
        viewsWithIds.put(R.id.ggbl, 10);
        viewsWithIds.put(R.id.ms_name, 11);
        viewsWithIds.put(R.id.ms, 12);
        viewsWithIds.put(R.id.jhl_name, 13);
        viewsWithIds.put(R.id.jhl, 14);
        viewsWithIds.put(R.id.five_layout, 15);
        viewsWithIds.put(R.id.sxj_name, 16);
        viewsWithIds.put(R.id.sxj, 17);
        viewsWithIds.put(R.id.hgbl_name, 18);
        viewsWithIds.put(R.id.hgbl, 19);
        viewsWithIds.put(R.id.ysbf_name, 20);
        viewsWithIds.put(R.id.ysbf, 21);
        viewsWithIds.put(R.id.xxj_name, 22);
        viewsWithIds.put(R.id.xxj, 23);
        viewsWithIds.put(R.id.dcz_name, 24);
        viewsWithIds.put(R.id.dqr, 31);
        viewsWithIds.put(R.id.dqr_name, 30);
        viewsWithIds.put(R.id.jnjw, 27);
        viewsWithIds.put(R.id.jnjw_name, 26);
        viewsWithIds.put(R.id.zhjy, 29);
        viewsWithIds.put(R.id.zhjy_name, 28);
    }

    private long dirtyFlags = -1;


    public IndicatorsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus ids numbered 1 to 31, with every number used exactly once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    private IndicatorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values go in the superclass parameter order. Value slots such as 25 and 31 come before
        // their name slots 24 and 30, and bindings[0], the root, is passed as the LinearLayout
        // argument.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
        );
        // The tag is cleared before setRootTag attaches this binding to root.
        this.content.setTag(null);
        setRootTag(root);
        // Last step, because it calls requestRebind once all views are set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Any non-zero value makes hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the initial -1, so a new binding
            // reports pending work until executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Resetting the flags to 0 is all that execution does, since no views are updated
                // here.
                this.dirtyFlags = 0;
        }
    }
}
