/*
 * Wraps a layout with a progress indicator and a FrameLayout container, which are found by id into
 * a 3-slot array and passed to KlineWebViewBinding. There are no includes, variables or observed
 * fields. The only state is a single dirty bit, 0x1, which invalidateAll sets and executeBindings
 * clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CoolIndicator;

public class WebContainerBinding extends KlineWebViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    // Slot 0 is the root, and progressbar and webview_container take slots 1 and 2.
    viewIds.put(R.id.progressbar, 1);
    viewIds.put(R.id.webview_container, 2);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public WebContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
  }

  private WebContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The cast types must match the views at those ids, or construction throws ClassCastException.
    super(bindingComponent, view, 0
        , (CoolIndicator) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Frees the root's tag after mapBindings has used it.
    this.rootLayout.setTag(null);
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
        // Returns true from construction until the first executeBindings, because invalidateAll
        // sets the bit.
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
    return true;
  }
}
