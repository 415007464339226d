/*
 * Binds a stock index detail layout of 26 slots: a root LinearLayout, a FrameLayout hosting an
 * included empty_view, an AppBarLayout, tab and pager views, a RecyclerView, a ViewsFlipper and
 * several icon-and-text rows. All of these except the two outer layouts go to the
 * QuotesIndexBinding parent. The public constructor maps the tree once. The private one casts the
 * slots, registers the included binding as contained, and keeps the root and frame layouts itself.
 * Flags use 0x2 for a full invalidate and 0x1 for a change reported by the included view.
 * executeBindings clears them and runs the included binding, and the lifecycle owner is passed
 * down to it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;

import views.MoreIndexView;
import views.StockMajorIndex;
import views.ViewsFlipper;

public class StockDetailBinding4 extends QuotesIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the FrameLayout, slot 2 the included empty_view, and slots 3
        // to 25 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits inside the view at slot 1, which the constructor keeps as mFrameLayout,
        // and its binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"empty_view"}
                , new int[]{2}
                , new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot read in the constructor, for example R.id.rv at 14 becomes the
        // RecyclerView from bindings[14].
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.v_more_index, 4);
        sViewsWithIds.put(R.id.major_view, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.tab_more, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.member_title_layout, 9);
        sViewsWithIds.put(R.id.jg_layout, 10);
        sViewsWithIds.put(R.id.jg_icon, 11);
        sViewsWithIds.put(R.id.zdf_layout, 12);
        sViewsWithIds.put(R.id.zdf_icon, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.flipper, 15);
        sViewsWithIds.put(R.id.comment_layout, 16);
        sViewsWithIds.put(R.id.iv_comment, 17);
        sViewsWithIds.put(R.id.tv_comment, 18);
        sViewsWithIds.put(R.id.warn_layout, 19);
        sViewsWithIds.put(R.id.iv_warn, 20);
        sViewsWithIds.put(R.id.tv_warn, 21);
        sViewsWithIds.put(R.id.zg_layout, 22);
        sViewsWithIds.put(R.id.option_layout, 23);
        sViewsWithIds.put(R.id.iv_option, 24);
        sViewsWithIds.put(R.id.tv_option, 25);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final FrameLayout mFrameLayout;
    private long mDirtyFlags = -1L;

    public StockDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private StockDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included binding cast from bindings[2], which
        // onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (LinearLayout) bindings[16]
                , (IncludedHeaderBinding) bindings[2]
                , (ViewsFlipper) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[24]
                , (ImageView) bindings[20]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (StockMajorIndex) bindings[5]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[23]
                , (RecyclerView) bindings[14]
                , (SlidingTabLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[21]
                , (MoreIndexView) bindings[4]
                , (ViewPager) bindings[8]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[22]);
        // includedHeader is the parent's field for the included binding; registering it must
        // follow the super call that assigns it.
        setContainedBinding(this.includedHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFrameLayout = (FrameLayout) bindings[1];
        // Both kept layouts have their tags cleared before setRootTag stores this binding on root.
        this.mFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs in the same pass, after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still owed by the included binding makes this binding count as pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this container.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops any pending 0x1, because the full rebind also covers the
                // included binding, which is invalidated next.
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; the object is cast to EmptyViewBinding
                // before the field id is checked.
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized (this) {
                        // Example: from 0 after a pass, an all-field change makes the flags 0x1,
                        // so hasPendingBindings returns true, and returning true requests a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
