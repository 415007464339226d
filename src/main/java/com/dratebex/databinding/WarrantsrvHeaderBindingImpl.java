/*
 * Holds typed references to 29 views of R.layout.warrantsrv_header plus the root LinearLayout,
 * with no variables or expressions bound. The public constructor has mapBindings fill a
 * thirty-slot array from the id table. The private constructor casts slots 1 to 29, in order, to
 * the types the superclass constructor takes, such as LinearLayout sections, ImageView icons, a
 * RecyclerView and a SmartRefreshLayout. A single dirty flag records whether a pass is pending.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
 * Binds R.layout.warrantsrv_header: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * WarrantsrvHeaderBinding.
 */
public class WarrantsrvHeaderBindingImpl extends WarrantsrvHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers do not follow the id names alone: title_text is slot 2 between section_one and
    // section_two, and frame_container is slot 13 between section_eleven and section_twelve. Each
    // slot must match the position and cast in the private constructor, for example slot 16 as
    // SmartRefreshLayout and slot 15 as RecyclerView. A mismatch throws ClassCastException when
    // the binding is built.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_one, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.section_two, 3);
    sViewsWithIds.put(R.id.section_three, 4);
    sViewsWithIds.put(R.id.section_four, 5);
    sViewsWithIds.put(R.id.section_five, 6);
    sViewsWithIds.put(R.id.section_six, 7);
    sViewsWithIds.put(R.id.section_seven, 8);
    sViewsWithIds.put(R.id.section_eight, 9);
    sViewsWithIds.put(R.id.section_nine, 10);
    sViewsWithIds.put(R.id.section_ten, 11);
    sViewsWithIds.put(R.id.section_eleven, 12);
    sViewsWithIds.put(R.id.frame_container, 13);
    sViewsWithIds.put(R.id.section_twelve, 14);
    sViewsWithIds.put(R.id.item_list, 15);
    sViewsWithIds.put(R.id.refresh_layout, 16);
    sViewsWithIds.put(R.id.header_image, 17);
    sViewsWithIds.put(R.id.header_row, 18);
    sViewsWithIds.put(R.id.header_text, 19);
    sViewsWithIds.put(R.id.icon_one, 20);
    sViewsWithIds.put(R.id.icon_two, 21);
    sViewsWithIds.put(R.id.icon_three, 22);
    sViewsWithIds.put(R.id.icon_four, 23);
    sViewsWithIds.put(R.id.icon_five, 24);
    sViewsWithIds.put(R.id.icon_six, 25);
    sViewsWithIds.put(R.id.icon_seven, 26);
    sViewsWithIds.put(R.id.icon_eight, 27);
    sViewsWithIds.put(R.id.icon_nine, 28);
    sViewsWithIds.put(R.id.icon_ten, 29);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public WarrantsrvHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty is slot 0 for the root plus the 29 id slots; adding a view at slot 30 needs this
    // count raised to 31.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private WarrantsrvHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so the root view can be
    // mapped back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so a rebind requested here can already see all the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no observed fields, bit 0 is the single flag that stands for a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the starting -1, counts as pending; this binding has no child
      // bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value, because no expression reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this pass does, since nothing is written to the views.
      mDirtyFlags = 0;
    }
  }
}
