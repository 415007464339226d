/*
 * Binds a RelativeLayout root into PdfViewBinding's fields, together with an included base_head
 * header, a content FrameLayout and a CoolIndicator progress view. The header has its own binding,
 * titleBinding, and every step here forwards to it as well: lifecycle owner, invalidation, the
 * pending check and executeBindings. A change reported by the header sets bit value 1 of this
 * binding's flags, and invalidateAll uses bit value 2, so both causes can be pending at once.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

import views.CoolIndicator;

public class IndicatorBinding extends PdfViewBinding {


    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four slots, matching the count passed to mapBindings. The base_head include sits under
        // slot 0 (the root), and its binding is stored in slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});

        // Slot 1 is taken by the include, so the plain views start at slot 2.
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.content,2);

    }

    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mBoundView0;

    public IndicatorBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private IndicatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields. The header binding is field id 0, which
        // onFieldChange handles.
        super(dataBindingComponent, view, 1,
                (FrameLayout)objArr[2],
                (IncludedBarBinding) objArr[1],
                (CoolIndicator)objArr[3]);

        // Registers the header binding as contained in this one, so the header's rebinds are
        // driven through this binding.
        setContainedBinding(this.titleBinding);
        this.mBoundView0 = (RelativeLayout) objArr[0];
        this.mBoundView0.setTag(null);




        setRootTag(view);
        invalidateAll();
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwards the owner so the header binding follows the same lifecycle as this one.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation and is kept apart from bit 1, which header
            // changes set; a full invalidation followed by a header change leaves the flags at 3.
            this.mDirtyFlags = 2;
        }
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

        // Reports pending work when only the header needs a rebind, even if this binding's own
        // flag is already 0.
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
        switch (i) {
            case 0:
                return onChangeHeadLayout((IncludedBarBinding) obj, i2);
            default:
                return false;
        }
    }


    private boolean onChangeHeadLayout(IncludedBarBinding layout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id is reported as not handled.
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
        // Clears this binding's flag, then runs the header's pending bindings so both are up to
        // date after one pass.
        ViewDataBinding.executeBindingsOn(this.titleBinding);

    }
}
