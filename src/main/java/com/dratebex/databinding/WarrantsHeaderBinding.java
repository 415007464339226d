/*
 * Declares the typed view fields for the warrantsrv_header2 layout and the static methods that
 * inflate that layout or bind a view already inflated from it. The class is abstract, so those
 * methods return an instance of a concrete subclass, which must call the protected constructor
 * with every view. Each view is published under two final names for the same object: a descriptive
 * one and one matching its layout id. The exceptions are frameContainer, recyclerView and
 * titleText, which have one name only. No dirty state or variable is held here.
 */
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

public abstract class WarrantsHeaderBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included empty_view layout, not a View, so the included views
   * are reached through it.
   */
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

  /**
   * This field has no id-named alias, unlike the rows and icons.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout rowEleventh;

  /**
   * The list view has a single name; no alias refers to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout rowTwelfth;

  /**
   * The title TextView also has only this one name.
   */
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

  // The names WarrantsRv reads, one for each view above (its id in warrantsrv_header2 after it).

  /** {@link #emptyInclude}, @+id/include empty_view */
  @NonNull
  public final IncludedHeaderBinding emptyLayout;

  /** {@link #rowFirst}, @+id/layout0 */
  @NonNull
  public final LinearLayout layout0;

  /** {@link #rowSecond}, @+id/layout1 */
  @NonNull
  public final LinearLayout layout1;

  /** {@link #rowThird}, @+id/layout2 */
  @NonNull
  public final LinearLayout layout2;

  /** {@link #rowFourth}, @+id/layout3 */
  @NonNull
  public final LinearLayout layout3;

  /** {@link #rowFifth}, @+id/layout4 */
  @NonNull
  public final LinearLayout layout4;

  /** {@link #rowSixth}, @+id/layout5 */
  @NonNull
  public final LinearLayout layout5;

  /** {@link #rowSeventh}, @+id/layout6 */
  @NonNull
  public final LinearLayout layout6;

  /** {@link #rowEighth}, @+id/layout7 */
  @NonNull
  public final LinearLayout layout7;

  /** {@link #rowNinth}, @+id/layout8 */
  @NonNull
  public final LinearLayout layout8;

  /** {@link #rowTenth}, @+id/layout9 */
  @NonNull
  public final LinearLayout layout9;

  /** {@link #rowEleventh}, @+id/right_title_layout */
  @NonNull
  public final LinearLayout rightTitleLayout;

  /** {@link #logoImage}, @+id/sx_icon */
  @NonNull
  public final ImageView filterIcon;

  /** {@link #rowTwelfth}, @+id/sx_layout */
  @NonNull
  public final LinearLayout filterLayout;

  /** {@link #iconOne}, @+id/v0 */
  @NonNull
  public final ImageView v0;

  /** {@link #iconTwo}, @+id/v1 */
  @NonNull
  public final ImageView v1;

  /** {@link #iconThree}, @+id/v2 */
  @NonNull
  public final ImageView v2;

  /** {@link #iconFour}, @+id/v3 */
  @NonNull
  public final ImageView v3;

  /** {@link #iconFive}, @+id/v4 */
  @NonNull
  public final ImageView v4;

  /** {@link #iconSix}, @+id/v5 */
  @NonNull
  public final ImageView v5;

  /** {@link #iconSeven}, @+id/v6 */
  @NonNull
  public final ImageView v6;

  /** {@link #iconEight}, @+id/v7 */
  @NonNull
  public final ImageView v7;

  /** {@link #iconNine}, @+id/v8 */
  @NonNull
  public final ImageView v8;

  /** {@link #iconTen}, @+id/v9 */
  @NonNull
  public final ImageView v9;

  /**
   * The 27 parameters are matched by position only, and most of them share the same few types. A
   * caller that swaps two LinearLayout arguments still compiles but gives each name the other
   * row's view. rowEleventh and rowTwelfth do not sit next to the other rows: they follow
   * frameContainer and logoImage.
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
    // _localFieldCount is passed through unchanged to the base class, which uses it to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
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
    // From here on, each id-named field receives the same object as its descriptive twin, so
    // layout0 == rowFirst and emptyLayout == emptyInclude. Because both fields are final and set
    // only in this constructor, the two names can never refer to different views.
    this.emptyLayout = emptyInclude;
    this.layout0 = rowFirst;
    this.layout1 = rowSecond;
    this.layout2 = rowThird;
    this.layout3 = rowFourth;
    this.layout4 = rowFifth;
    this.layout5 = rowSixth;
    this.layout6 = rowSeventh;
    this.layout7 = rowEighth;
    this.layout8 = rowNinth;
    this.layout9 = rowTenth;
    // The two later rows get their id names here: rowEleventh becomes rightTitleLayout and
    // rowTwelfth becomes filterLayout. The icon after rowEleventh, logoImage, becomes filterIcon.
    this.rightTitleLayout = rowEleventh;
    this.filterIcon = logoImage;
    this.filterLayout = rowTwelfth;
    // v0 to v9 pair in order with iconOne to iconTen, so vN is icon number N+1; for example, v9 is
    // iconTen.
    this.v0 = iconOne;
    this.v1 = iconTwo;
    this.v2 = iconThree;
    this.v3 = iconFour;
    this.v4 = iconFive;
    this.v5 = iconSix;
    this.v6 = iconSeven;
    this.v7 = iconEight;
    this.v8 = iconNine;
    this.v9 = iconTen;
  }

  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with the default component and no parent. The returned root view is attached
    // nowhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form below. Both pass the
    // warrantsrv_header2 layout id to inflateInternal, which inflates the layout and creates its
    // binding.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.warrantsrv_header2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarrantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout parameters are applied to the root
    // at inflation.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.warrantsrv_header2, null, false, component);
  }

  public static WarrantsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for warrantsrv_header2 over a view
    // already inflated from that layout. The cast narrows the result to this type.
    return (WarrantsHeaderBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.warrantsrv_header2);
  }
}
