/*
 * Wraps a nine-slot view array in typed fields: two FrameLayouts, an ImageView, a
 * SlidingTabLayout, a TextView, a LinearLayout, a ViewPager and a DinTextView, each found by id.
 * Construction maps the views, casts them, tags the root and requests one rebind. After that the
 * only state is a dirty bit that invalidateAll sets and executeBindings clears, both under the
 * object's lock.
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
 * Binds R.layout.f_option: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * OptionBinding.
 */
public class OptionBindingImpl extends OptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.search, 2);
    // Slot 3 is cast to SlidingTabLayout and slot 7 to the androidx ViewPager, so the views with
    // these ids must have those types or construction throws ClassCastException.
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.summary_layout, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.price_text, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public OptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight ids, matching the highest slot number, 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (views.DinTextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Reached only after executeBindings has reset the flag to 0.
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
      // Nothing is bound, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
