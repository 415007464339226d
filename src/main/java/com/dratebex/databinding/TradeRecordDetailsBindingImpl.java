/*
 * Gives typed handles to twenty-one identified views of an inflated layout: the static table maps
 * ids to slots 1 to 21, mapBindings fills a 22-entry array starting from the root, and the private
 * constructor casts each entry for the parent class. No variables or observed fields exist, so the
 * dirty flag only records whether a scheduled pass has run.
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
 * Binds R.layout.a_traderecorddetails: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * TradeRecordDetailsBinding.
 */
public class TradeRecordDetailsBindingImpl extends TradeRecordDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_bar at slot 1 is the first view in the constructor and is cast to views.BaseBar.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.amount_text, 2);
    sViewsWithIds.put(R.id.price_text, 3);
    sViewsWithIds.put(R.id.quantity_text, 4);
    // dash_view at slot 5 is the one slot the constructor casts to DashView.
    sViewsWithIds.put(R.id.dash_view, 5);
    sViewsWithIds.put(R.id.fee_text, 6);
    sViewsWithIds.put(R.id.date_text, 7);
    sViewsWithIds.put(R.id.detail_row, 8);
    sViewsWithIds.put(R.id.total_text, 9);
    sViewsWithIds.put(R.id.ping_text, 10);
    sViewsWithIds.put(R.id.name_text, 11);
    sViewsWithIds.put(R.id.rate_text, 12);
    sViewsWithIds.put(R.id.type_text, 13);
    sViewsWithIds.put(R.id.headline_text, 14);
    sViewsWithIds.put(R.id.icon_image, 15);
    sViewsWithIds.put(R.id.balance_text, 16);
    sViewsWithIds.put(R.id.cost_text, 17);
    sViewsWithIds.put(R.id.time_text, 18);
    sViewsWithIds.put(R.id.open_text, 19);
    sViewsWithIds.put(R.id.close_text, 20);
    // high_text at slot 21 is the last, so the array below has 22 entries.
    sViewsWithIds.put(R.id.high_text, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending from creation on.
   */
  private long mDirtyFlags = -1;

  public TradeRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private TradeRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields; each cast must match the layout's view type, or a
    // ClassCastException ends construction.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (views.DinTextView) bindings[2]
        , (views.DinTextView) bindings[3]
        , (views.DinTextView) bindings[4]
        , (views.DashView) bindings[5]
        , (views.DinTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (views.DinTextView) bindings[9]
        , (views.PingTextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (views.DinTextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (views.FakeBoldTextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (views.DinTextView) bindings[16]
        , (views.DinTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (views.DinTextView) bindings[19]
        , (views.DinTextView) bindings[20]
        , (views.DinTextView) bindings[21]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 replaces any earlier bits; requestRebind is called after the lock is released.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field was registered, so false comes back and no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass evaluates nothing and just zeroes the flags.
      mDirtyFlags = 0;
    }
  }
}
