/*
 * Binds a page whose root is a SmartRefreshLayout, holding a FrameLayout that includes
 * R.layout.empty_view as a child EmptyViewBinding and a RecyclerView. The child is the only
 * observed field, in local slot 0. Its changes set bit 0x1 of mDirtyFlags, while invalidateAll
 * sets 0x2 and invalidates the child as well. hasPendingBindings checks both this binding and the
 * child. executeBindings clears this binding's flags and then runs the child in the same pass.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerPageBinding extends IpoToBeListedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // The FrameLayout in slot 1 includes R.layout.empty_view, and that include's binding goes
        // into slot 2. IncludedLayouts(4) matches the array size.
        sIncludes.setIncludes(1, 
            new String[] {"empty_view"},
            new int[] {2}, new int[] {R.layout.empty_view});
        sViewIdMap.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;


    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root refresh layout, 1 for the frame, 2 for the include, and 3 for
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the included binding.
        super(bindingComponent, root, 1
            , (EmptyViewBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            );
        // Makes this binding the parent of the include, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.includedLayout);
        this.mRootFrame = (FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        // Clears the layout tag on the root view that the superclass holds as refreshLayout.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced, and the child is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is registered, so other IDs return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewBinding((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewBinding(EmptyViewBinding EmptyViewBinding, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 0x1 and asks for a rebind. For example, a child change after
            // invalidateAll makes the flags 0x3 until executeBindings clears them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after this binding's flags are reset.
        executeBindingsOn(includedLayout);
    }
}
