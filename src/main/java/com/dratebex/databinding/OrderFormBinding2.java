/*
 * The constructor maps 49 views by id, casts each one and hands them to the superclass in that
 * class's parameter order. It then calls invalidateAll, which sets the single dirty bit and
 * schedules a rebind. executeBindings only clears that bit, so these methods matter only for the
 * framework's pending-bind checks. onFieldChange and setVariable do nothing observable.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the order form layout's views to the fields declared in AFirmbargainBinding. The layout has
 * no variables or expressions, so this class only tracks whether a rebind is pending.
 */
public class OrderFormBinding2 extends AFirmbargainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 49, and slot 0 is kept for the root LinearLayout. For
        // example, R.id.mr maps to slot 49, and that slot is cast to a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.bar, 1);
        sViewsWithIds.put(com.dratebex.R.id.swipe, 2);
        sViewsWithIds.put(com.dratebex.R.id.scroll, 3);
        sViewsWithIds.put(com.dratebex.R.id.market, 4);
        sViewsWithIds.put(com.dratebex.R.id.name, 5);
        sViewsWithIds.put(com.dratebex.R.id.zxj, 6);
        sViewsWithIds.put(com.dratebex.R.id.zde, 7);
        sViewsWithIds.put(com.dratebex.R.id.zdf, 8);
        sViewsWithIds.put(com.dratebex.R.id.pqph_layout, 9);
        sViewsWithIds.put(com.dratebex.R.id.pqph_tv, 10);
        sViewsWithIds.put(com.dratebex.R.id.pqphprice, 11);
        sViewsWithIds.put(com.dratebex.R.id.pqphchg, 12);
        sViewsWithIds.put(com.dratebex.R.id.pqphgain, 13);
        sViewsWithIds.put(com.dratebex.R.id.moreLayout, 14);
        sViewsWithIds.put(com.dratebex.R.id.order_layout, 15);
        sViewsWithIds.put(com.dratebex.R.id.mr_name, 16);
        sViewsWithIds.put(com.dratebex.R.id.mc_name, 17);
        sViewsWithIds.put(com.dratebex.R.id.type_layout, 18);
        sViewsWithIds.put(com.dratebex.R.id.type, 19);
        sViewsWithIds.put(com.dratebex.R.id.tanhao, 20);
        sViewsWithIds.put(com.dratebex.R.id.type_tv, 21);
        sViewsWithIds.put(com.dratebex.R.id.type_icon, 22);
        sViewsWithIds.put(com.dratebex.R.id.yxq_layout, 23);
        sViewsWithIds.put(com.dratebex.R.id.yxq_tv, 24);
        sViewsWithIds.put(com.dratebex.R.id.yxq_icon, 25);
        sViewsWithIds.put(com.dratebex.R.id.price_type, 26);
        sViewsWithIds.put(com.dratebex.R.id.price_sjd, 27);
        sViewsWithIds.put(com.dratebex.R.id.edit_price_layout, 28);
        sViewsWithIds.put(com.dratebex.R.id.cut_price, 29);
        sViewsWithIds.put(com.dratebex.R.id.cut_share, 30);
        sViewsWithIds.put(com.dratebex.R.id.edit_price, 31);
        sViewsWithIds.put(com.dratebex.R.id.add_price, 32);
        sViewsWithIds.put(com.dratebex.R.id.add_share, 33);
        sViewsWithIds.put(com.dratebex.R.id.num_layout, 34);
        sViewsWithIds.put(com.dratebex.R.id.num_tv, 35);
        sViewsWithIds.put(com.dratebex.R.id.cut_num, 36);
        sViewsWithIds.put(com.dratebex.R.id.cut_num_share, 37);
        sViewsWithIds.put(com.dratebex.R.id.edit_num, 38);
        sViewsWithIds.put(com.dratebex.R.id.add_num, 39);
        sViewsWithIds.put(com.dratebex.R.id.add_num_share, 40);
        sViewsWithIds.put(com.dratebex.R.id.cv_layout, 41);
        sViewsWithIds.put(com.dratebex.R.id.cv_rv, 42);
        sViewsWithIds.put(com.dratebex.R.id.jyfs_layout, 43);
        sViewsWithIds.put(com.dratebex.R.id.jyfs, 44);
        sViewsWithIds.put(com.dratebex.R.id.ddje, 45);
        sViewsWithIds.put(com.dratebex.R.id.gml, 46);
        sViewsWithIds.put(com.dratebex.R.id.zdkm_tv, 47);
        sViewsWithIds.put(com.dratebex.R.id.zdkm, 48);
        sViewsWithIds.put(com.dratebex.R.id.mr, 49);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderFormBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 50 slots: the root plus 49 ids. A slot whose view is not found stays null and is passed
        // to the superclass as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private OrderFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the superclass's parameters, not
        // slot order. Trace: the first argument is slot 39 (add_num), then slots 40, 32 and 33,
        // and the last is slot 6 (zxj). Each cast must match the widget type in the layout, or the
        // cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (views.BaseBar) bindings[1]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (views.DinTextView) bindings[45]
            , (views.DinEditText) bindings[38]
            , (views.DinEditText) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (views.DinTextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (views.PingTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (views.DinTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (views.DinTextView) bindings[12]
            , (views.DinTextView) bindings[13]
            , (views.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (views.DinTextView) bindings[7]
            , (views.DinTextView) bindings[8]
            , (views.DinTextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (views.DinTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used on the root. setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every notice is ignored and reported as not dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
