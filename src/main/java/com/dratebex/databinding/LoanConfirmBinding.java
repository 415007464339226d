/*
 * Binds a confirmation layout with a LinearLayout root: a title, name and symbol views, several
 * DinTextView values, two RelativeLayout rows that each hold a value, a content view, and cancel
 * and confirm views. It has no variables and no observed fields. mDirtyFlags alone tracks whether
 * a pass is due: invalidateAll sets it and requestRebind schedules the pass, and executeBindings
 * clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratebex.R;
import views.DinTextView;
import views.FakeBoldTextView;

public class LoanConfirmBinding extends IpoSubBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.title, 1);
        sViewIdMap.put(R.id.rgfs, 2);
        sViewIdMap.put(R.id.name, 3);
        sViewIdMap.put(R.id.symbol, 4);
        sViewIdMap.put(R.id.rgsl, 5);
        sViewIdMap.put(R.id.rgze, 6);
        sViewIdMap.put(R.id.sxf, 7);
        sViewIdMap.put(R.id.rzje_layout, 8);
        sViewIdMap.put(R.id.rzje, 9);
        sViewIdMap.put(R.id.rzlx_layout, 10);
        sViewIdMap.put(R.id.rzlx, 11);
        sViewIdMap.put(R.id.content, 12);
        sViewIdMap.put(R.id.cancel, 13);
        sViewIdMap.put(R.id.confirm, 14);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;


    public LoanConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewIdMap));
    }
    private LoanConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slots 13, 14 and 12
        // come first and the title in slot 1 comes last. If that parameter list changes, this list
        // must change with it, or a cast fails at construction.
        super(bindingComponent, root, 0
            , (FakeBoldTextView) bindings[13]
            , (FakeBoldTextView) bindings[14]
            , (DinTextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DinTextView) bindings[5]
            , (DinTextView) bindings[6]
            , (DinTextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (DinTextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (DinTextView) bindings[7]
            , (DinTextView) bindings[4]
            , (FakeBoldTextView) bindings[1]
            );
        // The root stays in this private field, and its layout tag is cleared after mapping.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass and leaves the binding pending until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, which means until executeBindings has run since the
        // last invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any ID and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
