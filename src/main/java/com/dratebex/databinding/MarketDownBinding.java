/*
 * Exposes the views of the f_marketdown layout: a RelativeLayout container, a RecyclerView, and
 * two ImageView and LinearLayout pairs. The constructor stores each view once. The static
 * factories inflate f_marketdown or bind a view already made from it, routing through deprecated
 * component overloads that call ViewDataBinding and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class MarketDownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameter order differs from field order: rootLayout comes first here although it is declared
   * last, so a subclass must pass the RelativeLayout ahead of the RecyclerView. The assignments go
   * by name, so the fields still receive the right views.
   */
  protected MarketDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rootLayout, RecyclerView recyclerView, ImageView firstImage,
                              LinearLayout firstLayout, ImageView secondImage,
                              LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.firstImage = firstImage;
    this.firstLayout = firstLayout;
    this.secondImage = secondImage;
    this.secondLayout = secondLayout;
  }

  @NonNull
  public static MarketDownBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDownBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDownBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's getRoot() has no parent yet; add it to a container before it can be
    // measured and drawn.
    return (MarketDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_marketdown, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarketDownBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root given, its layout params are applied to the inflated view; attachToRoot true
    // also adds the view to root right away.
    return (MarketDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_marketdown, root, attachToRoot, component);
  }

  public static MarketDownBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDownBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing f_marketdown view rather than inflating a new one; a view from another
    // layout does not yield this binding.
    return (MarketDownBinding) ViewDataBinding.bind(component, view, R.layout.f_marketdown);
  }
}
