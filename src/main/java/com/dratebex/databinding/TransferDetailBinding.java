/*
 * Concrete binding for a transfer-detail screen; it extends CapitalRecordDetailsBinding and embeds
 * a base_head layout as a nested binding. Construction scans the root into a 20-slot array: slot 0
 * is the root, slot 1 the included header, and slots 2 to 19 the ids in sViewsWithIds. The cast
 * slots are then passed to the superclass. The header is registered as a contained binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it so
 * the two stay in step. Dirty bit 0x1 marks a change reported by the header, and bit 0x2 marks a
 * full invalidation.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.imagewatcher.MessagePicturesLayout;

public class TransferDetailBinding extends CapitalRecordDetailsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    static {
        // Sized for 20 slots; entry 0 says the root view holds one include, base_head, whose
        // binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                0, new String[]{"base_head"}, new int[]{1},
                new int[]{com.dratebex.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.tzje, 2);
        sViewsWithIds.put(com.dratebex.R.id.tzje_tv, 3);
        sViewsWithIds.put(com.dratebex.R.id.status, 4);
        sViewsWithIds.put(com.dratebex.R.id.tzrq_tv, 5);
        sViewsWithIds.put(com.dratebex.R.id.time, 6);
        sViewsWithIds.put(com.dratebex.R.id.crzh_tv, 7);
        sViewsWithIds.put(com.dratebex.R.id.crzh, 8);
        sViewsWithIds.put(com.dratebex.R.id.draw_account_layout, 9);
        sViewsWithIds.put(com.dratebex.R.id.skzh, 10);
        sViewsWithIds.put(com.dratebex.R.id.dzje_tv, 11);
        sViewsWithIds.put(com.dratebex.R.id.dzje, 12);
        sViewsWithIds.put(com.dratebex.R.id.fee_layout, 13);
        sViewsWithIds.put(com.dratebex.R.id.fee_tv, 14);
        sViewsWithIds.put(com.dratebex.R.id.fee, 15);
        sViewsWithIds.put(com.dratebex.R.id.image_layout, 16);
        sViewsWithIds.put(com.dratebex.R.id.nine_grid, 17);
        sViewsWithIds.put(com.dratebex.R.id.sbyy_layout, 18);
        sViewsWithIds.put(com.dratebex.R.id.sbyy, 19);
    }

    private long mDirtyFlags = -1L;

    public TransferDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 20 matches the size given to sIncludes and must exceed 19, the highest id slot used.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TransferDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View
            root,
                                  Object[] bindings) {
        // One observed field, local field 0, which onFieldChange treats as the included header.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[14]
                , (BaseHeadBinding) bindings[1]
                , (RelativeLayout) bindings[16]
                , (MessagePicturesLayout) bindings[17]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Makes the header a child of this binding, so the header's rebind requests are routed
        // through this one.
        this.setContainedBinding(this.includedHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; the header is invalidated separately on the
            // next line.
            this.mDirtyFlags = 0x2L;
        }
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 holds the header binding, so the object is cast to
                // BaseHeadBinding.
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets the
        // header bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared before the header binds, so a change raised during that pass stays
        // recorded for the next one instead of being lost.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
}
