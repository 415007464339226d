/*
 * Concrete binding, with no binding variables, for a layout with nine id-mapped views.
 * viewsWithIds assigns those ids slots 1 to 9, and mapBindings fills a ten-slot array with the
 * root LinearLayout in slot 0. The constructor then passes slots 1 to 9 to LoginCounterBinding.
 * dirtyFlags follows the same cycle as the other bindings: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.skinView.SkinPatternLockerView;

public class UnlockVerifyBinding extends LoginCounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes =  null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.password_layout, 1);
        viewsWithIds.put(R.id.hq_tip, 2);
        viewsWithIds.put(R.id.mmdl, 3);
        viewsWithIds.put(R.id.face_layout, 4);
        viewsWithIds.put(R.id.mmdl_face, 5);
        viewsWithIds.put(R.id.gesture_layout, 6);
        viewsWithIds.put(R.id.tip, 7);
        viewsWithIds.put(R.id.pattern_lock_view, 8);
        viewsWithIds.put(R.id.mmdl_gesture, 9);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;


    public UnlockVerifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus the nine ids in viewsWithIds, so adding an id above 9
        // requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private UnlockVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, so face_layout (slot 4) comes
        // first and tip (slot 7) comes last. pattern_lock_view, in slot 8, is the only one cast to
        // SkinPatternLockerView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (SkinPatternLockerView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout =  (LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves root carrying this binding, which
        // later lookups through DataBindingUtil.getBinding return.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
