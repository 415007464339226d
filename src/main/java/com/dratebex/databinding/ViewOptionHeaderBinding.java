/*
 * Holds the view references of R.layout.view_option_header for a concrete subclass and offers
 * static entry points that return them. inflate builds the views from that layout, and bind
 * attaches to views already inflated from it. Both go through ViewDataBinding, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * subclass supplies every view once through the protected constructor, and the fields never change
 * after that.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for view_option_header with 59 view references: 28 LinearLayouts, 21
 * ImageViews, 5 TextViews, two RecyclerViews, two ImageButtons and a plain View. All are final, annotated
 * non-null and fixed at construction.
 */
public abstract class ViewOptionHeaderBinding extends ViewDataBinding {
  /**
   * hp is one of the two ImageButtons and is declared first; the other, style, comes after
   * recommendRecyclerView.
   */
  @NonNull
  public final ImageButton hp;

  /**
   * layout0 and layout00 are separate fields. layout00 through layout06 form their own series and
   * are declared between layout0 and layout1, so dropping a zero refers to a different
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout00;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final LinearLayout layout04;

  @NonNull
  public final LinearLayout layout05;

  @NonNull
  public final LinearLayout layout06;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  /**
   * Follows the fourteen layout-numbered fields, and precedes text1 in both lists.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView text1;

  /**
   * titleLayout0 to titleLayout4 run from 0 to 4, unlike the 0 to 6 of the layout and v series.
   */
  @NonNull
  public final LinearLayout titleLayout0;

  @NonNull
  public final LinearLayout titleLayout1;

  @NonNull
  public final LinearLayout titleLayout2;

  @NonNull
  public final LinearLayout titleLayout3;

  @NonNull
  public final LinearLayout titleLayout4;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * Typed as a plain View, the only field not narrowed to a widget class.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final ImageButton style;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * v0 through v6 and v00 through v06 mirror the layout series: fourteen ImageViews, with the
   * zero-prefixed ones declared between v0 and v1.
   */
  @NonNull
  public final ImageView v0;

  @NonNull
  public final ImageView v00;

  @NonNull
  public final ImageView v01;

  @NonNull
  public final ImageView v02;

  @NonNull
  public final ImageView v03;

  @NonNull
  public final ImageView v04;

  @NonNull
  public final ImageView v05;

  @NonNull
  public final ImageView v06;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final ImageView v4;

  @NonNull
  public final ImageView v5;

  @NonNull
  public final ImageView v6;

  /**
   * zdeIcon2 and zdeLayout2 have only index 2, while zdf and zxj each have icons and layouts 0 to
   * 2.
   */
  @NonNull
  public final ImageView zdeIcon2;

  @NonNull
  public final LinearLayout zdeLayout2;

  /**
   * text2 is declared between zdeLayout2 and zdfIcon0, not next to text1.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView zdfIcon0;

  @NonNull
  public final ImageView zdfIcon1;

  @NonNull
  public final ImageView zdfIcon2;

  @NonNull
  public final LinearLayout zdfLayout0;

  @NonNull
  public final LinearLayout zdfLayout1;

  @NonNull
  public final LinearLayout zdfLayout2;

  /**
   * zdfText has only indices 0 and 1, and text5 follows them before the zxj series.
   */
  @NonNull
  public final TextView zdfText0;

  @NonNull
  public final TextView zdfText1;

  @NonNull
  public final TextView text5;

  /**
   * The zxj icons and layouts 0 to 2 end both lists, so zxjLayout2 is the last constructor
   * argument.
   */
  @NonNull
  public final ImageView zxjIcon0;

  @NonNull
  public final ImageView zxjIcon1;

  @NonNull
  public final ImageView zxjIcon2;

  @NonNull
  public final LinearLayout zxjLayout0;

  @NonNull
  public final LinearLayout zxjLayout1;

  @NonNull
  public final LinearLayout zxjLayout2;

