/*
 * Holds typed references to the views of the a_concept_plate layout: a title bar, a content
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a title text, an image and a second
 * LinearLayout. Callers reach these views without looking them up by id. Callers get an instance
 * through the static inflate and bind methods. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate or bind
 * R.layout.a_concept_plate through ViewDataBinding and cast the result. The class is abstract, so
 * a concrete subclass must fill the fields through the protected constructor.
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

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConceptPlateBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout zdfLayout;

  /**
   * Two pairs share a type (contentLayout and zdfLayout, plus the TextView and ImageView are
   * single), so swapping the LinearLayout arguments compiles and only shows up as wrong views at
   * runtime.
   */
  protected ConceptPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, LinearLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView titleView, ImageView imageView,
      LinearLayout zdfLayout) {
    // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
    // observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.imageView = imageView;
    this.zdfLayout = zdfLayout;
  }

  @NonNull
  public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so code
    // that never sets a component gets the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConceptPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only when the binding built for R.layout.a_concept_plate is a
    // ConceptPlateBinding; otherwise ClassCastException is thrown. When attachToRoot is false,
    // root only supplies layout params for the new tree.
    return ((ConceptPlateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_concept_plate, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // without parent-derived layout params.
    return ((ConceptPlateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_concept_plate, null, false, component));
  }

  @Deprecated
  public static ConceptPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one; the layout id
    // tells ViewDataBinding which binding to build for it.
    return ((ConceptPlateBinding)bind(component, view, R.layout.a_concept_plate));
  }
}
