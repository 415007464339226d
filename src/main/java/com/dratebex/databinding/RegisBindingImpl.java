/*
 * Turns an inflated a_regis tree into a binding. mapBindings fills a ten-slot array with the root
 * and nine id-tagged views. The private constructor casts them to the BaseBar, TextView, EditText,
 * CheckBox, PasswordView and PhoneView types that RegisBinding expects. There are no variables or
 * observed fields, so each rebind only clears mDirtyFlags.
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
 * Binds R.layout.a_regis: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * RegisBinding.
 */
public class RegisBindingImpl extends RegisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.network_tip, 1);
    sViewsWithIds.put(R.id.confirm, 2);
    sViewsWithIds.put(R.id.edit_invite_code, 3);
    sViewsWithIds.put(R.id.edit_yzm, 4);
    sViewsWithIds.put(R.id.hqyzm, 5);
    sViewsWithIds.put(R.id.check_agreement, 6);
    // edit_password and edit_repassword are both PasswordView, and edit_invite_code and edit_yzm
    // are both EditText. Swapping their slot numbers would still compile and cast, handing each
    // field the other view.
    sViewsWithIds.put(R.id.edit_password, 7);
    sViewsWithIds.put(R.id.edit_repassword, 8);
    sViewsWithIds.put(R.id.mobile_input, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public RegisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is root slot 0 plus the nine ids at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RegisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (views.PasswordView) bindings[7]
        , (views.PasswordView) bindings[8]
        , (views.PhoneView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind. Until executeBindings runs, hasPendingBindings returns true.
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
    // There are no observed fields (the local field count is 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
