/*
 * Maps a dialog layout's views to typed fields and passes them to ZnxgFactorBinding. The static
 * viewsWithIds table gives each of 14 view ids a slot, ViewDataBinding.mapBindings walks the root
 * view and fills a 15-slot array, and the private constructor casts each slot to its widget type.
 * No expressions or variables are bound, so dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it and schedules executeBindings through requestRebind, and executeBindings
 * clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class CustomEditDialogBinding extends ZnxgFactorBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Each id's value is its index in the bindings array. Slot 0 is left for the root view, so
        // the highest slot, 14, is why 15 is passed to mapBindings below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.rv, 2);
        viewsWithIds.put(R.id.zdy_layout, 3);
        viewsWithIds.put(R.id.icon, 4);
        viewsWithIds.put(R.id.zdy_edit_layout, 5);
        viewsWithIds.put(R.id.left, 6);
        viewsWithIds.put(R.id.left_unit, 7);
        viewsWithIds.put(R.id.right, 8);
        viewsWithIds.put(R.id.right_unit, 9);
        viewsWithIds.put(R.id.zdy_tv_layout, 10);
        viewsWithIds.put(R.id.qzfw, 11);
        viewsWithIds.put(R.id.tips, 12);
        viewsWithIds.put(R.id.quxiao, 13);
        viewsWithIds.put(R.id.quding, 14);
    }

    public CustomEditDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must stay one above the largest slot in viewsWithIds; adding a view id means
        // raising both the table and this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private CustomEditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ZnxgFactorBinding's parameter order, not slot order, so bindings[4] (an
        // ImageView) comes first. The 0 is the number of observed local fields, which matches
        // onFieldChange handling none.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (EditText ) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (EditText) bindings[8]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (LinearLayout ) bindings[5]
                , (RelativeLayout ) bindings[3]
                , (RelativeLayout ) bindings[10]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find the root, and setRootTag then
        // attaches this binding to root.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
