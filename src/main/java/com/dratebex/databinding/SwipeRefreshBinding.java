/*
 * Binds a LinearLayout root into MarkHothyBinding's fields. The views are a bar, a layout with an
 * icon (zdf_layout, zdf_icon), a SmartRefreshLayout around a RecyclerView, and an empty-state
 * layout with its text. The public constructor collects the views, and the private one casts them
 * by position and schedules the first bind. There are no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class SwipeRefreshBinding extends MarkHothyBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 in the order the views are listed; slot 0 is the root.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.zdf_layout, 2);
        sViewsWithIds.put(R.id.zdf_icon, 3);
        sViewsWithIds.put(R.id.swipe,4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.empty_tv,7);


    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mBoundView0;

    public SwipeRefreshBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots: the root plus the seven views with ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass's parameter order, which runs almost backwards through
        // the slots: 1, 6, 7, 5, 4, 3, 2. Each cast must match the view type at that slot.
        super(dataBindingComponent, view, 0,
                (BaseBar) objArr[1],
                (LinearLayout) objArr[6],
                (TextView)objArr[7],
                (RecyclerView)objArr[5],
                (SmartRefreshLayout) objArr[4],
                (ImageView) objArr[3],
                (LinearLayout)objArr[2]);
        this.mBoundView0 = (LinearLayout) objArr[0];
        this.mBoundView0.setTag(null);




        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Reads the flag under the same lock that executeBindings uses to clear it.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply to the views; only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }
}
