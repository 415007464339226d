/*
 * Turns an inflated result-list item into a binding object. mapBindings scans the root into an
 * eight-slot array. The constructor casts each slot to its view type, hands slots 1 to 7 to the
 * superclass and keeps slot 0 as the root. A single dirty bit tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings only clears
 * it, since the layout binds no variables.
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
 * Binds R.layout.item_znxg_result_list: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * ZnxgResultItemBinding.
 */
public class ZnxgResultItemBindingImpl extends ZnxgResultItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
    // root itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_text, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.item_layout, 3);
    sViewsWithIds.put(R.id.label_text, 4);
    sViewsWithIds.put(R.id.ratio_text, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.value_text, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ZnxgResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: root slot 0 plus the seven ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ZnxgResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.FakeBoldTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (views.FakeBoldTextView) bindings[5]
        , (views.FakeBoldTextView) bindings[6]
        , (views.FakeBoldTextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has read it, and setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first binding pass runs.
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
    // Any id is reported as handled and the value is not stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, and hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
