/*
 * Binds a layout's view tree to the view fields declared by TradeingBinding, with no bound
 * expressions. The public constructor runs mapBindings over the root, which fills a 63-slot array
 * from the id-to-slot table built in the static block. The private constructor then casts each
 * slot to its view type and passes the views to the superclass in that constructor's parameter
 * order. It keeps slot 0 as the root layout, sets the root tag, and then marks the binding dirty.
 * dirtyFlags is the only mutable state, and it is read and written under the object's lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssetsBinding2 extends TradeingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 62 are assigned here. Slot 0 holds the root, which the constructor reads as a
        // LinearLayout without an id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.qh, 3);
        viewsWithIds.put(R.id.swipe, 4);
        viewsWithIds.put(R.id.sv, 5);
        viewsWithIds.put(R.id.tv, 6);
        viewsWithIds.put(R.id.currency, 7);
        viewsWithIds.put(R.id.select_currency, 8);
        viewsWithIds.put(R.id.eye, 9);
        viewsWithIds.put(R.id.total_assets, 10);
        viewsWithIds.put(R.id.chg, 11);
        viewsWithIds.put(R.id.gain, 12);
        viewsWithIds.put(R.id.view, 13);
        viewsWithIds.put(R.id.securities_account_layout, 14);
        viewsWithIds.put(R.id.foreign_exchange_layout, 15);
        viewsWithIds.put(R.id.currency_exchange_layout, 16);
        viewsWithIds.put(R.id.deposit_layout, 17);
        viewsWithIds.put(R.id.out_capital_layout, 18);
        viewsWithIds.put(R.id.capital_flow_layout, 19);
        viewsWithIds.put(R.id.monthly_statement_layout, 20);
        viewsWithIds.put(R.id.charge_plan_layout, 21);
        viewsWithIds.put(R.id.ipo_layout, 22);
        viewsWithIds.put(R.id.banner_layout, 23);
        viewsWithIds.put(R.id.banner_image, 24);
        viewsWithIds.put(R.id.close_banner, 25);
        viewsWithIds.put(R.id.tv1, 26);
        // This entry begins three groups of twelve, starting at slots 27, 39 and 51 for the hk, us
        // and cn prefixes. Each group lists the same kinds of view in the same order: click area,
        // image, a text view, account id, arrow, layout, assets, gain, chg, line, list wrapper and
        // list. For example, the us account id sits at 30 + 12 = 42 and the cn one at 42 + 12 =
        // 54.
        viewsWithIds.put(R.id.hk_click, 27);
        viewsWithIds.put(R.id.image_hk, 28);
        viewsWithIds.put(R.id.ggzh, 29);
        viewsWithIds.put(R.id.hk_accountid, 30);
        viewsWithIds.put(R.id.hk_arrow, 31);
        viewsWithIds.put(R.id.hk_layout, 32);
        viewsWithIds.put(R.id.hk_assets, 33);
        viewsWithIds.put(R.id.hk_gain, 34);
        viewsWithIds.put(R.id.hk_chg, 35);
        viewsWithIds.put(R.id.hk_line, 36);
        viewsWithIds.put(R.id.hk_rv_layout, 37);
        viewsWithIds.put(R.id.hk_rv, 38);
        viewsWithIds.put(R.id.us_click, 39);
        viewsWithIds.put(R.id.image_us, 40);
        viewsWithIds.put(R.id.mgzh, 41);
        viewsWithIds.put(R.id.us_accountid, 42);
        viewsWithIds.put(R.id.us_arrow, 43);
        viewsWithIds.put(R.id.us_layout, 44);
        viewsWithIds.put(R.id.us_assets, 45);
        viewsWithIds.put(R.id.us_gain, 46);
        viewsWithIds.put(R.id.us_chg, 47);
        viewsWithIds.put(R.id.us_line, 48);
        viewsWithIds.put(R.id.us_rv_layout, 49);
        viewsWithIds.put(R.id.us_rv, 50);
        viewsWithIds.put(R.id.cn_click, 51);
        viewsWithIds.put(R.id.image_cn, 52);
        viewsWithIds.put(R.id.agtzh, 53);
        viewsWithIds.put(R.id.cn_accountid, 54);
        viewsWithIds.put(R.id.cn_arrow, 55);
        viewsWithIds.put(R.id.cn_layout, 56);
        viewsWithIds.put(R.id.cn_assets, 57);
        viewsWithIds.put(R.id.cn_gain, 58);
        viewsWithIds.put(R.id.cn_chg, 59);
        viewsWithIds.put(R.id.cn_line, 60);
        viewsWithIds.put(R.id.cn_rv_layout, 61);
        viewsWithIds.put(R.id.cn_rv, 62);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the constructor reaches
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;


    public AssetsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the highest slot, 62, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, includes, viewsWithIds));
    }

    private AssetsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so bindings[53] comes
        // first. Each cast type must match the runtime type of the view in that slot, or a
        // ClassCastException is thrown while the binding is built. Adding a view therefore takes a
        // table entry, a larger array size and a cast at the right parameter position.
        super(bindingComponent, root, 0
                , (TextView) bindings[53]
                , (ImageView) bindings[24]
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[11]
                , (ImageView) bindings[25]
                , (TextView) bindings[54]
                , (ImageView) bindings[55]
                , (TextView) bindings[57]
                , (TextView) bindings[59]
                , (RelativeLayout) bindings[51]
                , (TextView) bindings[58]
                , (RelativeLayout) bindings[56]
                , (View) bindings[60]
                , (RecyclerView) bindings[62]
                , (LinearLayout) bindings[61]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (ImageView) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[35]
                , (RelativeLayout) bindings[27]
                , (TextView) bindings[34]
                , (RelativeLayout) bindings[32]
                , (FrameLayout) bindings[36]
                , (RecyclerView) bindings[38]
                , (LinearLayout) bindings[37]
                , (ImageView) bindings[52]
                , (ImageView) bindings[28]
                , (ImageView) bindings[40]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[41]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[8]
                , (NestedScrollView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (FakeBoldTextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (FakeBoldTextView) bindings[26]
                , (TextView) bindings[42]
                , (ImageView) bindings[43]
                , (TextView) bindings[45]
                , (TextView) bindings[47]
                , (RelativeLayout) bindings[39]
                , (TextView) bindings[46]
                , (RelativeLayout) bindings[44]
                , (View) bindings[48]
                , (RecyclerView) bindings[50]
                , (LinearLayout) bindings[49]
                , (View) bindings[13]
        );
        // Slot 0 is the root view itself. It is kept here because it is not among the arguments
        // passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to root so that it can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field and the root tag are in place, because it goes on to
        // call requestRebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses. requestRebind below
                // schedules executeBindings instead of running it at once.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so this read sees their latest write.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change. The constructor passed 0 local fields, so no fields
        // are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears all pending bits; hasPendingBindings then returns false until invalidateAll runs again.
                this.dirtyFlags = 0;
        }
    }
}
