package com.dratebex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Another name for the empty_view binding, under which the list screens include it.
 */
public abstract class IncludedHeaderBinding extends EmptyViewBinding {
  protected IncludedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount, emptyView, textView);
  }
}
