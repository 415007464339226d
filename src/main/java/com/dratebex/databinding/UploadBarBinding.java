/*
 * Binds a layout whose root LinearLayout holds a BaseBar, a RecyclerView and two TextViews, found
 * by the ids bar, rv, tip and upload. mapBindings fills a five-slot array, and the private
 * constructor casts slots 1 to 4 into the superclass constructor's arguments. No variables or
 * observed fields exist, so the only state is dirtyFlags, guarded by synchronizing on this.
 * invalidateAll sets it to 0x1, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class UploadBarBinding extends LogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.rv, 2);
        viewsWithIds.put(R.id.tip, 3);
        viewsWithIds.put(R.id.upload, 4);
    }

    public UploadBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 to 4 follow viewsWithIds. includes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UploadBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the ids: slot 3 is tip and slot 4 is upload, both TextView, so
        // swapping these two indexes still compiles.
        super(bindingComponent, root, 0, (BaseBar)bindings[1], (RecyclerView)bindings[2], (TextView)bindings[3],
                (TextView)bindings[4]);
        // Replaced by 0x1 when invalidateAll runs at the end of the constructor.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        // Clears the layout tag mapBindings used, then stores this binding on root so it can be
        // looked up from the view.
        rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only clears the flag, because no views here take bound values.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as the local field count leaves nothing to observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
