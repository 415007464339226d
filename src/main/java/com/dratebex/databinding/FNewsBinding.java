package com.dratebex.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The f_news binding as NewsFragment names it; NoticeFragment names the same layout NewsBinding.
 */
public abstract class FNewsBinding extends NewsBinding {
  protected FNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedHeaderBinding includedBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount, includedBinding, recyclerView);
  }
}
