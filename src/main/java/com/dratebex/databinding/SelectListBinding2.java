/*
 * Passes AAlbumBinding typed references to a title container, two title-bar text views, a
 * RecyclerView and a bottom text view, all found under a LinearLayout root.
 * ViewDataBinding.mapBindings fills six slots from viewsWithIds, and the constructor casts them in
 * the parent's parameter order. No data is bound, so dirtyFlags only tracks whether
 * executeBindings still has to run after invalidateAll.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class SelectListBinding2 extends AAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 5; with the root at slot 0 this gives the count of 6 used in the public
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_title, 1);
        viewsWithIds.put(R.id.tv_cancel, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.rv, 4);
        viewsWithIds.put(R.id.next_container, 5);
    }

    public SelectListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SelectListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 1, the RelativeLayout, comes first
        // and slot 5, a TextView, second, as the parent's constructor expects.
        super(bindingComponent, root, 0
                , (RelativeLayout ) bindings[1]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView ) bindings[2]
                , (TextView ) bindings[3]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root and then stores this binding on root
        // with setRootTag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, as the 0 passed to the parent shows, so every change report
        // returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing; executeBindings reads no variables.
        return true;
    }
}
