/*
 * Binds a list page whose LinearLayout root holds several header layouts with icons, a refresh
 * layout around a RecyclerView, and a FrameLayout that includes R.layout.empty_view as a child
 * EmptyViewBinding. The child is the single observed field, in local slot 0. A change in the child
 * sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2 and also invalidates the child.
 * Work counts as pending while either this binding or the child is dirty. executeBindings clears
 * this binding's flags and then runs the child, so both update in one pass.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetListPageBinding extends CfdListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // The view in slot 1, the FrameLayout, includes R.layout.empty_view, and that include's
        // binding goes into slot 2. IncludedLayouts(11) matches the size of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"empty_view"},
            new int[] {2}, new int[] {R.layout.empty_view});
        sViewIdMap.put(R.id.bs_layout, 3);
        sViewIdMap.put(R.id.bs_icon, 4);
        sViewIdMap.put(R.id.zxj_layout, 5);
        sViewIdMap.put(R.id.zxj_icon, 6);
        sViewIdMap.put(R.id.zdf_layout, 7);
        sViewIdMap.put(R.id.zdf_icon, 8);
        sViewIdMap.put(R.id.swipe, 9);
        sViewIdMap.put(R.id.rv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final FrameLayout mRootFrame;
    /**
     * All bits are set at first, and the constructor's invalidateAll then narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;


    public AssetListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root, 1 for the frame, 2 for the included binding, and 3 to 10
        // from sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIdMap));
    }
    private AssetListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which the empty-view child uses as local field
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (EmptyViewBinding) bindings[2]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            );
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.emptyView);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the child is dropped. The child
                // is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also asks the child, so a caller sees pending work even when only the empty view is
        // dirty.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows this binding's lifecycle.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the empty-view child, is registered, so any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewBinding((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewBinding(EmptyViewBinding EmptyViewBinding, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 0x1 and returns true to ask for a rebind, and any other field ID
            // changes nothing. For example, invalidateAll (0x2) followed by a child change gives
            // 0x3 until executeBindings runs.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared, so the empty view updates in the
        // same pass.
        executeBindingsOn(emptyView);
    }
}
