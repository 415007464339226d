/*
 * Binds a layout whose root LinearLayout holds one included base_head layout, and tracks its own
 * dirty state alongside that child binding. The constructor maps the views, passes the child to
 * the superclass and links it to this binding. Its invalidateAll call then marks both bindings
 * dirty and schedules a rebind, and executeBindings later clears the flags and runs the child's
 * bindings. Bit 0x2 marks a full rebind and bit 0x1 marks a change reported by the child.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class HeaderBinding extends PdfOpenBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots. Slot 0, the root, includes base_head, whose binding goes into slot 1
        // and is inflated from R.layout.base_head.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[] {R.layout.base_head});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public HeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-element array: slot 0 holds the root layout and slot 1 holds the
        // included child binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included binding;
        // onFieldChange sees it as local field 0.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            );
        // Links the child to this binding so the child's rebinds run through this one.
        setContainedBinding(include);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a single pass refreshes both bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock, so a clean parent still reports pending work
        // while the child is dirty.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(IncludedBarBinding BaseHead, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags 0 become 0x1, so hasPendingBindings returns true until
                    // executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(include);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
