/*
 * Binds a layout whose LinearLayout root holds a bar, two groups of layout, image and text, and a
 * layout wrapping a SkinSwitchButton. The constructor looks up nine views by id and passes them to
 * the superclass, and the root is kept here as rootLayout2. The constructor's invalidateAll sets
 * the dirty bit and schedules a rebind, and that rebind only clears the bit.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SkinSwitchBinding extends ThemeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow layout order: bar, the white group in slots 2 to 4, the night group
        // in slots 5 to 7, then switch_layout and btn_switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.bar, 1);
        sViewsWithIds.put(com.dratebex.R.id.white_layout, 2);
        sViewsWithIds.put(com.dratebex.R.id.white_image, 3);
        sViewsWithIds.put(com.dratebex.R.id.white_icon, 4);
        sViewsWithIds.put(com.dratebex.R.id.night_layout, 5);
        sViewsWithIds.put(com.dratebex.R.id.night_image, 6);
        sViewsWithIds.put(com.dratebex.R.id.night_icon, 7);
        sViewsWithIds.put(com.dratebex.R.id.switch_layout, 8);
        sViewsWithIds.put(com.dratebex.R.id.btn_switch, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout2;

    public SkinSwitchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SkinSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order reverses most groups. For example, btn_switch (slot 9) is the
        // second argument and white_layout (slot 2) is the last.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.skinView.SkinSwitchButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root. setRootTag then lets the binding be found from the
        // root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The read is made under the lock shared with the writers.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view work is done; only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
