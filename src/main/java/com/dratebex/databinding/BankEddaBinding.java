/*
 * Binds a layout whose root LinearLayout holds an included base_head layout and six views found by
 * id. mapBindings fills an eight-slot array, and the private constructor casts each slot into the
 * superclass constructor's arguments and makes the header include a contained binding. dirtyFlags
 * is guarded by synchronizing on this: invalidateAll and onFieldChange set bits, and
 * executeBindings clears them. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner also pass through to headerInclude, so the header is rebound and observed
 * together with the outer binding.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.FakeBoldTextView;

public class BankEddaBinding extends DepositTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    // bit 0: included header changed, bit 1: full rebind pending
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 0 of the eight is the root. setIncludes records that the root holds the base_head
        // include, whose binding is stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold views looked up by id. The private constructor casts by these same
        // indexes, so changing an index here means changing the matching cast there.
        viewsWithIds.put(R.id.tv_bank, 2);
        viewsWithIds.put(R.id.rv_bz, 3);
        viewsWithIds.put(R.id.edda_layout, 4);
        viewsWithIds.put(R.id.edda_apply, 5);
        viewsWithIds.put(R.id.fps_layout, 6);
        viewsWithIds.put(R.id.wy_layout, 7);
    }

    public BankEddaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private BankEddaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: slot 1 is the include's binding, and slots 2 to 7 follow
        // viewsWithIds. The 1 is the count of observed local fields, and onFieldChange handles it
        // as case 0.
        super(bindingComponent, root, 1, (TextView)bindings[5], (FrameLayout)bindings[4], (FrameLayout)bindings[6],
                (BaseHeadBinding)bindings[1], (RecyclerView)bindings[3], (FakeBoldTextView)bindings[2],
                (FrameLayout)bindings[7]);
        // Overwritten almost at once by invalidateAll at the end of this constructor, which sets
        // 0x2.
        dirtyFlags = -1L;
        // Makes the header send its rebind requests to this binding instead of scheduling its own.
        this.setContainedBinding(headerInclude);
        rootLayout = (LinearLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the view so it can be looked up from root.
        rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        // Only fieldId 0 marks the header as changed. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared under the lock before the header pass, so a change that arrives during
        // the pass sets them again.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        // Read outside the lock. A header with pending work counts as pending here even when this
        // binding's own flags are zero.
        if (headerInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the header the same lifecycle owner.
        headerInclude.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone. executeBindings clears every bit, whichever ones are set.
            dirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; its changes go to onChangeBaseHead.
                return onChangeBaseHead((BaseHeadBinding)object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because this binding has no variable
        // fields.
        return true;
    }
}
