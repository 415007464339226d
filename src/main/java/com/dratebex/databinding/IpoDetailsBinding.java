/*
 * Gives typed access to 53 views of the a_ipodetails layout, each in a public final field. Among
 * them are a BaseBar title bar, a ScrollView, a DynamicExpandableTextView, and many TextView,
 * layout and divider View references. A caller gets an instance by inflating a_ipodetails with
 * inflateView or by binding to an existing root with bindView. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, written as com.dratebex.R.layout because this file
 * imports no R.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.BaseBar;
import views.DynamicExpandableTextView;

public abstract class IpoDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Typed as DynamicExpandableTextView rather than TextView, so callers reach that class's own
   * members through this field.
   */
  @NonNull
  public final DynamicExpandableTextView descriptionText;

  @NonNull
  public final TextView remarkText;

  /**
   * topDivider and divider2 through divider7 are declared only as View, so any view type passed to
   * the constructor fits them; there is no divider1 field.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * footerDivider1 through footerDivider9 are likewise plain View fields, nine in all, told apart
   * only by their number.
   */
  @NonNull
  public final View footerDivider1;

  @NonNull
  public final View footerDivider2;

  @NonNull
  public final View footerDivider3;

  @NonNull
  public final View footerDivider4;

  @NonNull
  public final View footerDivider5;

  @NonNull
  public final View footerDivider6;

  @NonNull
  public final View footerDivider7;

  @NonNull
  public final View footerDivider8;

  @NonNull
  public final View footerDivider9;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * extra1Text through extra13Text are thirteen TextView fields distinguished only by their
   * number.
   */
  @NonNull
  public final TextView extra1Text;

  @NonNull
  public final TextView extra2Text;

  @NonNull
  public final TextView extra3Text;

  @NonNull
  public final TextView extra4Text;

  @NonNull
  public final TextView extra5Text;

  @NonNull
  public final TextView extra6Text;

  @NonNull
  public final TextView extra7Text;

  @NonNull
  public final TextView extra8Text;

  @NonNull
  public final TextView extra9Text;

  @NonNull
  public final TextView extra10Text;

  @NonNull
  public final TextView extra11Text;

  @NonNull
  public final TextView extra12Text;

  @NonNull
  public final TextView extra13Text;

  /**
   * Takes the 53 views after the three ViewDataBinding arguments and copies each into the field of
   * the same name, in parameter order. Twenty-five parameters are TextView and sixteen are plain
   * View. Shifting an argument by one position within those runs therefore still compiles and
   * silently binds a field to the wrong view; passing extra2Text where extra1Text belongs is one
   * example. A caller must keep this exact order.
   */
  protected IpoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout headerLayout, BaseBar titleBar, TextView nameText,
      ImageView iconImage, RelativeLayout iconLayout, TextView codeText, TextView statusText,
      RelativeLayout statusLayout, LinearLayout contentLayout, LinearLayout valueLayout,
      TextView valueText, LinearLayout detailLayout, DynamicExpandableTextView descriptionText,
      TextView remarkText, View topDivider, View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7, TextView label1Text, TextView label2Text,
      TextView label3Text, LinearLayout footerLayout, View footerDivider1, View footerDivider2,
      View footerDivider3, View footerDivider4, View footerDivider5, View footerDivider6,
      View footerDivider7, View footerDivider8, View footerDivider9, TextView footerText,
      TextView amountText, FrameLayout contentFrame, TextView emptyText, ScrollView scrollView,
      TextView extra1Text, TextView extra2Text, TextView extra3Text, TextView extra4Text,
      TextView extra5Text, TextView extra6Text, TextView extra7Text, TextView extra8Text,
      TextView extra9Text, TextView extra10Text, TextView extra11Text, TextView extra12Text,
      TextView extra13Text) {
    // _localFieldCount is handed to ViewDataBinding unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.codeText = codeText;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.contentLayout = contentLayout;
    this.valueLayout = valueLayout;
    this.valueText = valueText;
    this.detailLayout = detailLayout;
    this.descriptionText = descriptionText;
    this.remarkText = remarkText;
    this.topDivider = topDivider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.footerLayout = footerLayout;
    this.footerDivider1 = footerDivider1;
    this.footerDivider2 = footerDivider2;
    this.footerDivider3 = footerDivider3;
    this.footerDivider4 = footerDivider4;
    this.footerDivider5 = footerDivider5;
    this.footerDivider6 = footerDivider6;
    this.footerDivider7 = footerDivider7;
    this.footerDivider8 = footerDivider8;
    this.footerDivider9 = footerDivider9;
    this.footerText = footerText;
    this.amountText = amountText;
    this.contentFrame = contentFrame;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.extra1Text = extra1Text;
    this.extra2Text = extra2Text;
    this.extra3Text = extra3Text;
    this.extra4Text = extra4Text;
    this.extra5Text = extra5Text;
    this.extra6Text = extra6Text;
    this.extra7Text = extra7Text;
    this.extra8Text = extra8Text;
    this.extra9Text = extra9Text;
    this.extra10Text = extra10Text;
    this.extra11Text = extra11Text;
    this.extra12Text = extra12Text;
    this.extra13Text = extra13Text;
  }

  public static IpoDetailsBinding bindView(@NonNull View root) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoDetailsBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the top view of an a_ipodetails inflation; if ViewDataBinding returns a binding
    // of any other class, the cast throws ClassCastException.
    return (IpoDetailsBinding) ViewDataBinding.bind(bindingComponent, root, com.dratebex.R.layout.a_ipodetails);
  }

  @NonNull
  public static IpoDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and leaves the new root
    // unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout params for the new root.
    return (IpoDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_ipodetails, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IpoDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the new root gets no parent-derived layout params and must be
    // added to a container by the caller.
    return (IpoDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_ipodetails, null, false, bindingComponent);
  }
}
