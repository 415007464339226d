/*
 * Wraps a layout whose root LinearLayout contains an included base_head layout, a search EditText,
 * a RecyclerView, a SideBar and a TextView, and passes them to PickBinding. mapBindings fills a
 * 6-slot array: slot 0 is the root, slot 1 the include's binding, and slots 2 to 5 the views
 * matched by id. The included binding is local field 0, and its changes set bit 0x1 of dirtyFlags.
 * invalidateAll sets 0x2, and executeBindings clears both bits and flushes the include.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import picker.SideBar;

public class ContactPickerBinding extends PickBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(
        0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {R.layout.base_head});
    viewIds = new SparseIntArray();
    // These slot numbers are the indices the private constructor reads. For example, rv_pick is
    // slot 3 and is cast to RecyclerView.
    viewIds.put(R.id.et_search, 2);
    viewIds.put(R.id.rv_pick, 3);
    viewIds.put(R.id.side, 4);
    viewIds.put(R.id.tv_letter, 5);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public ContactPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
  }

  private ContactPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Parameters follow the superclass's order, so bindings[2] comes before the include in
    // bindings[1].
    super(bindingComponent, view, 1
        , (EditText) bindings[2]
        , (IncludedBarBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (SideBar) bindings[4]
        , (TextView) bindings[5]
        );
    // Registers the include as local field 0 so its changes reach onFieldChange.
    setContainedBinding(includedBarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includedBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, so callers get one answer for both bindings.
    if (this.includedBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Propagates the owner so the include observes the same lifecycle.
    this.includedBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x2L;
    }
    this.includedBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only field, and it was registered by setContainedBinding.
        return onBaseHeadChanged((IncludedBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBaseHeadChanged(IncludedBarBinding object, int fieldId) {
    switch (fieldId) {
      // 0 is the id that stands for all fields
      case 0: {
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
