/*
 * Holds final references to 29 views of the warrantsrv_header layout: thirteen LinearLayouts, two
 * TextViews besides the title, a FrameLayout, a RecyclerView, a SmartRefreshLayout and eleven
 * ImageViews. Instances come only from the static bind and inflate overloads. Those without a
 * component add DataBindingUtil's default one, and all of them reach the base-class bind or
 * inflateInternal with the warrantsrv_header id and cast the result. The concrete subclass found
 * there passes the views, in declared order, to the protected constructor, which stores them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WarrantsrvHeaderBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout sectionOne;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * First of ten fields, layout0 to layout9, filled from the sectionTwo to sectionEleven
   * constructor arguments rather than same-named ones.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layout0;

  @androidx.annotation.NonNull
  public final LinearLayout layout1;

  @androidx.annotation.NonNull
  public final LinearLayout layout2;

  @androidx.annotation.NonNull
  public final LinearLayout layout3;

  @androidx.annotation.NonNull
  public final LinearLayout layout4;

  @androidx.annotation.NonNull
  public final LinearLayout layout5;

  @androidx.annotation.NonNull
  public final LinearLayout layout6;

  @androidx.annotation.NonNull
  public final LinearLayout layout7;

  @androidx.annotation.NonNull
  public final LinearLayout layout8;

  @androidx.annotation.NonNull
  public final LinearLayout layout9;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  /**
   * Filled from the sectionTwelve constructor argument.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rightTitleLayout;

  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ImageView headerImage;

  @androidx.annotation.NonNull
  public final LinearLayout headerRow;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final ImageView iconOne;

  @androidx.annotation.NonNull
  public final ImageView iconTwo;

  @androidx.annotation.NonNull
  public final ImageView iconThree;

  @androidx.annotation.NonNull
  public final ImageView iconFour;

  @androidx.annotation.NonNull
  public final ImageView iconFive;

  @androidx.annotation.NonNull
  public final ImageView iconSix;

  @androidx.annotation.NonNull
  public final ImageView iconSeven;

  @androidx.annotation.NonNull
  public final ImageView iconEight;

  @androidx.annotation.NonNull
  public final ImageView iconNine;

  @androidx.annotation.NonNull
  public final ImageView iconTen;

  /**
   * Arguments are positional, and several are stored under other names: sectionTwo to
   * sectionEleven go to layout0 to layout9, so the third view argument lands in layout0 and the
   * twelfth in layout9. The fourteenth, sectionTwelve, becomes rightTitleLayout, and a subclass
   * reordering its views must keep this mapping.
   */
  protected WarrantsrvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionOne, TextView titleText, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight,
      LinearLayout sectionNine, LinearLayout sectionTen, LinearLayout sectionEleven,
      FrameLayout frameContainer, LinearLayout sectionTwelve, RecyclerView itemList,
      SmartRefreshLayout refreshLayout, ImageView headerImage, LinearLayout headerRow,
      TextView headerText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      ImageView iconEight, ImageView iconNine, ImageView iconTen) {
    // Base-class state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionOne = sectionOne;
    this.titleText = titleText;
    this.layout0 = sectionTwo;
    this.layout1 = sectionThree;
    this.layout2 = sectionFour;
    this.layout3 = sectionFive;
    this.layout4 = sectionSix;
    this.layout5 = sectionSeven;
    this.layout6 = sectionEight;
    this.layout7 = sectionNine;
    this.layout8 = sectionTen;
    this.layout9 = sectionEleven;
    this.frameContainer = frameContainer;
    this.rightTitleLayout = sectionTwelve;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.headerImage = headerImage;
    this.headerRow = headerRow;
    this.headerText = headerText;
    // The ten icons are stored one-to-one, iconOne through iconTen, in argument order.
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

  public static WarrantsrvHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsrvHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast requires a view inflated from warrantsrv_header; any other layout's binding throws
    // ClassCastException.
    return (WarrantsrvHeaderBinding)bind(component, view, com.dratebex.R.layout.warrantsrv_header);
  }

  @androidx.annotation.NonNull
  public static WarrantsrvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WarrantsrvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot is ignored and the returned root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WarrantsrvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (WarrantsrvHeaderBinding)inflateInternal(inflater, com.dratebex.R.layout.warrantsrv_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WarrantsrvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // adds it to a container.
    return (WarrantsrvHeaderBinding)inflateInternal(inflater, com.dratebex.R.layout.warrantsrv_header, null, false, component);
  }
}
