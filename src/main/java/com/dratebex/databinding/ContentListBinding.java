/*
 * Looks up the views of a layout that has no bound expressions and passes them, cast to their
 * widget types, to the ViewOptionHeaderLandBinding constructor. The public constructor calls
 * mapBindings, which fills a 23-slot array using the viewsWithIds table of resource ID to slot.
 * The private constructor then hands those slots to the superclass, keeps slot 0 as the root
 * LinearLayout, and marks the binding dirty. The only state is dirtyFlags, guarded by the instance
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContentListBinding extends ViewOptionHeaderLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each entry maps a view's resource ID to its slot in the bindings array. Slot 0 is the
        // root, so numbering starts at 1, and the highest slot, 22, must stay below the count of
        // 23 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_title_layout, 1);
        viewsWithIds.put(R.id.right_title_layout, 2);
        viewsWithIds.put(R.id.layout0, 3);
        viewsWithIds.put(R.id.v0, 4);
        viewsWithIds.put(R.id.layout1, 5);
        viewsWithIds.put(R.id.v1, 6);
        viewsWithIds.put(R.id.layout2, 7);
        viewsWithIds.put(R.id.v2, 8);
        viewsWithIds.put(R.id.layout3, 9);
        viewsWithIds.put(R.id.v3, 10);
        viewsWithIds.put(R.id.layout4, 11);
        viewsWithIds.put(R.id.v4, 12);
        viewsWithIds.put(R.id.layout5, 13);
        viewsWithIds.put(R.id.v5, 14);
        viewsWithIds.put(R.id.layout6, 15);
        viewsWithIds.put(R.id.v6, 16);
        viewsWithIds.put(R.id.layout7, 17);
        viewsWithIds.put(R.id.v7, 18);
        viewsWithIds.put(R.id.swipe, 19);
        viewsWithIds.put(R.id.rv, 20);
        viewsWithIds.put(R.id.empty_layout, 21);
        viewsWithIds.put(R.id.empty_tv, 22);
    }

    @NonNull
    private final LinearLayout rootLayout;

    
    private long dirtyFlags;

    public ContentListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the highest slot plus one, so adding a view to viewsWithIds means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));

    }
    private ContentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange handles
        // none. The casts must match each view's real widget type or construction throws
        // ClassCastException. Arguments follow the superclass parameter order, not slot order:
        // slots 21 and 22 (empty_layout, empty_tv) come first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[20]
            , (SmartRefreshLayout) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            );
        // Any nonzero value means bindings are pending; this -1 is replaced by 1 when
        // invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has finished reading the tree.
        this.rootLayout.setTag(null);

        
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last because it calls requestRebind, so every field above must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock keeps the flag consistent with hasPendingBindings and
        // executeBindings on other threads.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // Since the super call registers no observable fields, every id falls to the default and
        // no change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    
    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
