/*
 * Abstract binding that exposes thirteen views of six types as public final fields and offers
 * static inflate and bind factories keyed to R.layout.view_pan_kou. Inflate overloads end in
 * inflateInternal and bind overloads end in the base bind. They use DataBindingUtil's default
 * component unless one is passed.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.DinTextView;
import views.MaxHeightRecyclerView;

/**
 * Binding for R.layout.view_pan_kou. It holds two MaxHeightRecyclerView lists, listView and
 * secondListView, and a cutLine frame.
 */
public abstract class ViewPanKouBinding extends ViewDataBinding {

  @NonNull
  public final DinTextView priceView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaxHeightRecyclerView listView;

  @NonNull
  public final FrameLayout cutLine;

  @NonNull
  public final DinTextView changeView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerLabel;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final DinTextView rightLabel;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final MaxHeightRecyclerView secondListView;

  /**
   * Several parameters share a type, so the compiler cannot catch a wrong order among them.
   * rightLabel is a DinTextView like priceView and changeView, the three LinearLayouts are
   * interchangeable, and so are the two MaxHeightRecyclerViews. Passing secondListView first, for
   * example, still compiles but swaps which list each field refers to.
   */
  protected ViewPanKouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView priceView, ImageView arrowIcon, MaxHeightRecyclerView listView,
      FrameLayout cutLine, DinTextView changeView, LinearLayout leftLayout, TextView leftLabel,
      LinearLayout centerLayout, TextView centerLabel, LinearLayout rightLayout,
      DinTextView rightLabel, ImageView dropIcon, MaxHeightRecyclerView secondListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.arrowIcon = arrowIcon;
    this.listView = listView;
    this.cutLine = cutLine;
    this.changeView = changeView;
    this.leftLayout = leftLayout;
    this.leftLabel = leftLabel;
    this.centerLayout = centerLayout;
    this.centerLabel = centerLabel;
    this.rightLayout = rightLayout;
    this.rightLabel = rightLabel;
    this.dropIcon = dropIcon;
    this.secondListView = secondListView;
  }

  @NonNull
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through, so with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<ViewPanKouBinding>inflateInternal(inflater, R.layout.view_pan_kou, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one- and two-argument forms use this path with a null root and attachToRoot false, so
    // their view comes back unattached.
    return ViewDataBinding.<ViewPanKouBinding>inflateInternal(inflater, R.layout.view_pan_kou, null, false, component);
  }

  public static ViewPanKouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanKouBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.view_pan_kou with the view to the base bind and casts its result to
    // ViewPanKouBinding.
    return (ViewPanKouBinding)bind(component, view, R.layout.view_pan_kou);
  }
}
