/*
 * Turns an inflated f_quotes tree into a binding. The public constructor has mapBindings walk the
 * tree once and fill a 21-slot array, with slot 0 for the root and slots 1 to 20 for the ids
 * below. The private constructor casts each slot to its widget type and passes them in order to
 * QuotesBinding. There are no variables or observed fields, so mDirtyFlags only records whether
 * the one queued rebind has run.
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
 * Binds R.layout.f_quotes: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * QuotesBinding.
 */
public class QuotesBindingImpl extends QuotesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers fix the argument order in the superclass call. For example, content_pager maps
    // to 17, so bindings[17] is cast to MotionEventViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.warn_layout, 1);
    sViewsWithIds.put(R.id.notice_flipper, 2);
    sViewsWithIds.put(R.id.iv_comment, 3);
    sViewsWithIds.put(R.id.center_icon, 4);
    sViewsWithIds.put(R.id.left_icon, 5);
    sViewsWithIds.put(R.id.major_index, 6);
    sViewsWithIds.put(R.id.zg_layout, 7);
    sViewsWithIds.put(R.id.header_layout, 8);
    sViewsWithIds.put(R.id.content_scroll, 9);
    sViewsWithIds.put(R.id.sliding_tabs, 10);
    sViewsWithIds.put(R.id.right_icon, 11);
    sViewsWithIds.put(R.id.left_panel, 12);
    sViewsWithIds.put(R.id.change_text, 13);
    sViewsWithIds.put(R.id.subtitle_text, 14);
    sViewsWithIds.put(R.id.title_text, 15);
    sViewsWithIds.put(R.id.value_text, 16);
    sViewsWithIds.put(R.id.content_pager, 17);
    sViewsWithIds.put(R.id.comment_layout, 18);
    sViewsWithIds.put(R.id.option_layout, 19);
    sViewsWithIds.put(R.id.tab_container, 20);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public QuotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the twenty ids plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private QuotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 13 to 16 are all TextView, and the LinearLayout slots (1, 7, 8, 12, 18, 19, 20) and
    // ImageView slots (3, 4, 5, 11) repeat types too. A wrong slot number among these compiles and
    // casts without error but gives a field the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (views.ViewsFlipper) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (views.StockMajorIndex) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (views.MotionEventViewPager) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind. executeBindings later clears the bit without
    // touching any view.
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
    // The lock pairs with the writes in invalidateAll and executeBindings, so a read from any
    // thread sees the latest flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
