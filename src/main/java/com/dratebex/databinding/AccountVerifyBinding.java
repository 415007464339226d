/*
 * Ties a view tree whose root is a LinearLayout to the four views that ForgetTradePasswordBinding
 * receives. The constructor collects them by id through mapBindings, passes them up, tags the root
 * and marks the binding dirty. The binding has no variables and no observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only move one flag between 1 and 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.AccountView;
import views.BaseBar;
import views.EmailView;

public class AccountVerifyBinding extends ForgetTradePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
    // four ids fill slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.v_phone, 2);
    sViewsWithIds.put(R.id.v_email, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mRootLayout;

  public AccountVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 is the root plus the four id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountVerifyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in the parent constructor's parameter order, not slot order: slot 4 (confirm) comes
    // before slot 3 (v_email) and slot 2 (v_phone).
    super(bindingComponent, root, 0, (BaseBar) bindings[1], (TextView) bindings[4], (EmailView) bindings[3], (AccountView) bindings[2]);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
