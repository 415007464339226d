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

/**
 * Typed handle to the views of layout f_news_type.
 */
public abstract class NewsTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional. The three views have distinct types, so a misordered call fails to
   * compile.
   */
  protected NewsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static NewsTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This takes the binding component as Object rather than as its declared type. inflateView
   * passes the default component.
   */
  @Deprecated
  @NonNull
  public static NewsTypeBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_news_type, null, false, component);
  }

  @NonNull
  public static NewsTypeBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsTypeBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent makes attachToParent ignored. A non-null parent supplies the root's layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_news_type, parent, attachToParent, component);
  }

  public static NewsTypeBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsTypeBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_news_type layout for the cast to hold.
    return (NewsTypeBinding)ViewDataBinding.bind(component, view, R.layout.f_news_type);
  }
}
