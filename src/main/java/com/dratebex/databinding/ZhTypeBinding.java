/*
 * Binds the a_zhtype layout: a BaseBar title bar, a LinearLayout holding a TextView, and a
 * RecyclerView together with a SmartRefreshLayout. Only the references are held here. Setting up
 * the list adapter and reacting to refresh events are left to the code that uses the binding. The
 * static factories either inflate a_zhtype or wrap a tree that already exists, and they pass the
 * default data binding component whenever none is supplied.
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

import views.BaseBar;

public abstract class ZhTypeBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout pull-to-refresh container is stored next to the RecyclerView; it does
   * nothing with the list until the caller registers listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are set in parameter order, so a new view needs both a new parameter and a matching
   * assignment.
   */
  protected ZhTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, LinearLayout linearLayout, TextView textView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ZhTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZhTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_zhtype, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZhTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path and the four-argument deprecated overload are the only places that call
    // inflateInternal, each with the a_zhtype id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_zhtype, null, false, component);
  }

  public static ZhTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZhTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an a_zhtype tree, since the layout id decides which binding is
    // built; the result is cast to ZhTypeBinding.
    return (ZhTypeBinding)bind(component, view, R.layout.a_zhtype);
  }
}
