/*
 * Binds a layout with a LinearLayout root and five views found by id: a views.BaseBar, a
 * SmartRefreshLayout, a RecyclerView, a LinearLayout and a TextView. The constructor passes these
 * to MineMessageBinding. Nothing is observed and no variables are kept, so the only state is
 * dirtyFlags. invalidateAll sets it to 1 and executeBindings clears it to 0.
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

import com.dratebex.R;

public class RefreshListBinding5 extends MineMessageBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bar, 1);
        VIEWS_WITH_IDS.put(R.id.swipe, 2);
        VIEWS_WITH_IDS.put(R.id.rv, 3);
        VIEWS_WITH_IDS.put(R.id.empty_layout, 4);
        VIEWS_WITH_IDS.put(R.id.tv, 5);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: root 0, bar 1, swipe 2, rv 3, empty_layout 4 and tv 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id names alphabetically, so empty_layout (slot 4) comes before
        // rv (3) and swipe (2). A misplaced argument fails its cast at runtime, since every type
        // here differs from its neighbours.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // This is the last step, so the first rebind is requested only after every view and the
        // root tag are in place.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
