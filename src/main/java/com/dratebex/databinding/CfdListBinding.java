/*
 * Exposes the views of the f_cfdlist layout and builds itself by inflating that layout or by
 * binding an existing view. The layout holds a RecyclerView inside a SmartRefreshLayout, three
 * LinearLayout and ImageView pairs, and a nested EmptyViewBinding for an included layout. The
 * factory methods without a component argument supply DataBindingUtil's default component and
 * forward to the Object-typed variants, which hand the layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CfdListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Holds a binding for an included layout rather than a single view, so the views inside that
   * include are reached through this binding's own fields.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included binding arrives as includedLayout and is stored as emptyView. Argument position
   * decides which view ends up in which field, and the three ImageView and three LinearLayout
   * parameters can be swapped without a compile error.
   */
  protected CfdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView extraImage, LinearLayout extraLayout, EmptyViewBinding includedLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView footerImage,
      LinearLayout footerLayout, ImageView headerImage, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraImage = extraImage;
    this.extraLayout = extraLayout;
    this.emptyView = includedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerImage = footerImage;
    this.footerLayout = footerLayout;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static CfdListBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the layout parameters on its root
    // element are ignored.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CfdListBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_cfdlist, null, false, component);
  }

  @NonNull
  public static CfdListBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the attach flag has no effect; otherwise attachToParent decides whether
    // the root is added to parent.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CfdListBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_cfdlist, parent, attachToParent, component);
  }

  public static CfdListBinding bindView(@NonNull View view) {
    // Expects a view inflated from f_cfdlist, since the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CfdListBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind returns the binding registered for this layout
    // id.
    return (CfdListBinding)ViewDataBinding.bind(component, view, R.layout.f_cfdlist);
  }
}
