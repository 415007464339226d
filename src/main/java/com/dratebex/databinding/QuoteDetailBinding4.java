/*
 * Gives typed access to a view tree with a LinearLayout root and seventeen mapped children, and
 * runs the library's rebind cycle on it. mapBindings walks the root and fills an 18-slot array
 * through sViewsWithIds. The private constructor casts each child slot in the superclass parameter
 * order and holds the root in its own field. A lock-guarded dirtyFlags word marks a pending
 * rebind; since no variable or observable is bound, executeBindings only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

public class QuoteDetailBinding4 extends PreMarketViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 17, with slot 0 kept for the root. For example, arrow goes
        // to slot 17 and becomes the first argument, an ImageView; pq_cje goes to slot 10 and
        // becomes the second, a DinTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.tanhao, 2);
        sViewsWithIds.put(R.id.pq_zxj_zde_zdf, 3);
        sViewsWithIds.put(R.id.pq_time, 4);
        sViewsWithIds.put(R.id.pq_type, 5);
        sViewsWithIds.put(R.id.pq_content_layout, 6);
        sViewsWithIds.put(R.id.pq_high_name, 7);
        sViewsWithIds.put(R.id.pq_high, 8);
        sViewsWithIds.put(R.id.pq_cje_name, 9);
        sViewsWithIds.put(R.id.pq_cje, 10);
        sViewsWithIds.put(R.id.unit_cje, 11);
        sViewsWithIds.put(R.id.pq_low_name, 12);
        sViewsWithIds.put(R.id.pq_low, 13);
        sViewsWithIds.put(R.id.pq_vol_name, 14);
        sViewsWithIds.put(R.id.pq_vol, 15);
        sViewsWithIds.put(R.id.unit_vol, 16);
        sViewsWithIds.put(R.id.arrow, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public QuoteDetailBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots, made up of 17 mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuoteDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the superclass order, not slot order. A cast fails with
        // ClassCastException if the layout uses another view type under that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (DinTextView) bindings[10]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[6]
            , (DinTextView) bindings[8]
            , (TextView) bindings[7]
            , (DinTextView) bindings[13]
            , (TextView) bindings[12]
            , (DinTextView) bindings[4]
            , (TextView) bindings[5]
            , (DinTextView) bindings[15]
            , (TextView) bindings[14]
            , (DinTextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            );
        // The superclass takes no root argument, so the root is cast to a LinearLayout and kept
        // here.
        this.rootView = (LinearLayout) bindings[0];
        // This clears the root's plain tag; setRootTag then attaches this binding under the
        // library's keyed tag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x1 rather than ORing, since one bit already means a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero between construction or invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // With no declared variables, any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to evaluate, so it only resets the pending state under the
            // shared lock.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
