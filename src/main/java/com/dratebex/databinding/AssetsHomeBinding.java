/*
 * Holds typed references to the views of an assets layout and connects them to the data binding
 * lifecycle. The public constructor has ViewDataBinding.mapBindings fill a 25-slot array, with the
 * root in slot 0 and each view with an id placed by the static viewsWithIds table. The private
 * constructor then casts each slot and hands it to the superclass. The only state is dirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class AssetsHomeBinding extends AccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slot numbers here must match the bindings[] indexes read in the private constructor: for
        // example R.id.tv_currency goes to slot 2 and comes back as the TextView in bindings[2].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.tv_currency, 2);
        viewsWithIds.put(R.id.v_tip, 3);
        viewsWithIds.put(R.id.cb_eye, 4);
        viewsWithIds.put(R.id.tv_total_assets, 5);
        viewsWithIds.put(R.id.tv_chg, 6);
        viewsWithIds.put(R.id.tv_gain, 7);
        viewsWithIds.put(R.id.tv_kygml, 8);
        viewsWithIds.put(R.id.tv_zqsz, 9);
        viewsWithIds.put(R.id.tv_xjye, 10);
        viewsWithIds.put(R.id.tv_djzj, 11);
        viewsWithIds.put(R.id.tv_rzze, 12);
        viewsWithIds.put(R.id.tv_dkxe, 13);
        viewsWithIds.put(R.id.vp_menu, 14);
        viewsWithIds.put(R.id.indicator, 15);
        viewsWithIds.put(R.id.tab, 16);
        viewsWithIds.put(R.id.cc_layout, 17);
        viewsWithIds.put(R.id.cc_line, 18);
        viewsWithIds.put(R.id.rv_cc, 19);
        viewsWithIds.put(R.id.wt_layout, 20);
        viewsWithIds.put(R.id.wt_line, 21);
        viewsWithIds.put(R.id.rv_wt, 22);
        viewsWithIds.put(R.id.empty_layout, 23);
        viewsWithIds.put(R.id.empty_tv, 24);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public AssetsHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: index 0 for the root plus slots 1 to 24 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    private AssetsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can just return
        // false; bindings[0] is the root, cast to SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (views.skinView.SkinIndicatorView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.flyco.tablayout.CommonTabLayout) bindings[16]
            , (views.DinTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (views.DinTextView) bindings[11]
            , (views.DinTextView) bindings[13]
            , (views.DinTextView) bindings[7]
            , (views.DinTextView) bindings[8]
            , (views.DinTextView) bindings[12]
            , (views.DinTextView) bindings[5]
            , (views.DinTextView) bindings[10]
            , (views.DinTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Clears the tag that mapBindings used to find the root.
        this.refreshLayout.setTag(null);
        // Stores this binding against the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses, so assigning it rather than OR-ing is enough for
        // a full rebind.
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass here, so hasPendingBindings reports false
            // afterwards until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
