/*
 * Binds a layout with 29 identified views under a LinearLayout root to the view fields of
 * MoreDataEnBinding; the layout has no variables or expressions. The public constructor has
 * mapBindings walk the view tree into a 30-slot array, using sViewsWithIds to put each id at its
 * index and the root at 0. The private constructor then casts the slots and passes them to the
 * parent. After that the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears, both under the instance lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IndicatorTableBinding extends MoreDataEnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 29 are used without gaps and slot 0 is kept for the root, so adding an id
        // means taking slot 30 and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.three_layout, 1);
        sViewsWithIds.put(com.dratebex.R.id.ggbl_name, 2);
        sViewsWithIds.put(com.dratebex.R.id.ggbl, 3);
        sViewsWithIds.put(com.dratebex.R.id.yj_name, 4);
        sViewsWithIds.put(com.dratebex.R.id.yj, 5);
        sViewsWithIds.put(com.dratebex.R.id.jhb_name, 6);
        sViewsWithIds.put(com.dratebex.R.id.jhb, 7);
        sViewsWithIds.put(com.dratebex.R.id.four_layout, 8);
        sViewsWithIds.put(com.dratebex.R.id.xsj_name, 9);
        sViewsWithIds.put(com.dratebex.R.id.xsj, 10);
        sViewsWithIds.put(com.dratebex.R.id.ms_name, 11);
        sViewsWithIds.put(com.dratebex.R.id.ms, 12);
        sViewsWithIds.put(com.dratebex.R.id.jhl_name, 13);
        sViewsWithIds.put(com.dratebex.R.id.jhl, 14);
        sViewsWithIds.put(com.dratebex.R.id.five_layout, 15);
        sViewsWithIds.put(com.dratebex.R.id.dhd_name, 16);
        sViewsWithIds.put(com.dratebex.R.id.dhd, 17);
        sViewsWithIds.put(com.dratebex.R.id.hgbl_name, 18);
        sViewsWithIds.put(com.dratebex.R.id.hgbl, 19);
        sViewsWithIds.put(com.dratebex.R.id.hgj_name, 20);
        sViewsWithIds.put(com.dratebex.R.id.hgj, 21);
        sViewsWithIds.put(com.dratebex.R.id.shj_name, 22);
        sViewsWithIds.put(com.dratebex.R.id.shj, 23);
        sViewsWithIds.put(com.dratebex.R.id.zhjy_name, 24);
        sViewsWithIds.put(com.dratebex.R.id.zhjy, 25);
        sViewsWithIds.put(com.dratebex.R.id.dqr_name, 26);
        sViewsWithIds.put(com.dratebex.R.id.dqr, 27);
        sViewsWithIds.put(com.dratebex.R.id.jshj_name, 28);
        sViewsWithIds.put(com.dratebex.R.id.jshj, 29);
    }

    public IndicatorTableBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 30 is one slot per mapped id plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private IndicatorTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: R.id.dhd is put at 17, so
        // bindings[17] comes first. The 0 means no observable local fields are tracked, and a slot
        // that holds another view type fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        layoutThird.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first executeBindings, so hasPendingBindings is
        // true until that runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole rebind.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because invalidateAll can be called off the main thread while
        // executeBindings clears the same flag.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ask for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }


    /**
     * Nonzero means a rebind is pending. The initializer runs after the parent constructor
     * returns, so the value is -1 only until invalidateAll sets 1 at the end of construction.
     */
    private long mDirtyFlags = -1L;
}
