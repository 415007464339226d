/*
 * Binds a settings layout with a LinearLayout root: a BaseBar, several FrameLayout rows, text
 * views, two SkinSwitchButtons, and two plain Views named click_face and click_gesture. It has no
 * variables and no observed fields. Its only state is mDirtyFlags: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it without writing to any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratebex.R;
import views.BaseBar;
import views.skinView.SkinSwitchButton;

public class SecuritySettingsBinding extends AccountAndSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.bar, 1);
        sViewIdMap.put(R.id.xgdlmm_layout, 2);
        sViewIdMap.put(R.id.xgjymm_layout, 3);
        sViewIdMap.put(R.id.jy_type, 4);
        sViewIdMap.put(R.id.kjdl_layout, 5);
        sViewIdMap.put(R.id.face_layout, 6);
        sViewIdMap.put(R.id.switch_face, 7);
        sViewIdMap.put(R.id.click_face, 8);
        sViewIdMap.put(R.id.gesture_layout, 9);
        sViewIdMap.put(R.id.switch_gesture, 10);
        sViewIdMap.put(R.id.click_gesture, 11);
        sViewIdMap.put(R.id.face_tip, 12);
        sViewIdMap.put(R.id.xgssmm_layout, 13);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;


    public SecuritySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIdMap));
    }
    private SecuritySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, the plain Views in
        // slots 8 and 11 come second and third, and the two SkinSwitchButtons in slots 7 and 10
        // come ninth and tenth. Each cast must match its parameter type.
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (View) bindings[8]
            , (View) bindings[11]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (SkinSwitchButton) bindings[7]
            , (SkinSwitchButton) bindings[10]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[13]
            );
        // The root is kept only in this field, and its layout tag is cleared after mapping.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Leaves the binding pending until the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every ID and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags, and no view property is set.
            mDirtyFlags = 0;
        }
    }
}
