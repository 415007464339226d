/*
 * Concrete binding, with no binding variables, for a layout of labelled value rows. viewsWithIds
 * gives each of 33 view ids a slot from 1 to 33. The public constructor maps the view tree into a
 * 34-slot array, whose slot 0 is the root LinearLayout, and passes the slots to
 * RzgMoreDataBinding. dirtyFlags drives the pending-binding cycle: invalidateAll sets it to 1,
 * executeBindings resets it to 0 without updating views, and hasPendingBindings reports any
 * non-zero value.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RateDetailsBinding extends RzgMoreDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes =  null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // three_layout, four_layout and five_layout take slots 1, 8 and 15. Each _name label takes
        // the slot just before its value view, for example jhb_name at 6 and jhb at 7.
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
        viewsWithIds.put(R.id.xsj_name, 16);
        viewsWithIds.put(R.id.xsj, 17);
        viewsWithIds.put(R.id.hgbl_name, 18);
        viewsWithIds.put(R.id.hgbl, 19);
        viewsWithIds.put(R.id.hgj_name, 20);
        viewsWithIds.put(R.id.hgj, 21);
        viewsWithIds.put(R.id.dhd_name, 22);
        viewsWithIds.put(R.id.dhd, 23);
        viewsWithIds.put(R.id.dcz_name, 24);
        viewsWithIds.put(R.id.dcz, 25);
        viewsWithIds.put(R.id.ysbf_name, 26);
        viewsWithIds.put(R.id.ysbf, 27);
        viewsWithIds.put(R.id.zhjy_name, 28);
        viewsWithIds.put(R.id.zhjy, 29);
        viewsWithIds.put(R.id.dqr_name, 30);
        viewsWithIds.put(R.id.dqr, 31);
        viewsWithIds.put(R.id.jnjw_name, 32);
        viewsWithIds.put(R.id.jnjw, 33);
    }

    private long dirtyFlags = -1L;

    public RateDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover the root at 0 plus the 33 mapped ids, so adding an id above 33 requires
        // raising this number to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }
    private RateDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of their view ids, with each value view before
        // its _name label and the root bindings[0] placed between jnjw_name and ms. For example,
        // R.id.hgj in slot 21 is the thirteenth view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            );
        // Clears the tag on the superclass field layout3; setRootTag then records this binding on
        // root so DataBindingUtil.getBinding can find it.
        this.layout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and every view keeps whatever the layout or other code last
            // set.
            dirtyFlags = 0L;
        }
    }
}
