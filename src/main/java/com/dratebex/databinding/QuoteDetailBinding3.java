/*
 * Maps a grid of quote figures into the fields of StockMoreDataTopBinding2. The grid holds high,
 * open, turnover, low, close and vol values, each with a name TextView beside it, under a
 * LinearLayout root. The public constructor builds a thirteen-slot array from the id table. The
 * private constructor hands every slot, root included, to the superclass, clears the root-layout
 * tag and requests a first rebind. With nothing to bind, executeBindings only clears the dirty
 * flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuoteDetailBinding3 extends StockMoreDataTopBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each value id takes the slot right after its name id, for example high_name 1 and high
        // 2. Six pairs fill slots 1 to 12, hence a count of 13.
        viewIds = new SparseIntArray();
        viewIds.put(com.dratebex.R.id.high_name, 1);
        viewIds.put(com.dratebex.R.id.high, 2);
        viewIds.put(com.dratebex.R.id.open_name, 3);
        viewIds.put(com.dratebex.R.id.open, 4);
        viewIds.put(com.dratebex.R.id.turnover_name, 5);
        viewIds.put(com.dratebex.R.id.turnover, 6);
        viewIds.put(com.dratebex.R.id.low_name, 7);
        viewIds.put(com.dratebex.R.id.low, 8);
        viewIds.put(com.dratebex.R.id.close_name, 9);
        viewIds.put(com.dratebex.R.id.close, 10);
        viewIds.put(com.dratebex.R.id.vol_name, 11);
        viewIds.put(com.dratebex.R.id.vol, 12);
    }

    private long dirtyFlags = -1L;

    public QuoteDetailBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private QuoteDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by id name, each value before its name, with the root from slot 0 between
        // the high and low pairs. For example, close comes from slot 10 and close_name from slot
        // 9. Since all but one are TextViews, swapping two of them would not fail a cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tag of the view in the superclass field moreDataLayout before setRootTag
        // stores this binding on the root.
        this.moreDataLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Pending until executeBindings sets the flag to 0; the initial -1L and the 0x1L from
            // invalidateAll both count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id while storing nothing, so no call changes what the views show.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the same lock that invalidateAll uses keeps the flag consistent
            // between threads.
            this.dirtyFlags = 0;
        }
    }

}
