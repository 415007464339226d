/*
 * Collects the views of a detail screen: app bar, collapsing toolbar, coordinator, title bar,
 * price and ratio texts, six rows, a list and a divider. They are exposed through the superclass
 * and the root is kept locally. mapBindings uses the 36-entry id table to fill a 37-slot array,
 * and the private constructor casts slots 1..36 in order. The root is then tagged with this
 * binding. A single dirty bit under the instance lock records a queued rebind, and executeBindings
 * only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binds R.layout.a_rzrqdetails: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * MarginDetailsBinding.
 */
public class MarginDetailsBindingImpl extends MarginDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The table fills slots 1..36, leaving 0 for the root. An added id needs slot 37, a larger
    // count in mapBindings and a matching superclass parameter.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.base_bar, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.price_text, 5);
    sViewsWithIds.put(R.id.change_text, 6);
    sViewsWithIds.put(R.id.high_text, 7);
    sViewsWithIds.put(R.id.low_text, 8);
    sViewsWithIds.put(R.id.open_text, 9);
    sViewsWithIds.put(R.id.subtitle_text, 10);
    sViewsWithIds.put(R.id.icon_image, 11);
    sViewsWithIds.put(R.id.prev_close_text, 12);
    sViewsWithIds.put(R.id.volume_text, 13);
    sViewsWithIds.put(R.id.badge_layout, 14);
    sViewsWithIds.put(R.id.turnover_text, 15);
    sViewsWithIds.put(R.id.amount_text, 16);
    sViewsWithIds.put(R.id.ratio_text, 17);
    sViewsWithIds.put(R.id.difference_text, 18);
    sViewsWithIds.put(R.id.pe_ratio_text, 19);
    sViewsWithIds.put(R.id.pb_ratio_text, 20);
    sViewsWithIds.put(R.id.market_cap_text, 21);
    sViewsWithIds.put(R.id.float_cap_text, 22);
    sViewsWithIds.put(R.id.recycler_view, 23);
    sViewsWithIds.put(R.id.divider, 24);
    sViewsWithIds.put(R.id.ljgd, 25);
    sViewsWithIds.put(R.id.jy, 26);
    sViewsWithIds.put(R.id.collapsing_toolbar, 27);
    sViewsWithIds.put(R.id.margin_row1, 28);
    sViewsWithIds.put(R.id.margin_row2, 29);
    sViewsWithIds.put(R.id.margin_row3, 30);
    sViewsWithIds.put(R.id.margin_row4, 31);
    sViewsWithIds.put(R.id.margin_row5, 32);
    sViewsWithIds.put(R.id.margin_row6, 33);
    sViewsWithIds.put(R.id.debt_text, 34);
    sViewsWithIds.put(R.id.rzrq, 35);
    sViewsWithIds.put(R.id.tab_title_text, 36);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public MarginDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is 36 ids plus the root; for example, R.id.tab_title_text, the highest slot, is
    // bindings[36] and is cast to views.FakeBoldTextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private MarginDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Most slots are TextView. The exceptions are AppBarLayout at 1, BaseBar at 2,
    // CoordinatorLayout at 4, ImageView at 11, FrameLayout at 14, RecyclerView at 23, plain View
    // at 24, CollapsingToolbarLayout at 27, RelativeLayout at 28..33 and FakeBoldTextView at 3, 10
    // and 36. Slot 24, cast to View, accepts any view class; any other mismatch throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (views.BaseBar) bindings[2]
        , (views.FakeBoldTextView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (views.FakeBoldTextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (views.FakeBoldTextView) bindings[36]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The plain tag that let mapBindings identify slot 0 is cleared once read; setRootTag then
    // stores this binding on the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called only after all fields are set, so the first rebind never sees a half-built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock makes this read consistent with writes from invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The argument is ignored and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so there is nothing to mark and the call always
    // returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, as no values are bound into these views.
      mDirtyFlags = 0;
    }
  }
}