  /**
   * Parameters follow the field declaration order exactly, and the subclass must pass each view in
   * this order. Neighbours of the same type, such as layout0 through layout6 or v0 through
   * v6, can be swapped without a compile error, which silently binds the wrong view.
   */
  protected ViewOptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton hp, LinearLayout layout0, LinearLayout layout00, LinearLayout layout01,
      LinearLayout layout02, LinearLayout layout03, LinearLayout layout04, LinearLayout layout05,
      LinearLayout layout06, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, LinearLayout leftLayout,
      TextView text1, LinearLayout titleLayout0, LinearLayout titleLayout1, LinearLayout titleLayout2,
      LinearLayout titleLayout3, LinearLayout titleLayout4, RecyclerView optionRecyclerView, View placeholderView,
      RecyclerView recommendRecyclerView, ImageButton style, LinearLayout headerLayout, ImageView v0,
      ImageView v00, ImageView v01, ImageView v02, ImageView v03, ImageView v04,
      ImageView v05, ImageView v06, ImageView v1, ImageView v2, ImageView v3,
      ImageView v4, ImageView v5, ImageView v6, ImageView zdeIcon2,
      LinearLayout zdeLayout2, TextView text2, ImageView zdfIcon0, ImageView zdfIcon1, ImageView zdfIcon2,
      LinearLayout zdfLayout0, LinearLayout zdfLayout1, LinearLayout zdfLayout2, TextView zdfText0,
      TextView zdfText1, TextView text5, ImageView zxjIcon0, ImageView zxjIcon1, ImageView zxjIcon2,
      LinearLayout zxjLayout0, LinearLayout zxjLayout1, LinearLayout zxjLayout2) {
    // The base constructor receives the binding component, the root and the count of observable
    // fields; the views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.hp = hp;
    this.layout0 = layout0;
    this.layout00 = layout00;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.layout06 = layout06;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.leftLayout = leftLayout;
    // text1 sits between leftLayout and titleLayout0 in both the field list and the parameter list.
    // Keeping it there keeps the positional arguments lined up with the assignments.
    this.text1 = text1;
    this.titleLayout0 = titleLayout0;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
    this.titleLayout3 = titleLayout3;
    this.titleLayout4 = titleLayout4;
    this.optionRecyclerView = optionRecyclerView;
    this.placeholderView = placeholderView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.style = style;
    // headerLayout is assigned after style, which matches its parameter position between style and
    // v0.
    this.headerLayout = headerLayout;
    this.v0 = v0;
    this.v00 = v00;
    this.v01 = v01;
    this.v02 = v02;
    this.v03 = v03;
    this.v04 = v04;
    this.v05 = v05;
    this.v06 = v06;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.zdeIcon2 = zdeIcon2;
    this.zdeLayout2 = zdeLayout2;
    // text2 is assigned in the gap between zde and zdf, where its parameter sits.
    this.text2 = text2;
    this.zdfIcon0 = zdfIcon0;
    this.zdfIcon1 = zdfIcon1;
    this.zdfIcon2 = zdfIcon2;
    this.zdfLayout0 = zdfLayout0;
    this.zdfLayout1 = zdfLayout1;
    this.zdfLayout2 = zdfLayout2;
    this.zdfText0 = zdfText0;
    this.zdfText1 = zdfText1;
    // text5 is likewise assigned between zdfText1 and zxjIcon0, following its parameter position.
    this.text5 = text5;
    this.zxjIcon0 = zxjIcon0;
    this.zxjIcon1 = zxjIcon1;
    this.zxjIcon2 = zxjIcon2;
    this.zxjLayout0 = zxjLayout0;
    this.zxjLayout1 = zxjLayout1;
    this.zxjLayout2 = zxjLayout2;
  }

  @NonNull
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the view has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so no cast is needed here. The concrete subclass is whichever
    // binding is made for R.layout.view_option_header.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_option_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view carries no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_option_header, null, false, component);
  }

  public static ViewOptionHeaderBinding bind(@NonNull View view) {
    // For views already inflated from view_option_header, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is a ViewOptionHeaderBinding;
    // nothing else is checked here.
    return (ViewOptionHeaderBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.view_option_header);
  }
}
