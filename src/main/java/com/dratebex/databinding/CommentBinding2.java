/*
 * Binds a comment layout whose FrameLayout, at slot 1, hosts an included empty_view layout, and
 * passes that child binding plus three id-bearing views to UserBinding. mapBindings fills 6 slots:
 * root at 0, frame at 1, include at 2 and ids at 3 to 5. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are each forwarded to includedBinding, which keeps parent
 * and child in step. A change reported by the child sets bit 1L of mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class CommentBinding2 extends UserBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout mFrameLayout;
    private long mDirtyFlags = -1L;

    static {
        // Room for 6 slots. setIncludes says the view at slot 1 includes empty_view and that its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_rv, 3);
        sViewsWithIds.put(R.id.icon_hint, 4);
        sViewsWithIds.put(R.id.comment_bottom, 5);
    }

    public CommentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding as local field 0. The argument
        // order must match the UserBinding constructor.
        super(bindingComponent, root, 1, (TextView) bindings[5], (RecyclerView) bindings[3], (IncludedHeaderBinding) bindings[2],
                (ImageView) bindings[4]);
        // Registers the child as a contained binding so its changes reach onFieldChange with index
        // 0.
        this.setContainedBinding(this.includedBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 is the container the include sits in; its tag is cleared like the root's.
        this.mFrameLayout = (FrameLayout) bindings[1];
        this.mFrameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner down so the include observes the same lifecycle as its parent.
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L marks the whole layout, while bit 1L is kept for a change in the include, so the
            // two can be told apart.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the child too, so its views are rebound in the same pass.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after clearing this flag, so one rebind of the parent
        // also refreshes the include.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    protected boolean onFieldChange(int index, Object input, int bindingId) {
        // Only local field 0, the include, is watched; any other index is ignored.
        if (index != 0) {
            return false;
        }
        return this.onChangeInclude((EmptyViewBinding) input, bindingId);
    }

    private boolean onChangeInclude(EmptyViewBinding input, int bindingId) {
        // Field id 0 sets bit 1L and returns true, which makes the base class schedule a rebind.
        // Any other field id returns false and leaves the flags alone.
        if (bindingId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
