/*
 * Wraps a layout with no includes and no bound fields. It matches five views by id into a 6-slot
 * array and passes them to GesturePasswordBinding as typed fields. dirtyFlags has one bit, 0x1,
 * which invalidateAll sets and executeBindings clears; executeBindings binds nothing else, and
 * onFieldChange never reports a change.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinPatternIndicatorView;
import views.skinView.SkinPatternLockerView;

public class GesturePasswordBinding2 extends GesturePasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // There are no included layouts, so mapBindings only matches the ids below.
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.bar, 1);
    viewIds.put(R.id.pattern_indicator, 2);
    viewIds.put(R.id.tip, 3);
    viewIds.put(R.id.pattern_lock_view, 4);
    viewIds.put(R.id.wjmm, 5);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public GesturePasswordBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
  }

  private GesturePasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The local field count is 0. The casts follow superclass parameter order, so bindings[4], the
    // pattern_lock_view, comes before bindings[3].
    super(bindingComponent, view, 0
        , (BaseBar) bindings[1]
        , (SkinPatternIndicatorView) bindings[2]
        , (SkinPatternLockerView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, so hasPendingBindings stays true until the next executeBindings.
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
