/*
 * Binds a layout of 31 id-bearing views to JnzMoreDataEnBinding. The views are three container
 * LinearLayouts (three_layout, four_layout, five_layout) plus TextViews put in pairs, a view whose
 * id ends in _name followed by its partner. mapBindings fills 32 slots and the private constructor
 * casts them into the superclass in that class's parameter order, which differs from slot order.
 * mDirtyFlags under the instance lock is the only state, and a rebind only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class IndicatorsBinding2 extends JnzMoreDataEnBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered in pairs, for example yxgg_name at 2 and yxgg at 3, with the three
     * container rows at slots 1, 8 and 15.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(com.dratebex.R.id.three_layout, 1);

        sViewsWithIds.put(com.dratebex.R.id.yxgg_name, 2);

        sViewsWithIds.put(com.dratebex.R.id.yxgg, 3);

        sViewsWithIds.put(com.dratebex.R.id.yj_name, 4);

        sViewsWithIds.put(com.dratebex.R.id.yj, 5);

        sViewsWithIds.put(com.dratebex.R.id.jhb_name, 6);

        sViewsWithIds.put(com.dratebex.R.id.jhb, 7);

        sViewsWithIds.put(com.dratebex.R.id.four_layout, 8);

        sViewsWithIds.put(com.dratebex.R.id.ggbl_name, 9);

        sViewsWithIds.put(com.dratebex.R.id.ggbl, 10);

        sViewsWithIds.put(com.dratebex.R.id.ms_name, 11);

        sViewsWithIds.put(com.dratebex.R.id.ms, 12);

        sViewsWithIds.put(com.dratebex.R.id.jhl_name, 13);

        sViewsWithIds.put(com.dratebex.R.id.jhl, 14);

        sViewsWithIds.put(com.dratebex.R.id.five_layout, 15);

        sViewsWithIds.put(com.dratebex.R.id.sxj_name, 16);

        sViewsWithIds.put(com.dratebex.R.id.sxj, 17);

        sViewsWithIds.put(com.dratebex.R.id.hgbl_name, 18);

        sViewsWithIds.put(com.dratebex.R.id.hgbl, 19);

        sViewsWithIds.put(com.dratebex.R.id.ysbf_name, 20);

        sViewsWithIds.put(com.dratebex.R.id.ysbf, 21);

        sViewsWithIds.put(com.dratebex.R.id.xxj_name, 22);

        sViewsWithIds.put(com.dratebex.R.id.xxj, 23);

        sViewsWithIds.put(com.dratebex.R.id.dcz_name, 24);

        sViewsWithIds.put(com.dratebex.R.id.dcz, 25);

        sViewsWithIds.put(com.dratebex.R.id.jnjw_name, 26);

        sViewsWithIds.put(com.dratebex.R.id.jnjw, 27);

        sViewsWithIds.put(com.dratebex.R.id.zhjy_name, 28);

        sViewsWithIds.put(com.dratebex.R.id.zhjy, 29);

        sViewsWithIds.put(com.dratebex.R.id.dqr_name, 30);

        sViewsWithIds.put(com.dratebex.R.id.dqr, 31);

    }

    public IndicatorsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 32 slots hold the 31 ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private IndicatorsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. The first is bindings[25] (dcz), then bindings[24]
        // (dcz_name), and the root bindings[0] is the seventeenth. Any edit must follow the
        // superclass parameter list, not the put order, or views are silently bound to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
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
            , (LinearLayout) bindings[1]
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
        // layout3 is a superclass field, and its tag is cleared here in place of a root field in
        // this class.
        this.layout3.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1L sets every bit, so the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1L is the only flag; invalidateAll then asks for a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to apply, so the batch only zeroes the flag.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field changes are never acted on.
        return false;
    }
}
