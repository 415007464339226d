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
 * secondListView, and an emptyLayout frame.
 */
public abstract class ViewPanKouBinding extends ViewDataBinding {

  @m0_2
  public final DinTextView priceView;

  @m0_2
  public final ImageView arrowIcon;

  @m0_2
  public final MaxHeightRecyclerView listView;

  @m0_2
  public final FrameLayout emptyLayout;

  @m0_2
  public final DinTextView changeView;

  @m0_2
  public final LinearLayout leftLayout;

  @m0_2
  public final TextView leftLabel;

  @m0_2
  public final LinearLayout centerLayout;

  @m0_2
  public final TextView centerLabel;

  @m0_2
  public final LinearLayout rightLayout;

  /**
   * rightLabel has the type DinTextView, while leftLabel and centerLabel are plain TextView. Code
   * that handles the three labels together has to allow for this.
   */
  @m0_2
  public final DinTextView rightLabel;

  @m0_2
  public final ImageView dropIcon;

  @m0_2
  public final MaxHeightRecyclerView secondListView;

  /**
   * The order mixes types: price, arrow, list, empty, change, then layout and label pairs, then
   * the drop icon and the second list. Views of the same type can be swapped without a compile
   * error.
   */
  protected ViewPanKouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView priceView, ImageView arrowIcon, MaxHeightRecyclerView listView,
      FrameLayout emptyLayout, DinTextView changeView, LinearLayout leftLayout, TextView leftLabel,
      LinearLayout centerLayout, TextView centerLabel, LinearLayout rightLayout,
      DinTextView rightLabel, ImageView dropIcon, MaxHeightRecyclerView secondListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.arrowIcon = arrowIcon;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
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

  @m0_2
  public static ViewPanKouBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static ViewPanKouBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static ViewPanKouBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    // root may be null; attachToRoot is used only when a root is given.
    return ViewDataBinding.<ViewPanKouBinding>inflateInternal(inflater, R.layout.view_pan_kou, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static ViewPanKouBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ViewPanKouBinding>inflateInternal(inflater, R.layout.view_pan_kou, null, false, component);
  }

  public static ViewPanKouBinding bind(@m0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanKouBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The cast assumes view is the root of a view_pan_kou layout.
    return (ViewPanKouBinding)bind(component, view, R.layout.view_pan_kou);
  }
}
