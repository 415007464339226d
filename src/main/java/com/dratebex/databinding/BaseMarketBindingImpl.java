/*
 * Binds base_market views without any data, in the same shape for each slot. mapBindings fills an
 * eight-slot array from the root and the seven ids, and the constructor casts slots 1 to 7 in
 * order into the parent's view arguments. Slot 0 stays here as mboundView0. One dirty bit is set
 * by invalidateAll and cleared by executeBindings, which binds nothing else.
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
 * Binds R.layout.base_market: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * BaseMarketBinding.
 */
public class BaseMarketBindingImpl extends BaseMarketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the argument order below. content_row, for example, is slot 3 and is passed
    // third, cast to RelativeLayout. A new id needs a new slot, a larger array size and a matching
    // argument.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.content_row, 3);
    sViewsWithIds.put(R.id.hint_text, 4);
    sViewsWithIds.put(R.id.list_container, 5);
    sViewsWithIds.put(R.id.arrow_image, 6);
    sViewsWithIds.put(R.id.footer_text, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public BaseMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BaseMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.FakeBoldTextView) bindings[1]
        , (views.FakeBoldTextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (views.FakeBoldTextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the root view carried, after mapping has used it to fill slot 0.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since this binding observes no field.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
