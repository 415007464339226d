/*
 * Gives typed access to the three views of the f_news_type layout, a title, a RecyclerView and an
 * empty-state container, and builds itself by inflating that layout or by binding an existing
 * view. Calls without a component argument supply DataBindingUtil's default component and forward
 * to the Object-typed variants, which pass the layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class FNewsTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Views are matched by position: the constructor stores emptyLayout, recyclerView and titleText
   * in the order they are passed.
   */
  protected FNewsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static FNewsTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its root layout parameters are
    // ignored.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FNewsTypeBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_news_type, null, false, component);
  }

  @NonNull
  public static FNewsTypeBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent makes attachToParent irrelevant and leaves the root detached.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FNewsTypeBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_news_type, parent, attachToParent, component);
  }

  public static FNewsTypeBinding bindView(@NonNull View view) {
    // Expects a view inflated from f_news_type, because the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FNewsTypeBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (FNewsTypeBinding)ViewDataBinding.bind(component, view, R.layout.f_news_type);
  }
}
