/*
 * Binds a LinearLayout root into SubscribeRecordBinding's fields: a bar, a SmartRefreshLayout, a
 * RecyclerView, and a FrameLayout that holds an included empty_view layout. The included layout's
 * binding, headerBinding, is managed as a child. Lifecycle owner, invalidation, the pending check
 * and executeBindings all forward to it. A change reported by it sets bit value 1 of the flags,
 * and invalidateAll uses bit value 2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class RefreshListBinding3 extends SubscribeRecordBinding {


    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six slots, matching the count passed to mapBindings. The empty_view include sits under
        // slot 1 (the FrameLayout, not the root), and its binding is stored in slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});

        // Slots 0 to 2 are taken by the root, the FrameLayout and the include, so the views with
        // ids start at 3.
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.swipe,4);
        sViewsWithIds.put(R.id.rv, 5);


    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final FrameLayout mBoundView1;

    public RefreshListBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 observed local field: the included binding, as field id 0.
        super(dataBindingComponent, view, 1,
                (BaseBar) objArr[3],
                (IncludedHeaderBinding) objArr[2],
                (RecyclerView)objArr[5],
                (SmartRefreshLayout) objArr[4]);

        // Links the included binding as a child, so its rebinds go through this binding.
        setContainedBinding(this.headerBinding);
        this.mBoundView0 = (LinearLayout) objArr[0];
        this.mBoundView0.setTag(null);
        // The FrameLayout in slot 1 has no id entry; it is kept privately, and its tag is cleared
        // like the root's.
        this.mBoundView1 = (FrameLayout) objArr[1];
        this.mBoundView1.setTag(null);




        setRootTag(view);
        invalidateAll();
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 leaves bit 1 free for changes from the include, so both can be pending
            // at once (flags 3).
            this.mDirtyFlags = 2;
        }
        this.headerBinding.invalidateAll();

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // A pending change in the included binding alone is enough to report work.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // The include's binding is typed as IncludedHeaderBinding, so this cast must match the
        // empty_view layout's binding class.
        return onChangeEmptyView((IncludedHeaderBinding) obj, i2);
    }


    private boolean onChangeEmptyView(IncludedHeaderBinding layout, int fieldId) {
        // Only fieldId 0 dirties this binding; other ids report that nothing was handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears this binding's flag first, then runs the included binding's pending work.
        ViewDataBinding.executeBindingsOn(this.headerBinding);

    }
}
