/*
 * Binds a frame layout holding an included empty_view layout and a RecyclerView to FNewsBinding.
 * The included layout has its own binding, linked as a contained child. Changes reported for it,
 * invalidation, pending-binding checks, execution and the lifecycle owner all pass from this
 * parent to that child. Dirty bit 0x1 stands for the child and 0x2 for this binding's own first
 * bind.
 */
package com.dratebex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class EmptyListBinding extends FNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // The root in slot 0 includes layout empty_view, whose binding goes into slot 1. The
        // RecyclerView then takes slot 2, which gives the array length 3.
        includes.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{R.layout.empty_view});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.xw_rv, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private boolean onEmptyViewChanged(EmptyViewBinding viewBinding, int fieldId) {

        // fieldId 0 means the whole child binding changed. Setting bit 0x1 and returning true
        // makes the base class schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Also invalidates the child, so both rebind together.
        includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (IncludedHeaderBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Links the included binding as a child of this one before anything is bound.
        setContainedBinding(includedBinding);;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner, so the included layout uses the same lifecycle.
        includedBinding.setLifecycleOwner(owner);
    }
}
