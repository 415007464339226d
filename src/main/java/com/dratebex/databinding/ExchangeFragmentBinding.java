/*
 * Binds a layout with a LinearLayout root, 21 views found by id and one included base_head layout
 * whose binding is nested in this one. The constructor passes every view to
 * CurrencyExchangeBinding, links the header as a contained binding and calls invalidateAll. A
 * header property change arrives through onFieldChange and sets bit 0x1, which makes
 * hasPendingBindings true. executeBindings clears the flags and runs the header's pending
 * bindings. Invalidation and the lifecycle owner are both passed down to the header.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class ExchangeFragmentBinding extends CurrencyExchangeBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are 23 slots: 0 is the root, 1 the included header and 2 to 22 the views below.
        // setIncludes on view 0 places the base_head include in slot 1 and inflates it from
        // R.layout.base_head.
        INCLUDES = new IncludedLayouts(23);
        INCLUDES.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.from_layout, 2);
        VIEWS_WITH_IDS.put(R.id.from_image, 3);
        VIEWS_WITH_IDS.put(R.id.from_account, 4);
        VIEWS_WITH_IDS.put(R.id.to_layout, 5);
        VIEWS_WITH_IDS.put(R.id.to_image, 6);
        VIEWS_WITH_IDS.put(R.id.to_account, 7);
        VIEWS_WITH_IDS.put(R.id.kdje, 8);
        VIEWS_WITH_IDS.put(R.id.image, 9);
        VIEWS_WITH_IDS.put(R.id.currency, 10);
        VIEWS_WITH_IDS.put(R.id.edit_price, 11);
        VIEWS_WITH_IDS.put(R.id.redeem_all, 12);
        VIEWS_WITH_IDS.put(R.id.exchange_rate, 13);
        VIEWS_WITH_IDS.put(R.id.refresh, 14);
        VIEWS_WITH_IDS.put(R.id.yjtr, 15);
        VIEWS_WITH_IDS.put(R.id.yjtr_currency, 16);
        VIEWS_WITH_IDS.put(R.id.exchange, 17);
        VIEWS_WITH_IDS.put(R.id.rv, 18);
        VIEWS_WITH_IDS.put(R.id.dhh_us, 19);
        VIEWS_WITH_IDS.put(R.id.dhh_hk, 20);
        VIEWS_WITH_IDS.put(R.id.dhh_cn, 21);
        VIEWS_WITH_IDS.put(R.id.remind, 22);
    }
    /**
     * Bit 0x1 marks a header change and bit 0x2 a full invalidation; -1 sets both, so a new
     * binding starts pending.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ExchangeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }
    private ExchangeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the header. The arguments follow the
        // superclass's parameter order, not slot order: slot 10 (currency) comes first, then 21,
        // 20 and 19 (dhh_cn, dhh_hk, dhh_us). A new view must go in at its matching position.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (EditText) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (BaseHeadBinding) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Must come after super, which receives the header from slot 1. Once it is linked, a
        // rebind requested by the header is passed up to this binding.
        this.setContainedBinding(baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A header with pending work makes this binding pending too, even when its own flags are
        // 0.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets only the full-invalidation bit; the header is invalidated on its own on the
            // next line.
            dirtyFlags = 2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header observes with the same lifecycle as this binding.
        this.baseHead.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the header, the only local field; any other id is not observed and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding baseHead, int fieldId) {
        switch (fieldId) {
            // any property of the included header changed
            case 0: {
                synchronized (this) {
                    // The true return below tells the framework that a rebind is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the header runs, so a change that arrives during
            // execution sets a fresh bit and is not lost. No bit is read, because this binding
            // sets no view values of its own.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(baseHead);
    }
}
