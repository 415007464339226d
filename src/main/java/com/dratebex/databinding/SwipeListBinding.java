/*
 * Binds a list layout that wraps a bar, a SmartRefreshLayout, a RecyclerView and an included
 * empty_view layout. Unlike a flat binding, it keeps the included binding in step with itself:
 * invalidation, pending-binding checks, execution and the lifecycle owner are all forwarded to
 * emptyView. The dirty flag uses bit 0x1 for a change reported by the included binding and bit 0x2
 * for a full invalidation. Either bit makes hasPendingBindings true until executeBindings clears
 * both.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class SwipeListBinding extends PriceAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 6 slots. The entry below says that the view in slot 1 includes
        // empty_view and that the included binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6); 
        sIncludes.setIncludes(1, 
            new String[] {"empty_view"}, 
            new int[] {2}, 
            new int[] {com.dratebex.R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // These ids start at 3 because slots 0 to 2 are the root, the include container and the
        // included binding.
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;

    public SwipeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields: only the included binding, watched as local
        // field 0. The arguments are in alphabetical order of the ids (bar, include, rv, swipe).
        super(bindingComponent, root, 1
            , (views.BaseBar) bindings[3]
            , (com.dratebex.databinding.IncludedHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // This makes this binding the parent of the included binding, so its changes reach
        // onFieldChange here and it is executed together with this one.
        setContainedBinding(this.emptyView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the FrameLayout that holds the include; its tag is cleared like the root's.
        this.emptyContainer = (FrameLayout) bindings[1];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * A fieldId of 0 means the whole included object changed. This sets bit 0x1 and returns true
     * so the base class schedules a rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeEmptyView(IncludedHeaderBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
        // Clearing the own flags first and then running the included binding's pending work means
        // that one executeBindings call leaves both bindings with nothing pending.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags set, an outstanding rebind in the included binding keeps this
        // returning true.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets 0x2, replacing any 0x1 bit, and then invalidates the included binding
            // before requesting a rebind of both.
            mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id returns false, so no rebind is
        // scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((IncludedHeaderBinding) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
