/*
 * Binds the 31 id-bearing views of an account page layout to typed fields of
 * PagerTradeAccountBinding, so callers reach them without looking views up by id. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree once into a 32-slot array.
 * The private constructor casts each slot into the superclass constructor and keeps slot 0 as the
 * root FrameLayout. One long, mDirtyFlags, is shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings and records whether a rebind is due. No variables or
 * observable fields are bound, so a rebind only clears that flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.MaxHeightRecyclerView;
import views.skinView.SkinIndicatorView;

public class AccountPageBinding extends PagerTradeAccountBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Each put fixes the slot a view lands in; the private constructor reads the slots by
        // these numbers, so renumbering one means changing the matching cast too.
        sViewsWithIds.put(com.dratebex.R.id.swipe, 1);

        sViewsWithIds.put(com.dratebex.R.id.appbar, 2);

        sViewsWithIds.put(com.dratebex.R.id.tv_currency, 3);

        sViewsWithIds.put(com.dratebex.R.id.v_reset, 4);

        sViewsWithIds.put(com.dratebex.R.id.tv_total_assets, 5);

        sViewsWithIds.put(com.dratebex.R.id.tv_chg, 6);

        sViewsWithIds.put(com.dratebex.R.id.tv_gain, 7);

        sViewsWithIds.put(com.dratebex.R.id.tv_ccsz, 8);

        sViewsWithIds.put(com.dratebex.R.id.tv_xjye, 9);

        sViewsWithIds.put(com.dratebex.R.id.tv_ccyk, 10);

        sViewsWithIds.put(com.dratebex.R.id.tv_ccykl, 11);

        sViewsWithIds.put(com.dratebex.R.id.tv_ljyk, 12);

        sViewsWithIds.put(com.dratebex.R.id.tv_ljykl, 13);

        sViewsWithIds.put(com.dratebex.R.id.vp_menu, 14);

        sViewsWithIds.put(com.dratebex.R.id.indicator, 15);

        sViewsWithIds.put(com.dratebex.R.id.tab, 16);

        sViewsWithIds.put(com.dratebex.R.id.cc_layout, 17);

        sViewsWithIds.put(com.dratebex.R.id.cc_line, 18);

        sViewsWithIds.put(com.dratebex.R.id.rv_cc, 19);

        sViewsWithIds.put(com.dratebex.R.id.wt_layout, 20);

        sViewsWithIds.put(com.dratebex.R.id.wt_line, 21);

        sViewsWithIds.put(com.dratebex.R.id.rv_wt, 22);

        sViewsWithIds.put(com.dratebex.R.id.empty_layout, 23);

        sViewsWithIds.put(com.dratebex.R.id.empty_tv, 24);

        sViewsWithIds.put(com.dratebex.R.id.account, 25);

        sViewsWithIds.put(com.dratebex.R.id.v_market, 26);

        sViewsWithIds.put(com.dratebex.R.id.tv_account, 27);

        sViewsWithIds.put(com.dratebex.R.id.asset_layout, 28);

        sViewsWithIds.put(com.dratebex.R.id.rv_asset, 29);

        sViewsWithIds.put(com.dratebex.R.id.join_layout, 30);

        sViewsWithIds.put(com.dratebex.R.id.outside, 31);

    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRoot;

    /**
     * The slot count of 32 is the 31 ids above plus the root at slot 0, so it must stay one more
     * than the highest slot used in sViewsWithIds.
     */
    public AccountPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private AccountPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the superclass parameter order and the real view type in the
        // layout, or a ClassCastException is thrown here. For example, bindings[19] is the view
        // with id rv_cc because of its put above. The third argument, 0, tells the base class
        // there are no observable fields to track.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[25]
            , (AppBarLayout) bindings[2]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (SkinIndicatorView) bindings[15]
            , (LinearLayout) bindings[30]
            , (View) bindings[31]
            , (MaxHeightRecyclerView) bindings[29]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[22]
            , (SmartRefreshLayout) bindings[1]
            , (CommonTabLayout) bindings[16]
            , (TextView) bindings[27]
            , (DinTextView) bindings[8]
            , (DinTextView) bindings[10]
            , (DinTextView) bindings[11]
            , (DinTextView) bindings[6]
            , (DinTextView) bindings[3]
            , (DinTextView) bindings[7]
            , (DinTextView) bindings[12]
            , (DinTextView) bindings[13]
            , (DinTextView) bindings[5]
            , (DinTextView) bindings[9]
            , (View) bindings[26]
            , (View) bindings[4]
            , (ViewPager2) bindings[14]
            , (LinearLayout) bindings[20]
            , (FrameLayout) bindings[21]
            );
        // Slot 0 is the root view itself and must be a FrameLayout in the layout.
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the tag the root carried when it was mapped; it is not needed once the slot is
        // filled.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the layout dirty and schedules a rebind right after construction.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     * Field initializers run after the super call and before the rest of the constructor body.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only flag bit this layout uses; hasPendingBindings only checks for a
            // non-zero value.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Ignores the value and reports true for every variable id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so ending a batch only zeroes the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
