/*
 * Binds a screen whose root is a SmartRefreshLayout holding three LinearLayout sections, each with
 * two included sub-layouts: four BaseMarketcnBinding children and two BaseZjlxqsBinding children.
 * Construction maps 42 view slots, registers the six included bindings as children, clears view
 * tags and schedules a first pass. Invalidation, the lifecycle owner and pending checks are all
 * forwarded to the six children. Changes the children report through onFieldChange each set one
 * dirty bit. A pass clears this binding's flags and then runs the pending work of each child.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MarketFragmentBinding extends MarketCnBinding  {

    /**
     * Records which views contain include tags, so mapBindings can place each included layout's
     * own binding in its slot instead of a plain view.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 42 is the total slot count and matches the size passed to mapBindings. Included bindings
        // occupy slots 4 to 9, and plain views occupy 10 to 41.
        INCLUDES = new IncludedLayouts(42);
        // The LinearLayout in slot 1 contains two base_marketcn includes whose bindings go to
        // slots 4 and 5. Slot 2 repeats this with slots 6 and 7, and slot 3 holds two base_zjlxqs
        // includes in slots 8 and 9.
        INCLUDES.setIncludes(1,
                new String[]{"base_marketcn", "base_marketcn"},
                new int[]{4, 5},
                new int[]{com.dratebex.R.layout.base_marketcn, com.dratebex.R.layout.base_marketcn});
        INCLUDES.setIncludes(2,
                new String[]{"base_marketcn", "base_marketcn"},
                new int[]{6, 7},
                new int[]{com.dratebex.R.layout.base_marketcn, com.dratebex.R.layout.base_marketcn});
        INCLUDES.setIncludes(3,
                new String[]{"base_zjlxqs", "base_zjlxqs"},
                new int[]{8, 9},
                new int[]{com.dratebex.R.layout.base_zjlxqs, com.dratebex.R.layout.base_zjlxqs});
        // Id-mapped views start at slot 10. Slot 0 is the root and slots 1 to 3 are the section
        // layouts found by their tags, so none of those needs an entry here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dratebex.R.id.zs_rv, 10);
        VIEW_IDS.put(com.dratebex.R.id.tv, 11);
        VIEW_IDS.put(com.dratebex.R.id.tv1, 12);
        VIEW_IDS.put(com.dratebex.R.id.more_hk_layout, 13);
        VIEW_IDS.put(com.dratebex.R.id.jg_layout_hk, 14);
        VIEW_IDS.put(com.dratebex.R.id.jg_icon_hk, 15);
        VIEW_IDS.put(com.dratebex.R.id.zdf_layout_hk, 16);
        VIEW_IDS.put(com.dratebex.R.id.zdf_icon_hk, 17);
        VIEW_IDS.put(com.dratebex.R.id.hk_rv, 18);
        VIEW_IDS.put(com.dratebex.R.id.more_cn_layout, 19);
        VIEW_IDS.put(com.dratebex.R.id.jg_layout_cn, 20);
        VIEW_IDS.put(com.dratebex.R.id.jg_icon_cn, 21);
        VIEW_IDS.put(com.dratebex.R.id.zdf_layout_cn, 22);
        VIEW_IDS.put(com.dratebex.R.id.zdf_icon_cn, 23);
        VIEW_IDS.put(com.dratebex.R.id.cn_rv, 24);
        VIEW_IDS.put(com.dratebex.R.id.tv2, 25);
        VIEW_IDS.put(com.dratebex.R.id.ggt, 26);
        VIEW_IDS.put(com.dratebex.R.id.qiehuan, 27);
        VIEW_IDS.put(com.dratebex.R.id.agt, 28);
        VIEW_IDS.put(com.dratebex.R.id.update_time, 29);
        VIEW_IDS.put(com.dratebex.R.id.chart, 30);
        VIEW_IDS.put(com.dratebex.R.id.one_tv, 31);
        VIEW_IDS.put(com.dratebex.R.id.two_tv, 32);
        VIEW_IDS.put(com.dratebex.R.id.three_tv, 33);
        VIEW_IDS.put(com.dratebex.R.id.five_icon, 34);
        VIEW_IDS.put(com.dratebex.R.id.five_tv, 35);
        VIEW_IDS.put(com.dratebex.R.id.more_sse_layout, 36);
        VIEW_IDS.put(com.dratebex.R.id.tab, 37);
        VIEW_IDS.put(com.dratebex.R.id.vp, 38);
        VIEW_IDS.put(com.dratebex.R.id.more_sz_layout, 39);
        VIEW_IDS.put(com.dratebex.R.id.tab2, 40);
        VIEW_IDS.put(com.dratebex.R.id.vp2, 41);
    }

    // One bit per included binding (0x1-0x20), 0x40 marks the whole layout as dirty
    private long dirtyFlags = -1L;

    /**
     * The section containers are kept only so their tags can be cleared; none of them is passed to
     * the superclass.
     */
    @NonNull
    private final LinearLayout firstLayout;

    @NonNull
    private final LinearLayout secondLayout;

    @NonNull
    private final LinearLayout thirdLayout;

    public MarketFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS));
    }

    private MarketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local field ids, one per included binding, which
        // onFieldChange dispatches as cases 0 to 5. bindings[0] is the SmartRefreshLayout root and
        // is handed on as refreshLayout instead of being kept here.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[28]
                , (views.chart.SkinCombinedChart) bindings[30]
                , (com.dratebex.databinding.BaseMarketcnBinding) bindings[4]
                , (com.dratebex.databinding.BaseMarketcnBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (com.dratebex.databinding.BaseMarketcnBinding) bindings[6]
                , (com.dratebex.databinding.BaseMarketcnBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[14]
                , (com.dratebex.databinding.BaseZjlxqsBinding) bindings[8]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[36]
                , (android.widget.FrameLayout) bindings[39]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[27]
                , (com.dratebex.databinding.BaseZjlxqsBinding) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (com.flyco.tablayout.SlidingTabLayout2) bindings[37]
                , (com.flyco.tablayout.SlidingTabLayout2) bindings[40]
                , (android.widget.TextView) bindings[33]
                , (views.FakeBoldTextView) bindings[11]
                , (views.FakeBoldTextView) bindings[12]
                , (views.DinTextView) bindings[25]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[29]
                , (androidx.viewpager2.widget.ViewPager2) bindings[38]
                , (androidx.viewpager2.widget.ViewPager2) bindings[41]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        // Registering each included binding as a contained child routes its rebind requests
        // through this binding, so a change inside an include is carried out during this binding's
        // pass.
        this.setContainedBinding(this.cnLeft);
        this.setContainedBinding(this.cnRight);
        this.setContainedBinding(this.hcnLeft);
        this.setContainedBinding(this.hcnRight);
        this.setContainedBinding(this.leftZjlx);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.thirdLayout = (android.widget.LinearLayout) bindings[3];
        this.thirdLayout.setTag(null);
        this.setContainedBinding(this.rightZjlx);
        // The root tag is cleared through refreshLayout because that field holds bindings[0].
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a bit set by a child's change report
        // during the pass survives for the next pending check.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs a child's bindings only when that child has pending work. Calling
        // it for all six brings every include up to date after any single change.
        executeBindingsOn(this.cnLeft);
        executeBindingsOn(this.cnRight);
        executeBindingsOn(this.hcnLeft);
        executeBindingsOn(this.hcnRight);
        executeBindingsOn(this.leftZjlx);
        executeBindingsOn(this.rightZjlx);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the six children has work. The children
        // are asked only once this binding's own flags are zero.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cnLeft.hasPendingBindings()) {
            return true;
        }
        if (this.cnRight.hasPendingBindings()) {
            return true;
        }
        if (this.hcnLeft.hasPendingBindings()) {
            return true;
        }
        if (this.hcnRight.hasPendingBindings()) {
            return true;
        }
        if (this.leftZjlx.hasPendingBindings()) {
            return true;
        }
        if (this.rightZjlx.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cnLeft.setLifecycleOwner(lifecycleOwner);
        this.cnRight.setLifecycleOwner(lifecycleOwner);
        this.hcnLeft.setLifecycleOwner(lifecycleOwner);
        this.hcnRight.setLifecycleOwner(lifecycleOwner);
        this.leftZjlx.setLifecycleOwner(lifecycleOwner);
        this.rightZjlx.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the whole-layout bit, and it replaces earlier bits rather than adding to
            // them. Each child is then invalidated as well before a single rebind is requested.
            this.dirtyFlags = 64L;
        }
        this.cnLeft.invalidateAll();
        this.cnRight.invalidateAll();
        this.hcnLeft.invalidateAll();
        this.hcnRight.invalidateAll();
        this.leftZjlx.invalidateAll();
        this.rightZjlx.invalidateAll();
        requestRebind();
    }

    /**
     * Maps the local field id assigned by the superclass to the handler for that included binding.
     * An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeFundsLeft(((BaseZjlxqsBinding) object), fieldId);
            case 1:
                return onChangeFundsRight(((BaseZjlxqsBinding) object), fieldId);
            case 2:
                return onChangeMarketOne(((BaseMarketcnBinding) object), fieldId);
            case 3:
                return onChangeMarketTwo(((BaseMarketcnBinding) object), fieldId);
            case 4:
                return onChangeMarketThree(((BaseMarketcnBinding) object), fieldId);
            case 5:
                return onChangeMarketFour(((BaseMarketcnBinding) object), fieldId);
        }
        return false;
    }

    // Field id 0 means "all properties changed"
    private boolean onChangeFundsLeft(BaseZjlxqsBinding FundsLeft, int fieldId) {
        // Example: with dirtyFlags at 0x4, a full change here gives 0x4 | 0x1 = 0x5 and returns
        // true. Any other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFundsRight(BaseZjlxqsBinding FundsRight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketOne(BaseMarketcnBinding MarketOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern with bit 0x8. Because each handler owns one bit, several includes
     * can be dirty at once; for example, 0x8 and 0x20 together give 0x28.
     */
    private boolean onChangeMarketTwo(BaseMarketcnBinding MarketTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketThree(BaseMarketcnBinding MarketThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketFour(BaseMarketcnBinding MarketFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing the value; no step in executeBindings
     * reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
