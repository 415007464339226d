/*
 * Binds a RelativeLayout root and 53 views with ids into the many fields of IpoDetailsBinding.
 * These include a bar, a ScrollView, two groups of oval and line views (oval1–oval5 with
 * line1–line4, and oval41–oval44 with line41–line43), time labels, several layouts and many text
 * rows. The public constructor collects the views into a 54-slot array. The private constructor
 * casts each slot into the superclass's fields by position. No variables or observed fields exist,
 * so a rebind only clears the dirty flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DynamicExpandableTextView;

public class StockDetailBinding3 extends IpoDetailsBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a unique slot from 1 to 53; slot 0 is the root. To add a view, give it slot
        // 54, raise the array size below to 55, and put its cast at the matching position in the
        // superclass constructor call.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.market, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.symbol, 6);
        sViewsWithIds.put(R.id.zgs, 7);
        sViewsWithIds.put(R.id.sv,8);
        sViewsWithIds.put(R.id.five_layout,9);
        sViewsWithIds.put(R.id.oval1,10);
        sViewsWithIds.put(R.id.line1,11);
        sViewsWithIds.put(R.id.oval2,12);
        sViewsWithIds.put(R.id.line2,13);
        sViewsWithIds.put(R.id.oval3,14);
        sViewsWithIds.put(R.id.line3,15);
        sViewsWithIds.put(R.id.oval4,16);
        sViewsWithIds.put(R.id.line4,17);
        sViewsWithIds.put(R.id.oval5,18);
        sViewsWithIds.put(R.id.four_layout,19);
        sViewsWithIds.put(R.id.oval41,20);
        sViewsWithIds.put(R.id.line41,21);
        sViewsWithIds.put(R.id.oval42,22);
        sViewsWithIds.put(R.id.line42,23);
        sViewsWithIds.put(R.id.oval43,24);
        sViewsWithIds.put(R.id.line43,25);
        sViewsWithIds.put(R.id.oval44,26);
        sViewsWithIds.put(R.id.time1,27);
        sViewsWithIds.put(R.id.time2,28);
        sViewsWithIds.put(R.id.time3,29);
        sViewsWithIds.put(R.id.grey_layout,30);
        sViewsWithIds.put(R.id.time4,31);
        sViewsWithIds.put(R.id.time5,32);
        sViewsWithIds.put(R.id.apjy_layout,33);
        sViewsWithIds.put(R.id.ap_jz,34);
        sViewsWithIds.put(R.id.cash_end_layout,35);
        sViewsWithIds.put(R.id.xjrg,36);
        sViewsWithIds.put(R.id.finance_end_layout,37);
        sViewsWithIds.put(R.id.rzrg,38);
        sViewsWithIds.put(R.id.currency,39);
        sViewsWithIds.put(R.id.xgdm,40);
        sViewsWithIds.put(R.id.xgmc,41);
        sViewsWithIds.put(R.id.jgqj,42);
        sViewsWithIds.put(R.id.msgs,43);
        sViewsWithIds.put(R.id.qgje,44);
        sViewsWithIds.put(R.id.fxgb,45);
        sViewsWithIds.put(R.id.zgb,46);
        sViewsWithIds.put(R.id.yjsz,47);
        sViewsWithIds.put(R.id.tv,48);
        sViewsWithIds.put(R.id.bjr_icon,49);
        sViewsWithIds.put(R.id.bjr,50);
        sViewsWithIds.put(R.id.rzbs_layout,51);
        sViewsWithIds.put(R.id.rzbs,52);
        sViewsWithIds.put(R.id.gsjj,53);




    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mBoundView0;

    public StockDetailBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 54 is one more than the highest slot (53); a smaller size would leave no room for the
        // last views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 54, sIncludes, sViewsWithIds));
    }

    private StockDetailBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow IpoDetailsBinding's parameter order, not slot order. For example, the
        // first two are slot 34 (ap_jz) as a TextView and then slot 33 (apjy_layout) as a
        // RelativeLayout. Each cast must match the view's real type in the layout, or construction
        // fails with a ClassCastException. Moving a single argument silently assigns a view to the
        // wrong field when the types agree, as with the many plain View ovals and lines.
        super(dataBindingComponent, view, 0,
                (TextView) objArr[34],
                (RelativeLayout) objArr[33],
                (BaseBar) objArr[1],
                (TextView) objArr[50],
                (ImageView) objArr[49],
                (RelativeLayout) objArr[35],
                (TextView)objArr[2],
                (TextView)objArr[39],
                (RelativeLayout)objArr[37],
                (LinearLayout)objArr[9],
                (LinearLayout) objArr[19],
                (TextView)objArr[45],
                (LinearLayout) objArr[30],
                (DynamicExpandableTextView)objArr[53],
                (TextView)objArr[42],
                (View)objArr[11],
                (View)objArr[13],
                (View)objArr[15],
                (View)objArr[17],
                (View)objArr[21],
                (View)objArr[23],
                (View)objArr[25],
                (TextView)objArr[4],
                (TextView)objArr[43],
                (TextView)objArr[5],
                (LinearLayout)objArr[3],
                (View)objArr[10],
                (View)objArr[12],
                (View)objArr[14],
                (View)objArr[16],
                (View)objArr[20],
                (View)objArr[22],
                (View)objArr[24],
                (View)objArr[26],
                (View)objArr[18],
                (TextView)objArr[44],
                (TextView)objArr[52],
                (FrameLayout) objArr[51],
                (TextView)objArr[38],
                (ScrollView)objArr[8],
                (TextView)objArr[6],
                (TextView)objArr[27],
                (TextView)objArr[28],
                (TextView)objArr[29],
                (TextView)objArr[31],
                (TextView)objArr[32],
                (TextView)objArr[48],
                (TextView)objArr[40],
                (TextView)objArr[41],
                (TextView)objArr[36],
                (TextView)objArr[47],
                (TextView)objArr[46],
                (TextView) objArr[7]);
        // The root has no id entry and is kept only here, as a RelativeLayout.
        this.mBoundView0 = (RelativeLayout) objArr[0];
        this.mBoundView0.setTag(null);




        setRootTag(view);
        // Schedules the first bind once the fields and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; the value only matters as non-zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist, so any id is accepted with no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All views are left as inflated; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }
}
