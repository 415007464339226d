/*
 * Binds an account screen to the views of CfdAccountBinding: an app bar, a checkbox, a tab layout,
 * two RecyclerViews with their two frames, an empty-state layout and several text views.
 * mapBindings fills a 17-slot array from the sixteen ids below plus the root, and the private
 * constructor casts each slot into the superclass. It keeps no separate root field. The root in
 * slot 0 is the SmartRefreshLayout handed up, later reached as refreshLayout.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketAccountBinding extends CfdAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(com.dratebex.R.id.appbar, 1);
        viewIds.put(com.dratebex.R.id.v_market, 2);
        viewIds.put(com.dratebex.R.id.tv_account, 3);
        viewIds.put(com.dratebex.R.id.tv_no, 4);
        viewIds.put(com.dratebex.R.id.cb_eye, 5);
        viewIds.put(com.dratebex.R.id.tv_chg, 6);
        viewIds.put(com.dratebex.R.id.tv_gain, 7);
        viewIds.put(com.dratebex.R.id.tv_xjye, 8);
        viewIds.put(com.dratebex.R.id.tv_djbzj, 9);
        viewIds.put(com.dratebex.R.id.tab, 10);
        viewIds.put(com.dratebex.R.id.dqcc_layout, 11);
        viewIds.put(com.dratebex.R.id.dqwt_layout, 12);
        viewIds.put(com.dratebex.R.id.rv_cc, 13);
        viewIds.put(com.dratebex.R.id.rv_wt, 14);
        viewIds.put(com.dratebex.R.id.empty_layout, 15);
        viewIds.put(com.dratebex.R.id.empty_tv, 16);
    }

    private long dirtyFlags = -1L;

    public MarketAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private MarketAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root itself, so the layout's root view must be a SmartRefreshLayout or
        // this cast fails. The other indices must match the viewIds table above.
        super(bindingComponent, view, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (android.widget.CheckBox) bindings[5], (android.widget.FrameLayout) bindings[11],
                (android.widget.FrameLayout) bindings[12], (android.widget.LinearLayout) bindings[15],
                (android.widget.TextView) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[14], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0],
                (com.flyco.tablayout.CommonTabLayout) bindings[10], (android.widget.TextView) bindings[3],
                (views.FakeBoldTextView) bindings[6], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8], (android.view.View) bindings[2]);

        // refreshLayout is the superclass field set from slot 0, so this clears the root's layout
        // tag.
        this.refreshLayout.setTag(null);

        setRootTag(view);
        // Comes after every field is set, so the rebind it requests sees the views in place.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; this method writes no view property.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
