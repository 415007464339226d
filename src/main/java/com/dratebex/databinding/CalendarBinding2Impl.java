/*
 * Binds a_calendar, a layout with twenty-six views by id and no data. mapBindings gathers them
 * with the root into a 27-slot array, and the constructor casts slots 1 to 26, in slot order, into
 * the parent's view arguments while slot 0 becomes mboundView0. Each cast must match the real view
 * class, or construction throws ClassCastException. The single dirty bit is set by invalidateAll
 * and cleared by executeBindings, which has no expressions to evaluate.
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
 * Binds R.layout.a_calendar: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * CalendarBinding2.
 */
public class CalendarBinding2Impl extends CalendarBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids are numbered 1 to 26 with no gaps, and each number is both the slot and the position of
    // the view among the constructor's arguments. For example, rb_month is slot 15, is cast to
    // RadioButton and is passed fifteenth.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_bar_f, 1);
    sViewsWithIds.put(R.id.linear_layout_g, 2);
    sViewsWithIds.put(R.id.din_text_view_h, 3);
    sViewsWithIds.put(R.id.text_view_i, 4);
    sViewsWithIds.put(R.id.din_text_view_j, 5);
    sViewsWithIds.put(R.id.text_view_k, 6);
    sViewsWithIds.put(R.id.text_view_l, 7);
    sViewsWithIds.put(R.id.calendar_layout_m, 8);
    sViewsWithIds.put(R.id.calendar_view_n, 9);
    sViewsWithIds.put(R.id.calendar_linear_layout_o, 10);
    sViewsWithIds.put(R.id.text_view_r, 11);
    sViewsWithIds.put(R.id.image_view_v, 12);
    sViewsWithIds.put(R.id.linear_layout_w, 13);
    sViewsWithIds.put(R.id.radio_group_x, 14);
    sViewsWithIds.put(R.id.rb_month, 15);
    sViewsWithIds.put(R.id.rb_week, 16);
    sViewsWithIds.put(R.id.recycler_view_g2, 17);
    sViewsWithIds.put(R.id.linear_layout_h2, 18);
    sViewsWithIds.put(R.id.din_text_view_i2, 19);
    sViewsWithIds.put(R.id.text_view_j2, 20);
    sViewsWithIds.put(R.id.text_view_k2, 21);
    sViewsWithIds.put(R.id.text_view_l2, 22);
    sViewsWithIds.put(R.id.refresh_layout_m2, 23);
    sViewsWithIds.put(R.id.text_view_n2, 24);
    sViewsWithIds.put(R.id.text_view_o2, 25);
    sViewsWithIds.put(R.id.recycler_view_p2, 26);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit; invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public CalendarBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the array size, one more than the highest slot, 26.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private CalendarBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing is observed, which matches onFieldChange, which accepts no change.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (views.DinTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (views.DinTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.haibin.calendarview.CalendarLayout) bindings[8]
        , (com.haibin.calendarview.CalendarView) bindings[9]
        , (views.calendar.CalendarLinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (views.DinTextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (views.DinTextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root after mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the framework to schedule a pass, which then calls executeBindings.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the bit; with no bound expressions, a pass leaves the views as they are.
      mDirtyFlags = 0;
    }
  }
}
