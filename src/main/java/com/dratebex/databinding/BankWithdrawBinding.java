/*
 * Binds a withdraw-to-bank screen whose root LinearLayout holds an included base_head toolbar and
 * thirteen id'd views, and hands the views to the WithdrawBinding2 constructor. The public
 * constructor walks the view tree once with mapBindings. The private one casts the resulting slots
 * and registers the toolbar as a contained binding. One dirty-flag word holds two bits: 0x2 for a
 * full invalidate and 0x1 for a change reported by the toolbar. The layout has no variables, so
 * executeBindings only clears the flags and runs the toolbar's pending work.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

public class BankWithdrawBinding extends WithdrawBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: index 0 is the root, index 1 the included toolbar, and indexes 2 to 14
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // base_head is included inside the view at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"base_head"}
                , new int[]{1}
                , new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills for that id, and the private constructor reads
        // the same numbers: R.id.account at 3 becomes the TextView cast from bindings[3].
        sViewsWithIds.put(R.id.account_icon, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.add_bank, 4);
        sViewsWithIds.put(R.id.bank_layout, 5);
        sViewsWithIds.put(R.id.bank_icon, 6);
        sViewsWithIds.put(R.id.bank_name, 7);
        sViewsWithIds.put(R.id.bz_tv, 8);
        sViewsWithIds.put(R.id.edit_tx, 9);
        sViewsWithIds.put(R.id.all, 10);
        sViewsWithIds.put(R.id.xjye, 11);
        sViewsWithIds.put(R.id.sxf, 12);
        sViewsWithIds.put(R.id.skyhdz, 13);
        sViewsWithIds.put(R.id.tixian, 14);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2; every
     * access synchronizes on this.
     */
    private long mDirtyFlags = -1L;

    public BankWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BankWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included toolbar, which
        // onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[11]);
        setContainedBinding(this.includedToolbar);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on
        // root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings in the same pass; clearing this binding's flags
        // alone would leave them unapplied.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still owed inside the toolbar makes this binding count as pending too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as its container, so both follow one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops a pending 0x1, because a full rebind covers
                // the toolbar change as well.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized (this) {
                        // Example: after executeBindings leaves 0, a toolbar change makes the
                        // flags 0x1, and hasPendingBindings reports true until the next pass;
                        // returning true asks for a rebind, while other field ids leave the flags
                        // alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
