/*
 * Binds an inflated address-editing layout to typed view references and ties an included base_head
 * header binding to it. mapBindings fills nine slots: root, header and seven id'd views. The
 * private constructor casts them into the parent's fields and registers the header as contained.
 * The dirty flags only mark pending passes. Invalidation, pending checks, lifecycle owner and
 * execution are forwarded to includedBinding, so the header is always refreshed with this binding.
 */
package com.dratebex.databinding;

import android.view.View;

public class AddressEditBinding extends AddressBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 holds an include tagged base_head, inflated from R.layout.base_head
        // into slot 1.
        includes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.dratebex.R.layout.base_head});
        // Ids take slots 2 to 8 in this order; R.id.confirm lands in slot 8 and is passed third to
        // the super constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.areaLayout, 2);
        viewsWithIds.put(com.dratebex.R.id.area, 3);
        viewsWithIds.put(com.dratebex.R.id.pcdLayout, 4);
        viewsWithIds.put(com.dratebex.R.id.pcd, 5);
        viewsWithIds.put(com.dratebex.R.id.editDetailsAddress, 6);
        viewsWithIds.put(com.dratebex.R.id.detailAddressNum, 7);
        viewsWithIds.put(com.dratebex.R.id.confirm, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public AddressEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the root, the include and seven ids. The same number sizes the IncludedLayouts
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the header at local id 0. Argument order follows the
        // parent's constructor, not slot order; bindings[1] sits sixth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.dratebex.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Marks this binding as the header's container, so the header's rebind requests are routed
        // here.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow the assignments above, because it touches includedBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind with no particular source. Assignment replaces any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this class's pass only runs the child's.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero own flags answer true without consulting the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.dratebex.databinding.IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.dratebex.databinding.IncludedBarBinding BaseHead, int fieldId) {
        // Field id 0 is the catch-all whole-object change. It sets bit 0x1 and returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the header's scheduling on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes during the pass set the flags again.
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings inside this pass.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
