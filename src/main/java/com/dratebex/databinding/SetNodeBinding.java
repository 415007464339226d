/*
 * Binds the a_set_node layout: a BaseBar title bar, two RelativeLayout rows (newsLayout and
 * quoteLayout) and two TextViews (hqzdTv and zxzdTv). The fields are final and set once in the
 * protected constructor, so a binding refers to exactly one view tree. The inflate overloads
 * create a new tree from a_set_node, bind wraps an existing one, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public abstract class SetNodeBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final TextView hqzdTv;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final RelativeLayout quoteLayout;

  @NonNull
  public final TextView zxzdTv;

  /**
   * Fields are assigned in parameter order; adding a view means extending both the parameter list
   * and the assignments below.
   */
  protected SetNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, TextView hqzdTv, RelativeLayout newsLayout,
      RelativeLayout quoteLayout, TextView zxzdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.hqzdTv = hqzdTv;
    this.newsLayout = newsLayout;
    this.quoteLayout = quoteLayout;
    this.zxzdTv = zxzdTv;
  }

  @NonNull
  public static SetNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and its
    // layout_ attributes are not yet applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the inflated tree immediately; with false, it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places where inflation actually happens, with the a_set_node id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_set_node, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_set_node, null, false, component);
  }

  public static SetNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an a_set_node tree, since that layout id decides which binding is
    // built; the result is cast to SetNodeBinding.
    return (SetNodeBinding)bind(component, view, R.layout.a_set_node);
  }
}
