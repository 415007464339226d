/*
 * Binds a layout whose root LinearLayout holds an included header and twelve id-tagged views, and
 * passes each one to the DepositFpsBinding constructor as a typed field. The public constructor
 * has mapBindings walk the view tree into a 14-slot array, and the private constructor casts each
 * slot. One dirty-flag word, read and written under this object's lock, tracks pending work.
 * invalidateAll, hasPendingBindings and executeBindings each also forward to the included header
 * binding, so the two rebind together.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BankTransferBindingImpl extends DepositFpsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slot 0 is the root, slot 1 is the include named base_head inside it
        // (bound with R.layout.base_head), and slots 2 to 13 are the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.dratebex.R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.tv_bank, 2);
        sViewsWithIds.put(com.dratebex.R.id.fps_code, 3);
        sViewsWithIds.put(com.dratebex.R.id.copy_code, 4);
        sViewsWithIds.put(com.dratebex.R.id.bank_name, 5);
        sViewsWithIds.put(com.dratebex.R.id.copy_name, 6);
        sViewsWithIds.put(com.dratebex.R.id.person, 7);
        sViewsWithIds.put(com.dratebex.R.id.copy_person, 8);
        sViewsWithIds.put(com.dratebex.R.id.chargeNo, 9);
        sViewsWithIds.put(com.dratebex.R.id.copy_chargeNo, 10);
        sViewsWithIds.put(com.dratebex.R.id.step_layout, 11);
        sViewsWithIds.put(com.dratebex.R.id.tv_confirm, 12);
        sViewsWithIds.put(com.dratebex.R.id.tv_guide, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single localFieldId 0 that onFieldChange handles.
        // Arguments follow the superclass parameter order, not the slot order, so bank_name from
        // slot 5 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dratebex.databinding.IncludedBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (views.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Links the header binding with this one, so this call must come after the superclass
        // constructor has stored it.
        setContainedBinding(this.includedBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) for a full rebind. Because this assigns rather than ORs, any
                // pending header flag 0x1 is dropped, and the header is invalidated on its own
                // just after.
                mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is reported even when this binding's own flags are 0: if the header has changed
        // again since executeBindings cleared them, the result is still true.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHeadBinding((com.dratebex.databinding.IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A header change with fieldId 0 ORs in 0x1 (for example 0 becomes 0x1) and returns true to
     * report it. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeBaseHeadBinding(com.dratebex.databinding.IncludedBarBinding BaseHead, int fieldId) {
        switch (fieldId) {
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
            // The flags are cleared before the header is rebound, so a change that arrives during
            // executeBindingsOn sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseHead
        flag 1 (0x2L): null
    flag mapping end*/
}
