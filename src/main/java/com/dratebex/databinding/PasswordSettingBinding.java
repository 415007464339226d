/*
 * Binds a password-setting layout: a root LinearLayout with a BaseBar, a FakeBoldTextView title,
 * two PasswordView fields and a confirm TextView, all passed to the SetPasswordBinding parent. The
 * public constructor finds the views once with mapBindings, and the private one casts them. With
 * no includes or variables, the binding's only state is one dirty bit.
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

import views.BaseBar;
import views.FakeBoldTextView;
import views.PasswordView;

public class PasswordSettingBinding extends SetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold bar, title, the two password views and confirm; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.v_password, 3);
        sViewsWithIds.put(R.id.v_password2, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PasswordSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PasswordSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: bar from slot 1, confirm from slot 5 ahead of title
        // from slot 2, then the PasswordViews from slots 3 and 4.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (TextView) bindings[5]
                , (FakeBoldTextView) bindings[2]
                , (PasswordView) bindings[3]
                , (PasswordView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag stores this binding on root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Called last in the constructor, this sets 0x1 and schedules the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so every change report returns false.
        return false;
    }

}
