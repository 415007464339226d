package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle to the views of warrantsrv_header2. Every field is final and marked non-null, so
 * whatever builds this binding must supply each one from the inflated tree.
 */
public abstract class WarrantsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IncludedHeaderBinding emptyInclude;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final LinearLayout rowFourth;

  @NonNull
  public final LinearLayout rowFifth;

  @NonNull
  public final LinearLayout rowSixth;

  @NonNull
  public final LinearLayout rowSeventh;

  @NonNull
  public final LinearLayout rowEighth;

  @NonNull
  public final LinearLayout rowNinth;

  @NonNull
  public final LinearLayout rowTenth;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout rowEleventh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout rowTwelfth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconTen;

  /**
   * Arguments are assigned to fields by position. Many share a type (twelve LinearLayouts, ten
   * ImageViews), so passing them in a different order puts the wrong view under a field name with
   * no error.
   */
  protected WarrantsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedHeaderBinding emptyInclude, LinearLayout rowFirst, LinearLayout rowSecond,
      LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth,
      LinearLayout rowSeventh, LinearLayout rowEighth, LinearLayout rowNinth,
      LinearLayout rowTenth, FrameLayout frameContainer, LinearLayout rowEleventh,
      RecyclerView recyclerView, ImageView logoImage, LinearLayout rowTwelfth, TextView titleText,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight,
      ImageView iconNine, ImageView iconTen) {
    super(_bindingComponent, _root, _localFieldCount);
    // emptyInclude holds the binding of an included layout, not a plain view. Its root sits inside
    // this header's tree.
    this.emptyInclude = emptyInclude;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.rowEighth = rowEighth;
    this.rowNinth = rowNinth;
    this.rowTenth = rowTenth;
    this.frameContainer = frameContainer;
    this.rowEleventh = rowEleventh;
    this.recyclerView = recyclerView;
    this.logoImage = logoImage;
    this.rowTwelfth = rowTwelfth;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
  }

  /**
   * Goes through the deprecated component overload with the default component and inflates with no
   * parent.
   */
  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params for the header's root
   * view.
   */
  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.warrantsrv_header2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.warrantsrv_header2, null, false, component);
  }

  public static WarrantsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from warrantsrv_header2.
    return (WarrantsHeaderBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.warrantsrv_header2);
  }
}
