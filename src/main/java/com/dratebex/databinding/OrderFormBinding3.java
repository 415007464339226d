/*
 * Gives typed access to a view tree with a LinearLayout root and fourteen mapped children, and
 * runs the library's rebind cycle on it. The public constructor has mapBindings fill a 15-slot
 * array indexed by sViewsWithIds. The private constructor casts the children in the superclass
 * parameter order and keeps the root itself. A dirtyFlags word under the object's lock tracks a
 * pending rebind: invalidateAll sets it and executeBindings clears it, because no variable or
 * observable is bound.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.PingTextView;

public class OrderFormBinding3 extends PopOrderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot from 1 to 14, with slot 0 kept for the root. For example, num
        // goes to slot 11 and reaches the superclass as a DinTextView, the seventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.zhlx, 3);
        sViewsWithIds.put(R.id.fx, 4);
        sViewsWithIds.put(R.id.ddlx, 5);
        sViewsWithIds.put(R.id.qx_layout, 6);
        sViewsWithIds.put(R.id.qx, 7);
        sViewsWithIds.put(R.id.price_type_layout, 8);
        sViewsWithIds.put(R.id.price_type, 9);
        sViewsWithIds.put(R.id.price_type_tv, 10);
        sViewsWithIds.put(R.id.num, 11);
        sViewsWithIds.put(R.id.zongjia, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.mr, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public OrderFormBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 slots, made up of 14 mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameters: slot 13 (content) comes first and slot 14
        // (mr) fifth. A view of another type under any of these ids makes its cast throw.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (PingTextView) bindings[1]
            , (TextView) bindings[14]
            , (DinTextView) bindings[2]
            , (DinTextView) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (DinTextView) bindings[10]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (DinTextView) bindings[12]
            );
        // The superclass is not given the root, so it is kept here and must be a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        // This clears the plain tag before setRootTag stores this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind, and the request is scheduled rather than run
                // inline.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since the field
            // starts all ones and the constructor leaves 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id gets true and the object is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only clears the flags.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
