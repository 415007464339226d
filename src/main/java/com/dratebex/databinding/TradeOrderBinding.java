/*
 * Wraps an order details layout that includes R.layout.base_head, exposing eight TextViews and the
 * included IncludedBarBinding to the superclass. mapBindings fills 10 slots: the LinearLayout root
 * at 0, the include at 1 and the ids at 2 to 9. baseHead is observed as local field 0.
 * Invalidation, pending checks, the lifecycle owner and executeBindings each pass through to it
 * after handling this binding's own dirtyFlags.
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

public class TradeOrderBinding extends TjdDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // setIncludes ties the one include in slot 0, base_head, to slot 1, leaving slots 2 to 9
        // for viewsWithIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.stocktype, 2);
        viewsWithIds.put(R.id.name_code, 3);
        viewsWithIds.put(R.id.type, 4);
        viewsWithIds.put(R.id.chedan, 5);
        viewsWithIds.put(R.id.weituo_price, 6);
        viewsWithIds.put(R.id.num, 7);
        viewsWithIds.put(R.id.sxf, 8);
        viewsWithIds.put(R.id.time, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public TradeOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private TradeOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is needed for baseHead; bindings[1] is cast to IncludedBarBinding, not
        // to a View.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (IncludedBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Must follow super(), which sets baseHead; it links the child so its changes reach
        // onFieldChange.
        setContainedBinding(baseHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; 0x1 is reserved for baseHead changes.
                dirtyFlags = 0x2L;
        }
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
        // Checks the child after releasing the lock, so this binding's lock is not held while the
        // child takes its own.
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
        this.baseHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is baseHead, the only object registered through
                // setContainedBinding, so the cast matches it.
                return onChangeBaseHead((IncludedBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(IncludedBarBinding BaseHead, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the child-change bit while keeping any pending full-rebind bit: 0x2 |
                    // 0x1 gives 0x3.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids from the child are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Brings the included bar up to date in the same pass as its parent.
        ViewDataBinding.executeBindingsOn(baseHead);
    }
}
