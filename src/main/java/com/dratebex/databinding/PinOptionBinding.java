/*
 * Wraps a layout with no includes, matching four views by id into a 5-slot array and handing them
 * to SetJyPasswordBinding as typed fields. A single dirty bit, 0x1, is set by invalidateAll and
 * cleared by executeBindings, which binds nothing. There are no observed fields, so onFieldChange
 * always returns false.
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
import views.FakeBoldTextView;
import views.skinView.SkinOptView;

public class PinOptionBinding extends SetJyPasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    // Slots are 0 root, 1 bar, 2 title, 3 tv and 4 pinView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.bar, 1);
    viewIds.put(R.id.title, 2);
    viewIds.put(R.id.tv, 3);
    viewIds.put(R.id.pinView, 4);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public PinOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
  }

  private PinOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Superclass order puts pinView (slot 4) before title (slot 2). A cast that does not match the
    // view's type throws during construction.
    super(bindingComponent, view, 0
        , (BaseBar) bindings[1]
        , (SkinOptView) bindings[4]
        , (FakeBoldTextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the binding to the root view so it can be looked up from that view.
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
    // Returns true for any id and stores nothing.
    return true;
  }
}
