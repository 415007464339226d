/*
 * Holds two TextViews and a FakeBoldTextView from the pop_logoff_cancel layout. Static methods
 * inflate that layout or attach to an existing view from it. Each plain method adds
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding and casts the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class PopLogoffCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as FakeBoldTextView rather than TextView, so methods specific to that class are
   * reachable without a cast.
   */
  @NonNull
  public final FakeBoldTextView fakeBoldTextView;

  protected PopLogoffCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, FakeBoldTextView fakeBoldTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.fakeBoldTextView = fakeBoldTextView;
  }

  @NonNull
  public static PopLogoffCancelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLogoffCancelBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLogoffCancelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the content comes back unattached and unmeasured; whatever host shows it
    // must be given getRoot().
    return (PopLogoffCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_cancel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopLogoffCancelBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; with true, the view is also
    // added to root at once.
    return (PopLogoffCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_cancel, root, attachToRoot, component);
  }

  public static PopLogoffCancelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLogoffCancelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Builds no views; view must already be the root of a pop_logoff_cancel tree.
    return (PopLogoffCancelBinding) ViewDataBinding.bind(component, view, R.layout.pop_logoff_cancel);
  }
}
