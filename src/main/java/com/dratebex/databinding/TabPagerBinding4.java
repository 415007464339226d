/*
 * Binds a LinearLayout root into SecuritiesAccountBinding2's fields, together with an included
 * base_head header, a SlidingTabLayout and a ViewPager. The header has its own binding,
 * titleBinding, and this binding keeps it in step. Setting the lifecycle owner, invalidating,
 * checking for pending work and executing bindings all forward to it as well. Header changes set
 * bit value 1 of the dirty flags, and invalidateAll sets bit value 2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

public class TabPagerBinding4 extends SecuritiesAccountBinding2 {


    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four slots, matching mapBindings below. The base_head include sits under the root (slot
        // 0), and its binding goes into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});

        // Slot 1 is the include's binding, so the tab and pager take slots 2 and 3.
        sViewsWithIds.put(R.id.tab,2);
        sViewsWithIds.put(R.id.viewpager, 3);


    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mBoundView0;

    public TabPagerBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 observed local field, the header binding with field id 0. The slots are passed in
        // order 1, 2, 3.
        super(dataBindingComponent, view, 1,
                (IncludedBarBinding) objArr[1],
                (SlidingTabLayout)objArr[2],
                (ViewPager)objArr[3]);

        // Makes the header binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        this.mBoundView0 = (LinearLayout) objArr[0];
        this.mBoundView0.setTag(null);




        setRootTag(view);
        invalidateAll();
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Keeps the header binding on the same lifecycle owner as this one.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 keeps full invalidation apart from header changes in bit 1; both together
            // give 3.
            this.mDirtyFlags = 2;
        }
        // Invalidates the header too, so a full rebind also refreshes it.
        this.titleBinding.invalidateAll();

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending header work counts even when this binding's own flag is 0.
        if (this.titleBinding.hasPendingBindings()) {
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
        // Only field id 0, the header binding, is observed; anything else is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeHeadLayout((IncludedBarBinding) obj, i2);
    }


    private boolean onChangeHeadLayout(IncludedBarBinding layout, int fieldId) {
        // fieldId 0 dirties this binding and reports the change as handled; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right after clearing this binding's flag.
        ViewDataBinding.executeBindingsOn(this.titleBinding);

    }
}
