/*
 * Connects the view_etf_rv layout to its typed binding. A static table assigns each of 25 ids a
 * slot, and mapBindings fills a 26-slot array from the inflated tree. The private constructor then
 * casts each slot to the parent's field type in slot order. With no variables or observed fields,
 * the dirty flag only marks a pending rebind, which clears it.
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
 * Binds R.layout.view_etf_rv: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * EtfRecyclerViewBinding.
 */
public class EtfRecyclerViewBindingImpl extends EtfRecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow insertion order, not name groups. Rows one to three go label, icon, row,
    // but row_four precedes label_four and icon_four, and label_six and icon_six come right before
    // row_eight. Changing an id's slot means changing the cast at the same index in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_one, 1);
    sViewsWithIds.put(R.id.icon_one, 2);
    sViewsWithIds.put(R.id.row_one, 3);
    sViewsWithIds.put(R.id.label_two, 4);
    sViewsWithIds.put(R.id.icon_two, 5);
    sViewsWithIds.put(R.id.row_two, 6);
    sViewsWithIds.put(R.id.label_three, 7);
    sViewsWithIds.put(R.id.icon_three, 8);
    sViewsWithIds.put(R.id.row_three, 9);
    sViewsWithIds.put(R.id.row_four, 10);
    sViewsWithIds.put(R.id.label_four, 11);
    sViewsWithIds.put(R.id.icon_four, 12);
    sViewsWithIds.put(R.id.row_five, 13);
    sViewsWithIds.put(R.id.label_five, 14);
    sViewsWithIds.put(R.id.icon_five, 15);
    sViewsWithIds.put(R.id.row_six, 16);
    sViewsWithIds.put(R.id.title_text, 17);
    sViewsWithIds.put(R.id.row_seven, 18);
    sViewsWithIds.put(R.id.recycler_view, 19);
    sViewsWithIds.put(R.id.refresh_layout, 20);
    sViewsWithIds.put(R.id.label_six, 21);
    sViewsWithIds.put(R.id.icon_six, 22);
    sViewsWithIds.put(R.id.row_eight, 23);
    sViewsWithIds.put(R.id.icon_image, 24);
    sViewsWithIds.put(R.id.row_nine, 25);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public EtfRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the root at index 0 plus the 25 ids, whose highest slot is 25.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private EtfRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    // For example, R.id.recycler_view was given slot 19, so bindings[19] is cast to RecyclerView
    // and passed as the nineteenth view argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag was already read by mapBindings, so it is cleared before setRootTag
    // attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
