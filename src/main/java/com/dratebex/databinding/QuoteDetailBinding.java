/*
 * Binds a layout with a name label and three custom text views to BaseZjlxqsBinding. mapBindings
 * places the root in slot 0 and the four mapped views in slots 1 to 4. The private constructor
 * casts them into the superclass order before tagging the root and requesting a rebind. The
 * binding has no variables or observed fields; dirtyFlags alone tracks a pending rebind.
 */
package com.dratebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class QuoteDetailBinding extends BaseZjlxqsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.name, 1);
        viewIds.put(R.id.wuri, 2);
        viewIds.put(R.id.ershiri, 3);
        viewIds.put(R.id.liushishi, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public QuoteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind was requested but executeBindings has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private QuoteDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes ershiri (3), liushishi (4), name (1) and wuri (2), matching the superclass
        // parameters rather than slot order.
        super(bindingComponent, view, 0, (views.DinTextView) bindings[3],
                (views.DinTextView) bindings[4], (android.widget.TextView) bindings[1],
                (views.DinTextView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
