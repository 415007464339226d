/*
 * Binds a layout whose root is a SmartRefreshLayout and hands its views to the superclass's
 * fields, with no data variables and no observed fields. The static sViewIdMap tells mapBindings
 * which array slot each view ID fills. The private constructor then passes those slots to the
 * superclass in the order its constructor declares them. Afterwards the only state is mDirtyFlags:
 * invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears it, so
 * hasPendingBindings turns false once that pass has run.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.flyco.tablayout.CommonTabLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountAssetsBinding extends SecuritiesAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root view, so
     * these IDs take slots 1 through 32.
     */
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.sv, 1);
        sViewIdMap.put(R.id.image, 2);
        sViewIdMap.put(R.id.ggzh, 3);
        sViewIdMap.put(R.id.accountid, 4);
        sViewIdMap.put(R.id.tv, 5);
        sViewIdMap.put(R.id.currency, 6);
        sViewIdMap.put(R.id.tanhao, 7);
        sViewIdMap.put(R.id.eye, 8);
        sViewIdMap.put(R.id.total_assets, 9);
        sViewIdMap.put(R.id.chg, 10);
        sViewIdMap.put(R.id.gain, 11);
        sViewIdMap.put(R.id.ccsz_layout, 12);
        sViewIdMap.put(R.id.ccsj, 13);
        sViewIdMap.put(R.id.xjye_layout, 14);
        sViewIdMap.put(R.id.xjye, 15);
        sViewIdMap.put(R.id.zdrzje_layout, 16);
        sViewIdMap.put(R.id.zdrzje, 17);
        sViewIdMap.put(R.id.djzj_layout, 18);
        sViewIdMap.put(R.id.djzj, 19);
        sViewIdMap.put(R.id.zdggbs_layout, 20);
        sViewIdMap.put(R.id.zdggbs, 21);
        sViewIdMap.put(R.id.dklx_layout, 22);
        sViewIdMap.put(R.id.dklx, 23);
        sViewIdMap.put(R.id.layout, 24);
        sViewIdMap.put(R.id.show_icon, 25);
        sViewIdMap.put(R.id.deposit_layout, 26);
        sViewIdMap.put(R.id.out_capital_layout, 27);
        sViewIdMap.put(R.id.trade_record_layout, 28);
        sViewIdMap.put(R.id.currency_exchange_layout, 29);
        sViewIdMap.put(R.id.capital_flow_layout, 30);
        sViewIdMap.put(R.id.tab, 31);
        sViewIdMap.put(R.id.fl, 32);
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;


    public AccountAssetsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 is the highest mapped slot (32, for R.id.fl) plus one. The size must
        // be at least that, or the last views have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewIdMap));
    }
    private AccountAssetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, since nothing is watched. The views
        // follow the superclass parameter order rather than slot order: slot 4 comes first and
        // slot 0, the root, is twenty-second. Each cast must match its parameter, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[32]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (Group) bindings[24]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[25]
            , (ScrollView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (CommonTabLayout) bindings[31]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            );
        // Clears the layout tag that mapBindings read to find the root view, now that the view is
        // held in a field.
        this.refreshLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, so a call from another
        // thread cannot interleave with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running the bindings at once.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID, stores nothing and always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no change can arrive here, and false
        // means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bits and writes no view property, so a pass just makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
