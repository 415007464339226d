/*
 * Binds an inflated account-info layout to typed view references and keeps an included base_head
 * header binding in step with it. The public constructor walks the view tree once through
 * mapBindings into a 16-slot array. The private constructor casts each slot into the parent's
 * fields and registers the header as a child binding. No expressions are bound, so the dirty-flag
 * word only records whether a pass is pending. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header binding, so both refresh
 * together.
 */
package com.dratebex.databinding;

import android.view.View;

public class AccountInfoBinding extends FeedbackBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root RelativeLayout. Its include tagged base_head is inflated from
        // R.layout.base_head, and that binding lands in slot 1, which the private constructor
        // casts to the header binding.
        includes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.dratebex.R.layout.base_head});
        // mapBindings records an id'd view only if its id appears here, so the ids fill slots 2 to
        // 15 in this order; for example R.id.tijiao lands in slot 15.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.tv1, 2);
        viewsWithIds.put(com.dratebex.R.id.tv2, 3);
        viewsWithIds.put(com.dratebex.R.id.tv3, 4);
        viewsWithIds.put(com.dratebex.R.id.layout1, 5);
        viewsWithIds.put(com.dratebex.R.id.dlkh, 6);
        viewsWithIds.put(com.dratebex.R.id.rj, 7);
        viewsWithIds.put(com.dratebex.R.id.hqzx, 8);
        viewsWithIds.put(com.dratebex.R.id.layout2, 9);
        viewsWithIds.put(com.dratebex.R.id.jyzh, 10);
        viewsWithIds.put(com.dratebex.R.id.xw, 11);
        viewsWithIds.put(com.dratebex.R.id.qt, 12);
        viewsWithIds.put(com.dratebex.R.id.tv4, 13);
        viewsWithIds.put(com.dratebex.R.id.edit, 14);
        viewsWithIds.put(com.dratebex.R.id.tijiao, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AccountInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 16 must cover the root, the include and the 14 mapped ids. A smaller count
        // would let mapBindings index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private AccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the header, which onFieldChange
        // switches on. Each cast must match the view type in the layout or construction throws
        // ClassCastException. For example, bindings[15] (tijiao) is the tenth view argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (com.dratebex.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Registering the header as contained makes its rebind requests go to this binding, which
        // then runs the header's pass through executeBindingsOn.
        setContainedBinding(this.headerBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This clears the layout tag that mapBindings used to find the root. setRootTag then
        // stores this binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last because the pass it schedules reads headerBar. At this point
        // mDirtyFlags still holds its all-ones initial value, and this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no source, meaning rebind everything. Plain assignment
                // drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since this binding's own pass does nothing but delegate
        // to headerBar.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. The header check runs after
            // the lock is released, so this monitor is not held while the child takes its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, matching the count 1 given to the super
        // constructor. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.dratebex.databinding.IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.dratebex.databinding.IncludedBarBinding BaseHead, int fieldId) {
        // Field id 0 is the library's catch-all meaning the whole object changed. Setting 0x1 and
        // returning true tells the caller to request a rebind; other field ids are ignored.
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
        // No variable is stored; every id is reported as set without being examined.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its rebind scheduling follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now rather than waiting for a separate callback.
        executeBindingsOn(headerBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
    flag mapping end*/
}
