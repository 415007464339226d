package com.dratebex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Another name for the empty_view binding, under which the list screens include it.
 */
public abstract class IncludedHeaderBinding extends EmptyViewBinding {
  /** {@link #emptyView}, under the name the warrant list reads. */
  @NonNull
  public final LinearLayout emptyContainer;

  /** {@link #textView}, under the name the warrant list reads. */
  @NonNull
  public final TextView emptyText;

  protected IncludedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount, emptyView, textView);
    this.emptyContainer = emptyView;
    this.emptyText = textView;
  }
}
