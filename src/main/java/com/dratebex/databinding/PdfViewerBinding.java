/*
 * Wraps a layout with a RelativeLayout root and three identified views, a BaseBar, a PDFView and a
 * CoolIndicator, found by ViewDataBinding.mapBindings and handed to Pdf2Binding. No data is bound;
 * dirtyFlags only records that a rebind is pending, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

public class PdfViewerBinding extends Pdf2Binding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 3; slot 0 is the root, which gives the count of 4 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.pdfView, 2);
        viewsWithIds.put(R.id.progressbar, 3);
    }

    public PdfViewerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PdfViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (PDFView) bindings[2]
                , (CoolIndicator) bindings[3]
        );

        // Slot 0 must be a RelativeLayout in the layout, or this cast fails when the binding is
        // built.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock is shared with hasPendingBindings and invalidateAll, so reads and writes of the
        // 64-bit flag never interleave.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
