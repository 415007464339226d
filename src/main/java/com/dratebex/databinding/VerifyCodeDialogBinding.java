/*
 * Maps an inflated layout onto the views declared by LoginTradePopupBinding: an account text, a
 * code EditText, a send-code text, a ProgressBar and cancel and confirm text views, with no bound
 * expressions. mapBindings fills a seven-slot array, with the root in slot 0 and the six ids in
 * slots 1 to 6. The constructor casts them in the superclass parameter order and keeps the root.
 * dirtyFlags, under the object's lock, is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerifyCodeDialogBinding extends LoginTradePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The constructor reads these slot numbers directly, so any change here needs a matching
        // change in its casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.account, 1);
        viewsWithIds.put(R.id.et_code, 2);
        viewsWithIds.put(R.id.send_code, 3);
        viewsWithIds.put(R.id.progressbar, 4);
        viewsWithIds.put(R.id.cancel, 5);
        viewsWithIds.put(R.id.confirm, 6);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;


    public VerifyCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private VerifyCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots 5 and 6 (cancel, confirm) come
        // before slot 2 (et_code).
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[2]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[3]
        );
        // Slot 0 is the root, kept here because it is not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, because it calls requestRebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 counts as pending until the first execution.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is all that execution does.
                this.dirtyFlags = 0;
        }
    }
}
