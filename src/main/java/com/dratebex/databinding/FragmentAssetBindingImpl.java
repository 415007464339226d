/*
 * Turns an inflated f_simulate_asset tree into its binding. Here the root is itself a named view:
 * slot 0 goes straight into refreshLayout, and there is no separate root field. The public
 * constructor sizes the array at 14. The private constructor casts all fourteen slots into
 * FragmentAssetBinding's arguments and then registers the binding on the root. mDirtyFlags alone
 * tracks pending work, which executeBindings clears without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binds R.layout.f_simulate_asset: slot 0 is the root SmartRefreshLayout, the other slots follow
 * the constructor of FragmentAssetBinding.
 */
public class FragmentAssetBindingImpl extends FragmentAssetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Q2, 1);
    sViewsWithIds.put(R.id.Z, 2);
    sViewsWithIds.put(R.id.K2, 3);
    sViewsWithIds.put(R.id.total_asset, 4);
    sViewsWithIds.put(R.id.T, 5);
    sViewsWithIds.put(R.id.M, 6);
    sViewsWithIds.put(R.id.C, 7);
    sViewsWithIds.put(R.id.reset_button, 8);
    sViewsWithIds.put(R.id.position_list, 9);
    sViewsWithIds.put(R.id.Y, 10);
    sViewsWithIds.put(R.id.content_layout, 11);
    sViewsWithIds.put(R.id.asset_list, 12);
    // Thirteen ids take slots 1 to 13. Slot 0 is left for the root, which mapBindings places by
    // its layout tag rather than by id.
    sViewsWithIds.put(R.id.empty_view, 13);
  }

  private long mDirtyFlags = -1;

  public FragmentAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root plus thirteen ids. RecyclerView sits at 9, 10 and 12, and TextView at 2 to 8
    // and 13, so reordering within one type is not caught by any cast.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // refreshLayout was already set from bindings[0] by the superclass, so the root's binding tag
    // is cleared through that field.
    this.refreshLayout.setTag(null);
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
    // Any id is accepted and nothing is stored.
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
