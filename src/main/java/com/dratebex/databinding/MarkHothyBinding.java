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

/**
 * Binding for a_markhothy: a title bar, header, RecyclerView inside a SmartRefreshLayout, an
 * empty-state image and a footer.
 */
public abstract class MarkHothyBinding extends ViewDataBinding {

  @m0_2
  public final BaseBar titleBar;

  @m0_2
  public final LinearLayout headerLayout;

  @m0_2
  public final TextView titleText;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final SmartRefreshLayout refreshLayout;

  @m0_2
  public final ImageView emptyImage;

  @m0_2
  public final LinearLayout footerLayout;

  /**
   * The seven views are assigned once, in parameter order. headerLayout and footerLayout are both
   * LinearLayout, so swapping them compiles yet binds each field to the other view.
   */
  protected MarkHothyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, LinearLayout headerLayout, TextView titleText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView emptyImage, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyImage = emptyImage;
    this.footerLayout = footerLayout;
  }

  public static MarkHothyBinding bindView(@m0_2 View root) {
    // Delegates with the default component, so a null default behaves the same as passing null
    // explicitly.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkHothyBinding bindView(@m0_2 View root,
      @o0_2 Object bindingComponent) {
    return (MarkHothyBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_markhothy);
  }

  @m0_2
  public static MarkHothyBinding inflateView(@m0_2 LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static MarkHothyBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static MarkHothyBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot,
      @o0_2 Object bindingComponent) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, adding it is
    // left to the caller and root only provides LayoutParams.
    return (MarkHothyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_markhothy, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0_2
  public static MarkHothyBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 Object bindingComponent) {
    return (MarkHothyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_markhothy, null, false, bindingComponent);
  }
}
