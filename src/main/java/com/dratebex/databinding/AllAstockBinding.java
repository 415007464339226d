/*
 * Wraps the views of the f_allastock layout in typed final fields: two ImageView/LinearLayout
 * pairs named jg and zdf, a header held as a nested EmptyViewBinding, a RecyclerView with a
 * SmartRefreshLayout, and emptyLayout. Instances come from bind, which attaches to a view tree
 * that is already inflated, or from the inflate methods, which build a new tree. Each entry point
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which does the work through the ViewDataBinding helpers.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AllAstockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jgIcon;

  @NonNull
  public final ImageView zdfIcon;

  @NonNull
  public final EmptyViewBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout jgLayout;

  @NonNull
  public final LinearLayout zdfLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Arguments are taken by position, and several names differ from the fields they fill: backImage
   * sets jgIcon, topImage sets zdfIcon, bottomLeft sets jgLayout and bottomRight sets zdfLayout,
   * so a subclass must follow this order rather than the field names.
   */
  protected AllAstockBinding(Object component, View root, int localFieldCount,
      EmptyViewBinding header, ImageView backImage, LinearLayout emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView topImage,
      LinearLayout bottomLeft, LinearLayout bottomRight) {
    super(component, root, localFieldCount);
    this.header = header;
    this.jgIcon = backImage;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.zdfIcon = topImage;
    this.jgLayout = bottomLeft;
    this.zdfLayout = bottomRight;
  }

  public static AllAstockBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllAstockBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this view is an AllAstockBinding; any other
    // binding type throws ClassCastException.
    return (AllAstockBinding)bind(component, view, R.layout.f_allastock);
  }

  @NonNull
  public static AllAstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllAstockBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllAstockBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AllAstockBinding)inflateInternal(inflater, R.layout.f_allastock, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AllAstockBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AllAstockBinding)inflateInternal(inflater, R.layout.f_allastock, null, false, component);
  }
}
