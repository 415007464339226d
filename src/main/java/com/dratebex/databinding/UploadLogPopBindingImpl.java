/*
 * Gives typed access to the views of R.layout.pop_upload_log and keeps a pending-rebind flag, with
 * no variables or expressions to evaluate. mapBindings fills a seven-slot array from the id table,
 * and the private constructor hands slots 1 to 6 to the superclass while keeping slot 0 as the
 * root. invalidateAll marks the binding dirty and requests a rebind, and executeBindings just
 * resets the flag.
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
 * Binds R.layout.pop_upload_log: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * UploadLogPopBinding.
 */
public class UploadLogPopBindingImpl extends UploadLogPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_text, 1);
    sViewsWithIds.put(R.id.value_text, 2);
    sViewsWithIds.put(R.id.progress_view, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.confirm_text, 5);
    sViewsWithIds.put(R.id.close, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public UploadLogPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root in slot 0 and six views found by id; raising the highest slot in
    // sViewsWithIds needs this count raised too, or mapBindings has no place to put the view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UploadLogPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (views.DinTextView) bindings[2]
        , (views.CircleProgressView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so the root view can be
    // mapped back to this binding object.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
