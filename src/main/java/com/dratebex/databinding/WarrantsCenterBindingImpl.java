/*
 * Binds R.layout.a_warrants_center to thirteen typed views, several of them custom classes from
 * the views package, plus the root LinearLayout. mapBindings collects the views into a
 * fourteen-slot array using the id table, and the private constructor casts each slot to the type
 * the superclass constructor expects. No variables or observed fields exist, so invalidateAll and
 * executeBindings only set and clear one dirty bit around a requested rebind.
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
 * Binds R.layout.a_warrants_center: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * WarrantsCenterBinding.
 */
public class WarrantsCenterBindingImpl extends WarrantsCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor: for example, R.id.search_edit
    // is slot 3 and is cast to DinEditText, and R.id.warrants_rv is slot 9 and is cast to
    // WarrantsRefreshRv. A view of another type in a slot makes the cast throw ClassCastException
    // during construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_bar, 1);
    sViewsWithIds.put(R.id.change_text, 2);
    sViewsWithIds.put(R.id.search_edit, 3);
    sViewsWithIds.put(R.id.gain_text, 4);
    sViewsWithIds.put(R.id.price_trend_icon, 5);
    sViewsWithIds.put(R.id.image_view_k, 6);
    sViewsWithIds.put(R.id.latest_price_text, 7);
    sViewsWithIds.put(R.id.din_text_view_m, 8);
    sViewsWithIds.put(R.id.warrants_rv, 9);
    sViewsWithIds.put(R.id.stock_info_layout, 10);
    sViewsWithIds.put(R.id.search_rv, 11);
    sViewsWithIds.put(R.id.relative_layout_v, 12);
    sViewsWithIds.put(R.id.stock_name_text, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public WarrantsCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots are the root plus thirteen ids; slot 13 (stock_name_text) is the highest and
    // must stay below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private WarrantsCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (views.DinTextView) bindings[2]
        , (views.DinEditText) bindings[3]
        , (views.DinTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (views.DinTextView) bindings[7]
        , (views.DinTextView) bindings[8]
        , (views.WarrantsRefreshRv) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root view to this binding after slot 0's own tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock, so the lock is held only for the flag write.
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
      mDirtyFlags = 0;
    }
  }
}
