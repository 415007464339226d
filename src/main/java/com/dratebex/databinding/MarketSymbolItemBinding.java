/*
 * Binds a LinearLayout row with four views for market, name, symbol and type, and holds no
 * variables or observed fields. mDirtyFlags is set by invalidateAll, which then schedules a pass,
 * and executeBindings clears it without writing to any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratebex.R;

import views.DinTextView;
import views.PingTextView;

public class MarketSymbolItemBinding extends TpStockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.market, 1);
        sViewIdMap.put(R.id.name, 2);
        sViewIdMap.put(R.id.symbol, 3);
        sViewIdMap.put(R.id.type, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;


    public MarketSymbolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    private MarketSymbolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order matches slots 1 to 4 in sequence, and each cast must match its
        // superclass parameter type.
        super(bindingComponent, root, 0
            , (PingTextView) bindings[1]
            , (TextView) bindings[2]
            , (DinTextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Keeps the root privately and clears the layout tag that mapBindings used.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses and asks for a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any ID is accepted and its value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and writes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
