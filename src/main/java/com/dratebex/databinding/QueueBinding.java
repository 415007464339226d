/*
 * Holds typed references to the views of view_queue and offers static factories that inflate that
 * layout or bind an existing root to it. The short overloads pass DataBindingUtil's default
 * component to the longer ones. Those call ViewDataBinding.inflateInternal or bind with this
 * layout's id and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.DinTextView;

public abstract class QueueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buyRv;

  @NonNull
  public final DinTextView dw;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView sellRv;

  /**
   * The first RecyclerView argument is stored in buyRv and the last in sellRv, whatever the
   * parameter names suggest. Callers must therefore pass the view meant for buyRv first; both
   * share one type, so a swap would still compile.
   */
  protected QueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView queueRecycler, DinTextView dw, LinearLayout leftLayout,
      LinearLayout rightLayout, RecyclerView emptyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyRv = queueRecycler;
    this.dw = dw;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.sellRv = emptyRecycler;
  }

  @NonNull
  public static QueueBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, through the two-argument overload.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueueBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding the library creates for view_queue is this type or a
    // subclass; otherwise a ClassCastException is thrown.
    return ((QueueBinding)ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_queue, root, attachToRoot, bindingComponent));
  }

  @NonNull
  @Deprecated
  public static QueueBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((QueueBinding)ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_queue, null, false, bindingComponent));
  }

  public static QueueBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueueBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_queue layout.
    return ((QueueBinding)ViewDataBinding.bind(bindingComponent, view, com.dratebex.R.layout.view_queue));
  }
}
