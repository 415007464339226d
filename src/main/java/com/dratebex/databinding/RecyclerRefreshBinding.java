/*
 * Binds a root LinearLayout with five views found by id (bar, swipe, rv, empty_layout and tv) and
 * passes them to the FhpxBinding constructor. Nothing is included and no field is observed, so the
 * dirty flag tracks only invalidateAll. executeBindings clears that flag without touching any
 * view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class RecyclerRefreshBinding extends FhpxBinding {

  /**
   * Null, so mapBindings places only the views listed by id below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Keyed by id, so the descending order here has no effect; slots run 1 to 5, with the root
      // in slot 0.
      sViewsWithIds.put(R.id.tv, 5);
      sViewsWithIds.put(R.id.empty_layout, 4);
      sViewsWithIds.put(R.id.rv, 3);
      sViewsWithIds.put(R.id.swipe, 2);
      sViewsWithIds.put(R.id.bar, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields; arguments go in superclass order: slot 1 BaseBar, 4 LinearLayout, 3
      // RecyclerView, 2 SmartRefreshLayout, 5 TextView.
      super(bindingComponent, root,
      0
      , (BaseBar) bindings[1]
      , (LinearLayout) bindings[4]
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      , (TextView) bindings[5]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // A single bit is enough because invalidation is the only source of pending work.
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
      // With no observed fields, every change notification is ignored.
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Only resets the flag, so hasPendingBindings turns false after the first run.
          mDirtyFlags = 0;
      }
  }
}
