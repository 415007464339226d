/*
 * Gives typed, final references to the views of the a_feedbacklist layout, so callers reach the
 * container, list, refresh wrapper and emptyText without searching the view tree. Each static
 * factory either binds a view already inflated from that layout or inflates it fresh. Every route
 * ends in the base class's bind or inflateInternal with the same layout id, and that shared id is
 * what lets the cast back to this class hold. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Held as a nested binding object rather than a view, so the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final BaseHeadBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, BaseHeadBinding header, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    // The base constructor must run first; it takes the layout root and the number of observable
    // local fields to track. The view fields are assigned afterwards and, being final, never
    // change for this binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public static FeedbackListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FeedbackListBinding)bind(component, view, R.layout.a_feedbacklist);
  }

  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackListBinding)inflateInternal(inflater, R.layout.a_feedbacklist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackListBinding)inflateInternal(inflater, R.layout.a_feedbacklist, null, false, component);
  }
}
