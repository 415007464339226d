/*
 * Binds a detail layout made of a bar and seventeen other views, without data variables. The
 * constructor collects the views into a slot array and passes them to the superclass. A single
 * dirty flag records whether a rebind was asked for since the last executeBindings. Clearing that
 * flag is all executeBindings does, so the values shown in the views come from code outside this
 * binding.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class MarketRowBinding extends SimulateTradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of this table, from 1 to 18. Slot 0 always holds the
        // root LinearLayout.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.status_icon, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.wt_time, 4);
        sViewsWithIds.put(R.id.gx_time, 5);
        sViewsWithIds.put(R.id.dash, 6);
        sViewsWithIds.put(R.id.market, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.symbol, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.ddlx, 11);
        sViewsWithIds.put(R.id.num, 12);
        sViewsWithIds.put(R.id.weituo_price, 13);
        sViewsWithIds.put(R.id.cjsl, 14);
        sViewsWithIds.put(R.id.dcjsl, 15);
        sViewsWithIds.put(R.id.cjjj, 16);
        sViewsWithIds.put(R.id.yxq, 17);
        sViewsWithIds.put(R.id.bz, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MarketRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: the root plus the eighteen ids. Adding an id to the table means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MarketRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids rather than their slots. For
        // example, bz from slot 18 goes second, right after bar from slot 1, and wt_time from slot
        // 4 goes second to last. Renumbering the table changes the slots, but this argument order
        // has to keep matching the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.DinTextView) bindings[18]
            , (views.DinTextView) bindings[16]
            , (views.DinTextView) bindings[14]
            , (views.DashView) bindings[6]
            , (views.DinTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (views.DinTextView) bindings[5]
            , (views.PingTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (views.DinTextView) bindings[12]
            , (views.FakeBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (views.DinTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (views.DinTextView) bindings[13]
            , (views.DinTextView) bindings[4]
            , (views.FakeBoldTextView) bindings[17]
            );
        // Slot 0 is the root. Its tag is cleared and then replaced by setRootTag, which ties the
        // root view to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after every final field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock, setting the flag to 1 cannot interleave with the clear in
            // executeBindings. A later hasPendingBindings call therefore sees either the set flag
            // or the finished clear.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing. No field here holds a variable, so
        // executeBindings has nothing to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
