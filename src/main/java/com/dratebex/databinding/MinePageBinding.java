/*
 * Binds a layout whose LinearLayout root holds a SmartRefreshLayout, an avatar ImageView, two
 * FakeBoldTextViews, a DinTextView and several LinearLayout and TextView rows. The public
 * constructor maps 21 slots, and the private one casts slots 1 to 20 into the superclass in that
 * class's parameter order. No variables or observable fields exist, so the only moving part is
 * dirtyFlags, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class MinePageBinding extends MeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.message, 2);
        viewsWithIds.put(R.id.wd_num, 3);
        viewsWithIds.put(R.id.tip_layout, 4);
        viewsWithIds.put(R.id.tip, 5);
        viewsWithIds.put(R.id.swipe, 6);
        viewsWithIds.put(R.id.top_layout, 7);
        viewsWithIds.put(R.id.avatar, 8);
        viewsWithIds.put(R.id.nickname, 9);
        viewsWithIds.put(R.id.sign, 10);
        viewsWithIds.put(R.id.jf_layout, 11);
        viewsWithIds.put(R.id.sdhq, 12);
        viewsWithIds.put(R.id.yjtx, 13);
        viewsWithIds.put(R.id.bzzx, 14);
        viewsWithIds.put(R.id.yjfk, 15);
        viewsWithIds.put(R.id.hdzx, 16);
        viewsWithIds.put(R.id.yqhy, 17);
        viewsWithIds.put(R.id.zxkf, 18);
        viewsWithIds.put(R.id.pfsz, 19);
        // 20 is the highest slot, so mapBindings is asked for 21 slots to cover it and the root.
        viewsWithIds.put(R.id.sz, 20);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every read and write below holds this object's lock.
     */
    private long dirtyFlags = -1;
    public MinePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }
    private MinePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 20 is used exactly once; for example bindings[6], mapped from
        // R.id.swipe, is the SmartRefreshLayout passed tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (views.FakeBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (views.FakeBoldTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (views.DinTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is not in viewsWithIds; mapBindings puts the root there, so it is cast as the
        // LinearLayout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling the first pass, so a fresh binding reports pending
        // work until that pass executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no ids to dispatch, so no change marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is written, so this pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
