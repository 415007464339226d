/*
 * Binds a LinearLayout root into FindPasswordBinding's fields: a bar, a PhoneView and a TextView.
 * The public constructor collects the views, the private one casts them into the superclass fields
 * and schedules the first bind. There are no variables or observed fields, so a rebind only clears
 * the dirty flag.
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
import views.PhoneView;

public class PhoneBinding extends FindPasswordBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these ids take slots 1 to 3, and the array size of 4 below must
        // match that.
        sViewsWithIds.put(R.id.bar, 1);

        sViewsWithIds.put(R.id.v_phone,2);
        sViewsWithIds.put(R.id.hqyzm,3);

    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mBoundView0;

    public PhoneBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PhoneBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass's parameter order rather than slot order: slot 3 (the
        // TextView) comes before slot 2 (the PhoneView).
        super(dataBindingComponent, view, 0,
                (BaseBar) objArr[1],
                (TextView)objArr[3],
                (PhoneView)objArr[2]);
        this.mBoundView0 = (LinearLayout) objArr[0];
        this.mBoundView0.setTag(null);




        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist, so any id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }
}
