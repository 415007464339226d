/*
 * Wraps a bank account details layout that embeds a base_head layout, giving the superclass typed
 * views plus an IncludedBarBinding for the embedded bar. mapBindings fills 12 slots, with the root
 * LinearLayout in slot 0, the included binding in slot 1 and slots 2 to 11 taken from
 * viewsWithIds. The outer binding tracks the included one as local field 0. Its invalidation,
 * pending check, lifecycle owner and bind pass each also act on baseHead.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class BankAccountBinding extends BankCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 12 is the slot count. setIncludes says the view in slot 0 holds one include of
        // R.layout.base_head, whose binding lands in slot 1, which is why viewsWithIds starts at
        // 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.eye, 4);
        viewsWithIds.put(R.id.unbind, 5);
        viewsWithIds.put(R.id.account, 6);
        viewsWithIds.put(R.id.yhzhcyr, 7);
        viewsWithIds.put(R.id.yhszd, 8);
        viewsWithIds.put(R.id.swift_code_layout, 9);
        viewsWithIds.put(R.id.swift_code, 10);
        viewsWithIds.put(R.id.address, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public BankAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the included baseHead, which is watched
        // through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (IncludedBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers baseHead as a child so its changes are routed to this binding's onFieldChange;
        // it must run after super() has assigned baseHead.
        setContainedBinding(baseHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; 0x1 is kept for changes coming from baseHead and
                // is set in onChangeBaseHead.
                dirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass redo both layouts.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (baseHead.hasPendingBindings()) {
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
        // Forwards the owner so the included bar uses the same lifecycle as its parent.
        this.baseHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(IncludedBarBinding BaseHead, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending 0x2 bit, so 0x2 becomes 0x3; returning true reports the
                    // change as taken.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so one pass
        // covers both.
        ViewDataBinding.executeBindingsOn(baseHead);
    }
}
