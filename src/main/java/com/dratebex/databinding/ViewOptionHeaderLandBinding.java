/*
 * Abstract holder for the views of the view_option_header_land layout: ten LinearLayouts, two
 * TextViews, eight ImageViews, a RecyclerView and a SmartRefreshLayout, each in a public final
 * field set once by the constructor. Static factories bind an already inflated view or inflate the
 * layout through the data-binding library, then cast the result to this type. Overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take one directly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewOptionHeaderLandBinding extends ViewDataBinding {
  /**
   * This is the first constructor argument, and the field order here mirrors the constructor's.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutNine;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final LinearLayout layoutTen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  /**
   * Twenty-two views arrive in this fixed order, with texts mixed among the layouts: textOne
   * follows layoutOne, and textTwo follows layoutNine. Subclasses must match this order, because
   * neighbours of the same type can be swapped without a compile error.
   */
  protected ViewOptionHeaderLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, TextView textOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
      LinearLayout layoutSeven, LinearLayout layoutEight, LinearLayout layoutNine,
      TextView textTwo, LinearLayout layoutTen, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ImageView imageSeven, ImageView imageEight) {
    // _localFieldCount is forwarded so the library can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.textOne = textOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.textTwo = textTwo;
    this.layoutTen = layoutTen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
  }

  @Deprecated
  public static ViewOptionHeaderLandBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes the result belongs to
    // this class.
    return (ViewOptionHeaderLandBinding)bind(component, view, com.dratebex.R.layout.view_option_header_land);
  }

  public static ViewOptionHeaderLandBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOptionHeaderLandBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return (ViewOptionHeaderLandBinding)inflateInternal(inflater, com.dratebex.R.layout.view_option_header_land, parent, attachToParent, component);
  }

  @NonNull
  public static ViewOptionHeaderLandBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOptionHeaderLandBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOptionHeaderLandBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout parameters are not resolved against any
    // container.
    return (ViewOptionHeaderLandBinding)inflateInternal(inflater, com.dratebex.R.layout.view_option_header_land, null, false, component);
  }
}
