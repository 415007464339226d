/*
 * Wraps a layout with a bar, a tab strip and a ViewPager, which are found by id into a 4-slot
 * array and passed to MineWarningBinding. There are no includes or bound variables. One dirty bit,
 * 0x1, is set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public class TabPagerBinding7 extends MineWarningBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    // Slot 0 is the root, and these three ids take slots 1 to 3, which the private constructor
    // reads back.
    viewIds.put(R.id.bar, 1);
    viewIds.put(R.id.tab, 2);
    viewIds.put(R.id.viewpager, 3);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public TabPagerBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
  }

  private TabPagerBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The local field count is 0 because nothing is observed, so onFieldChange returns false.
    super(bindingComponent, view, 0
        , (BaseBar) bindings[1]
        , (SlidingTabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the dirty bit and requests the first binding pass.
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
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
