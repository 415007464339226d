/*
 * Binds a layout of 41 identified views to the fields of StockMoreDataBinding2, with no variables
 * or expressions: three LinearLayout rows and 19 pairs of TextViews, each pair an id with its
 * _name counterpart. mapBindings fills a 42-slot array from sViewsWithIds, with the root at index
 * 0. The private constructor casts every slot, root included, and passes all 42 in the parent's
 * parameter order. mDirtyFlags then records whether the rebind requested by invalidateAll has run,
 * and executeBindings only resets it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StockStatsBinding extends StockMoreDataBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 41, and each plain id directly follows its _name id, for example
        // R.id.zf_name at 2 and R.id.zf at 3. Slots 1, 8 and 15 hold the three LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.three_layout, 1);
        sViewsWithIds.put(com.dratebex.R.id.zf_name, 2);
        sViewsWithIds.put(com.dratebex.R.id.zf, 3);
        sViewsWithIds.put(com.dratebex.R.id.sz_name, 4);
        sViewsWithIds.put(com.dratebex.R.id.sz, 5);
        sViewsWithIds.put(com.dratebex.R.id.gx_name, 6);
        sViewsWithIds.put(com.dratebex.R.id.gx, 7);
        sViewsWithIds.put(com.dratebex.R.id.four_layout, 8);
        sViewsWithIds.put(com.dratebex.R.id.hsl_name, 9);
        sViewsWithIds.put(com.dratebex.R.id.hsl, 10);
        sViewsWithIds.put(com.dratebex.R.id.zgb_name, 11);
        sViewsWithIds.put(com.dratebex.R.id.zgb, 12);
        sViewsWithIds.put(com.dratebex.R.id.gxl_name, 13);
        sViewsWithIds.put(com.dratebex.R.id.gxl, 14);
        sViewsWithIds.put(com.dratebex.R.id.five_layout, 15);
        sViewsWithIds.put(com.dratebex.R.id.zzg_name, 16);
        sViewsWithIds.put(com.dratebex.R.id.zzg, 17);
        sViewsWithIds.put(com.dratebex.R.id.syl_name, 18);
        sViewsWithIds.put(com.dratebex.R.id.syl, 19);
        sViewsWithIds.put(com.dratebex.R.id.bz_name, 20);
        sViewsWithIds.put(com.dratebex.R.id.bz, 21);
        sViewsWithIds.put(com.dratebex.R.id.zzd_name, 22);
        sViewsWithIds.put(com.dratebex.R.id.zzd, 23);
        sViewsWithIds.put(com.dratebex.R.id.sylj_name, 24);
        sViewsWithIds.put(com.dratebex.R.id.sylj, 25);
        sViewsWithIds.put(com.dratebex.R.id.ms_name, 26);
        sViewsWithIds.put(com.dratebex.R.id.ms, 27);
        sViewsWithIds.put(com.dratebex.R.id.sjl_name, 28);
        sViewsWithIds.put(com.dratebex.R.id.sjl, 29);
        sViewsWithIds.put(com.dratebex.R.id.syld_name, 30);
        sViewsWithIds.put(com.dratebex.R.id.syld, 31);
        sViewsWithIds.put(com.dratebex.R.id.ltgb_name, 32);
        sViewsWithIds.put(com.dratebex.R.id.ltgb, 33);
        sViewsWithIds.put(com.dratebex.R.id.vwap_name, 34);
        sViewsWithIds.put(com.dratebex.R.id.vwap, 35);
        sViewsWithIds.put(com.dratebex.R.id.zdj_name, 36);
        sViewsWithIds.put(com.dratebex.R.id.zdj, 37);
        sViewsWithIds.put(com.dratebex.R.id.ddj_name, 38);
        sViewsWithIds.put(com.dratebex.R.id.ddj, 39);
        sViewsWithIds.put(com.dratebex.R.id.sfyl_name, 40);
        sViewsWithIds.put(com.dratebex.R.id.sfyl, 41);
    }

    public StockStatsBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 42 slots hold the 41 mapped ids plus the root; an id mapped at 42 or above would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private StockStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: bindings[21] (R.id.bz) is first and the root
        // bindings[0] is thirteenth, so a new parent field means inserting its cast at the
        // matching parameter position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        layout3.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // This is the last step of construction: the flag becomes 1 and a rebind is scheduled, so
        // hasPendingBindings is true right after the constructor returns.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized(this) {
                // No views are updated here because nothing is bound; only the pending state ends.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, 1 or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 again before the rebind runs leaves the flag unchanged.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling runs without holding this instance's
        // monitor.
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so every change report is declined.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }


    /**
     * Starts at -1 (all bits set) before the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
}
