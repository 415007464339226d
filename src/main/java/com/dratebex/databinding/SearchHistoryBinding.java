/*
 * Binds a search layout that includes a separate empty_view layout. The static includes table
 * tells ViewDataBinding.mapBindings to put that layout's binding in slot 1, and viewsWithIds
 * places 12 views in slots 2 to 13. The included binding, held in nestedBinding, is registered
 * with setContainedBinding and kept in step: setLifecycleOwner, invalidateAll, hasPendingBindings
 * and executeBindings all pass through to it. The one observed local field, index 0, is that
 * included binding; a change to it sets bit 0x1 of dirtyFlags, while invalidateAll sets bit 0x2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.DinEditText;
import views.FakeBoldTextView;
import views.ShadowFrameLayout;

public class SearchHistoryBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // 14 is the total slot count; setIncludes says the view in slot 0, the root, holds an
        // include tagged empty_view whose binding goes in slot 1 and is built from
        // R.layout.empty_view.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{R.layout.empty_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit, 2);
        viewsWithIds.put(R.id.btn_clean, 3);
        viewsWithIds.put(R.id.back, 4);
        viewsWithIds.put(R.id.tip_layout, 5);
        viewsWithIds.put(R.id.tip, 6);
        viewsWithIds.put(R.id.commend_layout, 7);
        viewsWithIds.put(R.id.hot_title, 8);
        viewsWithIds.put(R.id.hot_layout, 9);
        viewsWithIds.put(R.id.hot_rv, 10);
        viewsWithIds.put(R.id.history_layout, 11);
        viewsWithIds.put(R.id.history_rv, 12);
        viewsWithIds.put(R.id.search_rv, 13);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle as this binding.
        nestedBinding.setLifecycleOwner(lifecycleOwner);
    }

    public SearchHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private SearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, handled as index 0 in onFieldChange.
        // bindings[1] holds the included binding created from the includes table.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ImageButton) bindings[3]
                , (NestedScrollView) bindings[7]
                , (DinEditText) bindings[2]
                , (IncludedHeaderBinding) bindings[1]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (ShadowFrameLayout) bindings[9]
                , (RecyclerView ) bindings[10]
                , (FakeBoldTextView) bindings[8]
                , (RecyclerView ) bindings[13]
                , (TextView) bindings[6]
                , (LinearLayout ) bindings[5]
        );

        // Links the included binding to this one, so its rebinds are run through this binding's
        // pass.
        setContainedBinding(nestedBinding);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flags are cleared; without
        // it the included view would not refresh when this binding rebinds.
        executeBindingsOn(nestedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the answer is true if either
        // binding is dirty.
        if (nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets bit 1, leaving bit 0 for onChangeEmptyBinding; executeBindings clears both
            // together.
            dirtyFlags = 2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately before
        // the rebind is requested.
        nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed local field, the included layout; any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    // Flags the included empty view as changed (dirty bit 0).
    private boolean onChangeEmptyBinding(EmptyViewBinding EmptyBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding BR._all id, meaning every property of the included
            // binding changed; other field ids leave dirtyFlags alone and return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing it; no variable is read in
        // executeBindings.
        return true;
    }
}
