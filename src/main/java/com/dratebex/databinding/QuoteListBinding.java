/*
 * Hands OptionalListBinding typed references to a list layout's views: a title area with two
 * header layouts and their icons, a SmartRefreshLayout and a RecyclerView.
 * ViewDataBinding.mapBindings fills a 9-slot array from the root LinearLayout using viewsWithIds,
 * and the constructor casts the slots in the parent's parameter order. No variables are bound, so
 * dirtyFlags only marks a pending rebind between invalidateAll and executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuoteListBinding extends OptionalListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 8; a view whose id is not listed here is not captured and gets no
        // field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_layout, 1);
        viewsWithIds.put(R.id.zxj_layout, 2);
        viewsWithIds.put(R.id.zxj_icon, 3);
        viewsWithIds.put(R.id.zdf_layout, 4);
        viewsWithIds.put(R.id.zdf_tv, 5);
        viewsWithIds.put(R.id.zdf_icon, 6);
        viewsWithIds.put(R.id.swipe, 7);
        viewsWithIds.put(R.id.rv, 8);
    }

    public QuoteListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private QuoteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows OptionalListBinding's constructor, not the slots: slot 8, the
        // RecyclerView, comes first and slot 7, the SmartRefreshLayout, second. Swapping two
        // arguments of different types fails the cast at construction.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[7]
                , (FrameLayout ) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout ) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout ) bindings[2]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, so a first executeBindings pass is scheduled
        // right after construction.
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
            // Any nonzero value counts as pending, including the initial -1L before the first
            // pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing; no binding in executeBindings depends on a
        // variable.
        return true;
    }
}
