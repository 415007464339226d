/*
 * Binds the view_etf_rv layout and exposes each of its views as a public final field. The fields
 * show a title, a RecyclerView and a SmartRefreshLayout, nine LinearLayout rows, six labels and
 * seven icons. The constructor is the one place the 25 views are stored, and the static inflate
 * and bind methods create or attach an instance for that layout id; all inflate paths end in
 * ViewDataBinding.inflateInternal. The class declares no setters or variables, so all content is
 * written through the fields.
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

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EtfRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow a different grouping from the fields. The first three rows come as label,
   * icon, row triples, then the order breaks: rowFour precedes labelFour, and titleText,
   * recyclerView and refreshLayout sit between rowSix and labelSix. Only the types guard the
   * binding, so swapping two TextViews such as labelSix and titleText, or any two rows, compiles
   * and binds the wrong view.
   */
  protected EtfRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, ImageView iconOne, LinearLayout rowOne,
      TextView labelTwo, ImageView iconTwo, LinearLayout rowTwo,
      TextView labelThree, ImageView iconThree, LinearLayout rowThree,
      LinearLayout rowFour, TextView labelFour, ImageView iconFour, LinearLayout rowFive,
      TextView labelFive, ImageView iconFive, LinearLayout rowSix,
      TextView titleText, LinearLayout rowSeven, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView labelSix, ImageView iconSix, LinearLayout rowEight,
      ImageView iconImage, LinearLayout rowNine) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class declares no observable fields
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconImage = iconImage;
    this.iconOne = iconOne;
    this.iconSix = iconSix;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rowEight = rowEight;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowNine = rowNine;
    this.rowOne = rowOne;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.titleText = titleText;
  }

  @NonNull
  public static EtfRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with the default component. The view is
    // therefore inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EtfRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new view is also added to root. With
    // attachToRoot false, root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtfRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EtfRecyclerViewBinding>inflateInternal(inflater, R.layout.view_etf_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EtfRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EtfRecyclerViewBinding>inflateInternal(inflater, R.layout.view_etf_rv, null, false, component);
  }

  public static EtfRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EtfRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so the view must come from view_etf_rv.
    return (EtfRecyclerViewBinding)bind(component, view, R.layout.view_etf_rv);
  }
}
