package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binds R.layout.a_addwarn: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * AddWarnBinding.
 */
public class AddWarnBindingImpl extends AddWarnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.input_one, 3);
    sViewsWithIds.put(R.id.input_two, 4);
    sViewsWithIds.put(R.id.input_three, 5);
    sViewsWithIds.put(R.id.input_four, 6);
    sViewsWithIds.put(R.id.value_text, 7);
    sViewsWithIds.put(R.id.ping_text, 8);
    sViewsWithIds.put(R.id.label_text, 9);
    sViewsWithIds.put(R.id.price_text, 10);
    sViewsWithIds.put(R.id.confirm_button, 11);
    sViewsWithIds.put(R.id.footer_text, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public AddWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AddWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (views.DinTextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (views.DinTextView) bindings[7]
        , (views.PingTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (views.DinTextView) bindings[10]
        , (android.widget.Button) bindings[11]
        , (views.DinTextView) bindings[12]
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
