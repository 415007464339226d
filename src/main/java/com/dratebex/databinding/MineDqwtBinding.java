/*
 * Gives final-field access to the five views of layout f_mine_dqwt: three LinearLayouts, a
 * TextView and a RecyclerView. The static factories funnel into two base-class calls,
 * inflateInternal for a new tree and bind for an existing one, each tied to f_mine_dqwt; the
 * overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class MineDqwtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * headerLayout, bodyLayout and footerLayout share a type, so the argument order, not the type
   * checker, decides which view each field holds.
   */
  protected MineDqwtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, TextView emptyText,
      LinearLayout footerLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.listView = listView;
  }

  @NonNull
  public static MineDqwtBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineDqwtBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDqwtBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false only borrows root's layout parameters
    // and leaves adding the view to the caller.
    return (MineDqwtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_mine_dqwt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineDqwtBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineDqwtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_mine_dqwt, null, false, component);
  }

  public static MineDqwtBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDqwtBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree inflated from f_mine_dqwt; the cast throws ClassCastException if
    // the binding for that layout is not this type.
    return (MineDqwtBinding)ViewDataBinding.bind(component, view, R.layout.f_mine_dqwt);
  }
}
