/*
 * Binds a layout of 38 identified views, including a NestedScrollView, to the fields of
 * FQuotesIpoBinding, many of them custom view classes from the views package. The public
 * constructor has mapBindings fill a 39-slot array, placing each id at the index sViewsWithIds
 * gives it and the root at index 0. The private constructor casts slots 1 to 38 to their view
 * classes for the parent and keeps the root in rootLayout. invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings resets the flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Holds view references for the FQuotesIpoBinding fields. The layout has no variables or
 * expressions, so after construction the only state is the dirty flag.
 */
public class StockInfoBinding extends FQuotesIpoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 38 each appear once and in order; index 0 stays free for the root, which
        // mapBindings places itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.ipo_progress, 2);
        sViewsWithIds.put(R.id.zgs, 3);
        sViewsWithIds.put(R.id.symbol, 4);
        sViewsWithIds.put(R.id.market, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.jgqj, 7);
        sViewsWithIds.put(R.id.msgs, 8);
        sViewsWithIds.put(R.id.msgs_unit, 9);
        sViewsWithIds.put(R.id.qgje, 10);
        sViewsWithIds.put(R.id.fxgb, 11);
        sViewsWithIds.put(R.id.fxgb_unit, 12);
        sViewsWithIds.put(R.id.zgb, 13);
        sViewsWithIds.put(R.id.zgb_unit, 14);
        sViewsWithIds.put(R.id.yjsz, 15);
        sViewsWithIds.put(R.id.yjsz_unit, 16);
        sViewsWithIds.put(R.id.yjsz2, 17);
        sViewsWithIds.put(R.id.yjsz_unit2, 18);
        sViewsWithIds.put(R.id.rzbs_layout, 19);
        sViewsWithIds.put(R.id.rzbs, 20);
        sViewsWithIds.put(R.id.rzbs_unit, 21);
        sViewsWithIds.put(R.id.rzll_layout, 22);
        sViewsWithIds.put(R.id.rzll, 23);
        sViewsWithIds.put(R.id.bjr_icon, 24);
        sViewsWithIds.put(R.id.bjr, 25);
        sViewsWithIds.put(R.id.gsjj, 26);
        sViewsWithIds.put(R.id.flipper, 27);
        sViewsWithIds.put(R.id.comment_layout, 28);
        sViewsWithIds.put(R.id.iv_comment, 29);
        sViewsWithIds.put(R.id.tv_comment, 30);
        sViewsWithIds.put(R.id.warn_layout, 31);
        sViewsWithIds.put(R.id.iv_warn, 32);
        sViewsWithIds.put(R.id.tv_warn, 33);
        sViewsWithIds.put(R.id.zg_layout, 34);
        sViewsWithIds.put(R.id.option_layout, 35);
        sViewsWithIds.put(R.id.iv_option, 36);
        sViewsWithIds.put(R.id.tv_option, 37);
        sViewsWithIds.put(R.id.trade, 38);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public StockInfoBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 39 covers the 38 mapped ids plus the root; every index used in the casts below is below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private StockInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the view class the parent field expects: if the layout uses a different
        // class for an id, for example a plain TextView where views.DinTextView is cast from slot
        // 11 (R.id.fxgb), construction fails with ClassCastException. Arguments follow the
        // parent's parameter order, not slot order, so bindings[25] (R.id.bjr) comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (views.FakeBoldTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (views.ViewsFlipper) bindings[27]
            , (views.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (views.DynamicExpandableTextView) bindings[26]
            , (views.IPOProgressView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (views.DinTextView) bindings[7]
            , (views.PingTextView) bindings[5]
            , (views.DinTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (views.DinTextView) bindings[10]
            , (views.DinTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (views.DinTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (views.DinTextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (views.DinTextView) bindings[15]
            , (views.DinTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (views.DinTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout; the parent takes no argument for it, so this class
        // holds it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag on the root served only to locate it during mapping and is cleared now.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so code holding only the view can get the binding
        // back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized(this) {
                // Clearing to 0 ends the pending state that hasPendingBindings reports.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the parent registers no observable fields, so this never requests a
        // rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }


    /**
     * Holds -1 from the end of the parent constructor until invalidateAll sets 1 a few lines
     * later.
     */
    private long mDirtyFlags = -1L;
}
