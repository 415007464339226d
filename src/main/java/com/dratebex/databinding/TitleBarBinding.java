/*
 * Binds a title bar layout. Nine tagged views under a LinearLayout root, among them a StatusView,
 * DinTextViews, FrameLayouts and an ImageView, are collected into a ten-slot array and passed to
 * the superclass. The constructor then clears the root tag, stores this binding on the root and
 * schedules a pass. That pass only resets dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends TradeBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot numbers run from bar in slot 1 to container in slot 9. The superclass receives the
        // views in its own parameter order, starting with account_no from slot 3.
        VIEW_IDS.put(com.dratebex.R.id.bar, 1);
        VIEW_IDS.put(com.dratebex.R.id.title_layout, 2);
        VIEW_IDS.put(com.dratebex.R.id.account_no, 3);
        VIEW_IDS.put(com.dratebex.R.id.search, 4);
        VIEW_IDS.put(com.dratebex.R.id.message, 5);
        VIEW_IDS.put(com.dratebex.R.id.wd_num, 6);
        VIEW_IDS.put(com.dratebex.R.id.tip_layout, 7);
        VIEW_IDS.put(com.dratebex.R.id.tip, 8);
        VIEW_IDS.put(com.dratebex.R.id.container, 9);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast type and the argument position must both agree with the layout and the
        // superclass. For example, bindings[9] is the container FrameLayout and goes third.
        super(bindingComponent, root, 0
                , (views.DinTextView) bindings[3]
                , (views.StatusView) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (views.DinTextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always returns false; the local field count passed to the superclass is 0.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
