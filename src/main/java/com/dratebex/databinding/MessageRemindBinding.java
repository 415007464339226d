/*
 * Holds typed references to the views of the a_messageremind layout: a title bar, a content
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView named emptyText. The static
 * inflate and bind methods are the entry points. The short forms add DataBindingUtil's default
 * component and forward to the deprecated forms, which inflate or bind R.layout.a_messageremind
 * through ViewDataBinding and cast the result.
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

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageRemindBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass views in the
   * order baseBar, contentLayout, recyclerView, refreshLayout, emptyText.
   */
  protected MessageRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, LinearLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageRemindBinding bind(@NonNull View view) {
    // Binds through the deprecated overload using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout is not a
    // MessageRemindBinding.
    return ((MessageRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_messageremind, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ((MessageRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_messageremind, null, false, component));
  }

  @Deprecated
  public static MessageRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; nothing new is created.
    return ((MessageRemindBinding)bind(component, view, R.layout.a_messageremind));
  }
}
