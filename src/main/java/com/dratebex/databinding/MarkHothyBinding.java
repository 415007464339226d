/*
 * Gives typed access to seven views of the a_markhothy layout, among them a BaseBar title bar, a
 * RecyclerView, a SmartRefreshLayout and the zdfIcon ImageView, each in a public final field.
 * inflateView creates the views from a_markhothy, and bindView binds to a root already inflated
 * from it. Every overload that omits the binding component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Only those
 * deprecated overloads call ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class MarkHothyBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView zdfIcon;

  @NonNull
  public final LinearLayout zdfLayout;

  /**
   * The seven views are assigned once, in parameter order. emptyLayout and zdfLayout are both
   * LinearLayout, so swapping them compiles yet binds each field to the other view.
   */
  protected MarkHothyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, LinearLayout emptyLayout, TextView titleText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView zdfIcon, LinearLayout zdfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.zdfIcon = zdfIcon;
    this.zdfLayout = zdfLayout;
  }

  public static MarkHothyBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkHothyBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the top view of an a_markhothy inflation; if ViewDataBinding returns a binding
    // of any other class, the cast throws ClassCastException.
    return (MarkHothyBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_markhothy);
  }

  @NonNull
  public static MarkHothyBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and leaves the new root
    // unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkHothyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHothyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout params for the new root.
    return (MarkHothyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_markhothy, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MarkHothyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the new root gets no parent-derived layout params and the
    // caller must add getRoot() to a container.
    return (MarkHothyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_markhothy, null, false, bindingComponent);
  }
}
