/*
 * Binds a list layout with a LinearLayout root: a title view and a title layout, six LinearLayouts
 * named layout0 to layout5, six ImageViews named v0 to v5, a refresh layout around a RecyclerView,
 * and an empty-state layout with a text view. It has no variables and watches no observable
 * fields. Its only state is mDirtyFlags: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColumnTabsListBinding extends HeaderListedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.left_title_layout, 1);
        sViewIdMap.put(R.id.right_title_layout, 2);
        sViewIdMap.put(R.id.layout0, 3);
        sViewIdMap.put(R.id.v0, 4);
        sViewIdMap.put(R.id.layout1, 5);
        sViewIdMap.put(R.id.v1, 6);
        sViewIdMap.put(R.id.layout2, 7);
        sViewIdMap.put(R.id.v2, 8);
        sViewIdMap.put(R.id.layout3, 9);
        sViewIdMap.put(R.id.v3, 10);
        sViewIdMap.put(R.id.layout4, 11);
        sViewIdMap.put(R.id.v4, 12);
        sViewIdMap.put(R.id.layout5, 13);
        sViewIdMap.put(R.id.v5, 14);
        sViewIdMap.put(R.id.swipe, 15);
        sViewIdMap.put(R.id.rv, 16);
        sViewIdMap.put(R.id.empty_layout, 17);
        sViewIdMap.put(R.id.empty_tv, 18);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Fully set at first, then replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public ColumnTabsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus the mapped IDs 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewIdMap));
    }
    private ColumnTabsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The arguments follow the superclass parameter order, so the
        // empty-state views in slots 17 and 18 come first, and all six LinearLayouts come before
        // the six ImageViews.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[16]
            , (SmartRefreshLayout) bindings[15]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            );
        // The root is not passed to the superclass and is kept only in this field. Its layout tag
        // is cleared once mapping is done.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // Accepts any variable ID, ignores the value and always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can change here, so the method always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
