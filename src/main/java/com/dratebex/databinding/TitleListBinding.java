/*
 * Builds a concrete binding for a layout rooted in a LinearLayout, whose view fields live in the
 * superclass ViewOptionHeaderBinding. At construction, the data binding library walks the view
 * tree and uses the id-to-index table to place each found view in a 60-slot array. The private
 * constructor casts chosen slots to their view types and passes them positionally to the
 * superclass. No variables or observable fields are bound, so the rebind cycle only tracks a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class TitleListBinding extends ViewOptionHeaderBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Read-only after the static block; shared by every instance and passed to mapBindings on each
     * construction.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array.
    static {

        // Index 0 is left free for the root view, which is read at bindings[0]. The listed ids
        // take indexes 1 to 59.
        sViewsWithIds.put(R.id.title_layout, 1);

        sViewsWithIds.put(R.id.left_title_layout, 2);

        sViewsWithIds.put(R.id.name_title, 3);

        sViewsWithIds.put(R.id.hp, 4);

        sViewsWithIds.put(R.id.style, 5);

        sViewsWithIds.put(R.id.right_title_layout0, 6);

        sViewsWithIds.put(R.id.zxj_layout0, 7);

        sViewsWithIds.put(R.id.zxj_icon0, 8);

        sViewsWithIds.put(R.id.zdf_layout0, 9);

        sViewsWithIds.put(R.id.zdf_tv0, 10);

        sViewsWithIds.put(R.id.zdf_icon0, 11);

        sViewsWithIds.put(R.id.right_title_layout1, 12);

        sViewsWithIds.put(R.id.zxj_layout1, 13);

        sViewsWithIds.put(R.id.zxj_icon1, 14);

        sViewsWithIds.put(R.id.zdf_layout1, 15);

        sViewsWithIds.put(R.id.zdf_tv1, 16);

        sViewsWithIds.put(R.id.zdf_icon1, 17);

        sViewsWithIds.put(R.id.right_title_layout2, 18);

        sViewsWithIds.put(R.id.zxj_layout2, 19);

        sViewsWithIds.put(R.id.zxj_icon2, 20);

        sViewsWithIds.put(R.id.zde_layout2, 21);

        sViewsWithIds.put(R.id.zde_tv2, 22);

        sViewsWithIds.put(R.id.zde_icon2, 23);

        sViewsWithIds.put(R.id.zdf_layout2, 24);

        sViewsWithIds.put(R.id.zdf_tv2, 25);

        sViewsWithIds.put(R.id.zdf_icon2, 26);

        sViewsWithIds.put(R.id.right_title_layout3, 27);

        sViewsWithIds.put(R.id.layout0, 28);

        sViewsWithIds.put(R.id.v0, 29);

        sViewsWithIds.put(R.id.layout1, 30);

        sViewsWithIds.put(R.id.v1, 31);

        sViewsWithIds.put(R.id.layout2, 32);

        sViewsWithIds.put(R.id.v2, 33);

        sViewsWithIds.put(R.id.layout3, 34);

        sViewsWithIds.put(R.id.v3, 35);

        sViewsWithIds.put(R.id.layout4, 36);

        sViewsWithIds.put(R.id.v4, 37);

        sViewsWithIds.put(R.id.layout5, 38);

        sViewsWithIds.put(R.id.v5, 39);

        sViewsWithIds.put(R.id.layout6, 40);

        sViewsWithIds.put(R.id.v6, 41);

        sViewsWithIds.put(R.id.right_title_layout4, 42);

        sViewsWithIds.put(R.id.layout00, 43);

        sViewsWithIds.put(R.id.v00, 44);

        sViewsWithIds.put(R.id.layout01, 45);

        sViewsWithIds.put(R.id.v01, 46);

        sViewsWithIds.put(R.id.layout02, 47);

        sViewsWithIds.put(R.id.v02, 48);

        sViewsWithIds.put(R.id.layout03, 49);

        sViewsWithIds.put(R.id.v03, 50);

        sViewsWithIds.put(R.id.layout04, 51);

        sViewsWithIds.put(R.id.v04, 52);

        sViewsWithIds.put(R.id.layout05, 53);

        sViewsWithIds.put(R.id.v05, 54);

        sViewsWithIds.put(R.id.layout06, 55);

        sViewsWithIds.put(R.id.v06, 56);

        sViewsWithIds.put(R.id.rv, 57);

        sViewsWithIds.put(R.id.rv2, 58);

        sViewsWithIds.put(R.id.placeholder_view, 59);

    }

    /**
     * The layout's root view, taken from bindings[0] rather than through the id table.
     */
    @NonNull

    private final LinearLayout rootLayout;

    /**
     * -1L sets every bit, so a new object reports pending bindings even before invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public TitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 60 is the array size: root slot 0 plus indexes 1 to 59. Adding an id past 59 means
        // raising this count, or its slot will not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));

    }

    /**
     * bindings is the 60-element array filled by mapBindings; a slot whose id is not found in the
     * inflated view stays null and is passed on as null.
     */
    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The order of these casts must match the superclass constructor's parameters exactly,
        // since they are positional. For example, the view with id rv lands in slot 57 and goes in
        // as the RecyclerView right after slot 42's LinearLayout. A view whose type differs from
        // its cast throws ClassCastException here. The local field count of 0 matches
        // onFieldChange observing nothing.
        super(bindingComponent, root, 0

                , (ImageButton) bindings[4]

                , (LinearLayout) bindings[28]

                , (LinearLayout) bindings[43]

                , (LinearLayout) bindings[45]

                , (LinearLayout) bindings[47]

                , (LinearLayout) bindings[49]

                , (LinearLayout) bindings[51]

                , (LinearLayout) bindings[53]

                , (LinearLayout) bindings[55]

                , (LinearLayout) bindings[30]

                , (LinearLayout) bindings[32]

                , (LinearLayout) bindings[34]

                , (LinearLayout) bindings[36]

                , (LinearLayout) bindings[38]

                , (LinearLayout) bindings[40]

                , (LinearLayout) bindings[2]

                , (TextView) bindings[3]

                , (LinearLayout) bindings[6]

                , (LinearLayout) bindings[12]

                , (LinearLayout) bindings[18]

                , (LinearLayout) bindings[27]

                , (LinearLayout) bindings[42]

                , (RecyclerView) bindings[57]

                , (View) bindings[59]

                , (RecyclerView) bindings[58]

                , (ImageButton) bindings[5]

                , (LinearLayout) bindings[1]

                , (ImageView) bindings[29]

                , (ImageView) bindings[44]

                , (ImageView) bindings[46]

                , (ImageView) bindings[48]

                , (ImageView) bindings[50]

                , (ImageView) bindings[52]

                , (ImageView) bindings[54]

                , (ImageView) bindings[56]

                , (ImageView) bindings[31]

                , (ImageView) bindings[33]

                , (ImageView) bindings[35]

                , (ImageView) bindings[37]

                , (ImageView) bindings[39]

                , (ImageView) bindings[41]

                , (ImageView) bindings[23]

                , (LinearLayout) bindings[21]

                , (TextView) bindings[22]

                , (ImageView) bindings[11]

                , (ImageView) bindings[17]

                , (ImageView) bindings[26]

                , (LinearLayout) bindings[9]

                , (LinearLayout) bindings[15]

                , (LinearLayout) bindings[24]

                , (TextView) bindings[10]

                , (TextView) bindings[16]

                , (TextView) bindings[25]

                , (ImageView) bindings[8]

                , (ImageView) bindings[14]

                , (ImageView) bindings[20]

                , (LinearLayout) bindings[7]

                , (LinearLayout) bindings[13]

                , (LinearLayout) bindings[19]

        );

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Stores this binding on root so the data binding library can look the binding up again
        // from that view.
        setRootTag(root);

        // Runs last, after every field is set, so the rebind it schedules never sees a half-built
        // object.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        // The lock on this orders the flag write against the reads and clears in
        // hasPendingBindings and executeBindings.
        synchronized (this) {

            mDirtyFlags = 1;

        }

        // Outside the lock: requestRebind asks the library to schedule executeBindings rather than
        // running it inline.
        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction until the first executeBindings pass resets the flag to 0.
            return mDirtyFlags != 0;

        }

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts every variable id and ignores the value, since this binding stores no variables.
        return true;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so a change notification never triggers a rebind.
        return false;

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            // The whole pass only resets the flag; no view is written, so the views keep whatever
            // state code sets on them directly.
            mDirtyFlags = 0;

        }

    }

}
