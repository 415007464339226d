/*
 * Binds a layout with a root LinearLayout, a FrameLayout holding an included empty_view layout,
 * and 26 id-tagged views passed up to WarrantsHeaderBinding. One mapBindings pass fills a 29-slot
 * array whose entries are cast and handed to the superclass. The included binding is registered as
 * a child, so invalidation, pending-binding checks, execution and the lifecycle owner are
 * forwarded to it, and a change it reports with field id 0 sets a dirty bit here.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class RecordListBinding extends WarrantsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // 29 slots: 0 for the root, 1 for the FrameLayout, 2 for the included binding, 3 to 28 for
        // the ids below.
        includes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 1 contains an include tagged empty_view; its binding, inflated from
        // R.layout.empty_view, is stored in slot 2.
        includes.setIncludes(1
            , new String[] {"empty_view"}
            , new int[] {2}
            , new int[] {R.layout.empty_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.left_title_layout, 3);
        viewIdMap.put(R.id.sx_layout, 4);
        viewIdMap.put(R.id.sx_tv, 5);
        viewIdMap.put(R.id.sx_icon, 6);
        viewIdMap.put(R.id.right_title_layout, 7);
        viewIdMap.put(R.id.layout0, 8);
        viewIdMap.put(R.id.v0, 9);
        viewIdMap.put(R.id.layout1, 10);
        viewIdMap.put(R.id.v1, 11);
        viewIdMap.put(R.id.layout2, 12);
        viewIdMap.put(R.id.v2, 13);
        viewIdMap.put(R.id.layout3, 14);
        viewIdMap.put(R.id.v3, 15);
        viewIdMap.put(R.id.layout4, 16);
        viewIdMap.put(R.id.v4, 17);
        viewIdMap.put(R.id.layout5, 18);
        viewIdMap.put(R.id.v5, 19);
        viewIdMap.put(R.id.layout6, 20);
        viewIdMap.put(R.id.v6, 21);
        viewIdMap.put(R.id.layout7, 22);
        viewIdMap.put(R.id.v7, 23);
        viewIdMap.put(R.id.layout8, 24);
        viewIdMap.put(R.id.v8, 25);
        viewIdMap.put(R.id.layout9, 26);
        viewIdMap.put(R.id.v9, 27);
        viewIdMap.put(R.id.rv, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer2;

    public RecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIdMap));
    }
    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included binding is the only observed object, as
        // field id 0. Arguments follow the superclass order: the include from slot 2, the layoutN
        // containers from even slots 8 to 26, and later the vN views from odd slots 9 to 27, so
        // layout3 in slot 14 pairs with v3 in slot 15.
        super(bindingComponent, root, 1
            , (com.dratebex.databinding.IncludedHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            );
        // Registers emptyInclude as a child binding so it follows this binding's rebind cycle.
        setContainedBinding(this.emptyInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer2 = (android.widget.FrameLayout) bindings[1];
        this.frameContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        this.emptyInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; bit 0 is the one onEmptyViewChanged sets when the include
                // reports a change.
                dirtyFlags = 2L;
        }
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is reported as accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included binding; any other id is not observed and returns
                // false.
                return onEmptyViewChanged((com.dratebex.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyViewChanged(com.dratebex.databinding.EmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0 and returns true, which tells the runtime a rebind is
                        // needed; other field ids are ignored.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the include's views update within the same pass as
        // this binding.
        executeBindingsOn(emptyInclude);
    }
}
