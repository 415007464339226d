/*
 * Binds the add warning layout, whose 13 id-mapped views go to the superclass fields in slot
 * order. There are no variables, so the binding keeps one dirty bit that invalidateAll sets and
 * each executeBindings pass clears.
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
    // A slot number here must agree with the index in its cast in the private constructor; for
    // example R.id.save maps to slot 12, which is cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.chg, 2);
    sViewsWithIds.put(R.id.edit_down, 3);
    sViewsWithIds.put(R.id.edit_down_day, 4);
    sViewsWithIds.put(R.id.edit_up, 5);
    sViewsWithIds.put(R.id.edit_up_day, 6);
    sViewsWithIds.put(R.id.gain, 7);
    sViewsWithIds.put(R.id.ping_text, 8);
    sViewsWithIds.put(R.id.label_text, 9);
    sViewsWithIds.put(R.id.name_layout, 10);
    sViewsWithIds.put(R.id.price, 11);
    sViewsWithIds.put(R.id.save, 12);
    sViewsWithIds.put(R.id.footer_text, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public AddWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root at 0 and the 13 ids above at 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
        , (android.widget.LinearLayout) bindings[10]
        , (views.DinTextView) bindings[11]
        , (android.widget.Button) bindings[12]
        , (views.DinTextView) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root has no superclass field, only this one. Its layout tag is cleared once mapping has
    // used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass only after all fields are set.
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
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed object can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view property is bound to an expression.
      mDirtyFlags = 0;
    }
  }
}
