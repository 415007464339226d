package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import views.DinTextView;
import views.DynamicExpandableTextView;
import views.FakeBoldTextView;
import views.IPOProgressView;
import views.PingTextView;
import views.ViewsFlipper;

/**
 * Views of layout f_quotes_ipo that carry an id, one final field each, set once in the constructor
 * and not null afterwards.
 */
public abstract class FQuotesIpoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldTitle;

  @androidx.annotation.NonNull
  public final LinearLayout layoutHeader;

  @androidx.annotation.NonNull
  public final ViewsFlipper flipper;

  @androidx.annotation.NonNull
  public final DinTextView dinValue;

  @androidx.annotation.NonNull
  public final TextView textCaption;

  @androidx.annotation.NonNull
  public final DynamicExpandableTextView expandableText;

  @androidx.annotation.NonNull
  public final IPOProgressView progressView;

  @androidx.annotation.NonNull
  public final ImageView imageFirst;

  @androidx.annotation.NonNull
  public final ImageView imageSecond;

  @androidx.annotation.NonNull
  public final ImageView imageThird;

  @androidx.annotation.NonNull
  public final DinTextView dinSecond;

  @androidx.annotation.NonNull
  public final PingTextView pingText;

  @androidx.annotation.NonNull
  public final DinTextView dinThird;

  @androidx.annotation.NonNull
  public final TextView textDetail1;

  @androidx.annotation.NonNull
  public final TextView textDetail2;

  @androidx.annotation.NonNull
  public final LinearLayout layoutDetail;

  @androidx.annotation.NonNull
  public final DinTextView dinFourth;

  @androidx.annotation.NonNull
  public final DinTextView dinFifth;

  @androidx.annotation.NonNull
  public final FrameLayout frameFirst;

  @androidx.annotation.NonNull
  public final TextView textDetail3;

  @androidx.annotation.NonNull
  public final DinTextView dinSixth;

  @androidx.annotation.NonNull
  public final FrameLayout frameSecond;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollContent;

  @androidx.annotation.NonNull
  public final DinTextView dinSeventh;

  @androidx.annotation.NonNull
  public final TextView textDetail4;

  @androidx.annotation.NonNull
  public final TextView textDetail5;

  @androidx.annotation.NonNull
  public final TextView textDetail6;

  @androidx.annotation.NonNull
  public final TextView textDetail7;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSection;

  @androidx.annotation.NonNull
  public final DinTextView dinEighth;

  @androidx.annotation.NonNull
  public final DinTextView dinNinth;

  @androidx.annotation.NonNull
  public final TextView textDetail8;

  @androidx.annotation.NonNull
  public final TextView textDetail9;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSectionEnd;

  @androidx.annotation.NonNull
  public final DinTextView dinTenth;

  @androidx.annotation.NonNull
  public final TextView textTail1;

  @androidx.annotation.NonNull
  public final TextView textTail2;

  /**
   * Arguments are positional and many share a type, such as the ten DinTextView ones and the plain
   * TextView ones. Swapping two of the same type compiles and quietly binds the wrong view, so the
   * order must match the subclass call exactly.
   */
  protected FQuotesIpoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FakeBoldTextView boldTitle,
      LinearLayout layoutHeader, ViewsFlipper flipper,
      DinTextView dinValue, TextView textCaption,
      DynamicExpandableTextView expandableText, IPOProgressView progressView,
      ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, DinTextView dinSecond,
      PingTextView pingText, DinTextView dinThird,
      TextView textDetail1, TextView textDetail2,
      LinearLayout layoutDetail, DinTextView dinFourth,
      DinTextView dinFifth, FrameLayout frameFirst,
      TextView textDetail3, DinTextView dinSixth,
      FrameLayout frameSecond, NestedScrollView scrollContent,
      DinTextView dinSeventh, TextView textDetail4,
      TextView textDetail5, TextView textDetail6,
      TextView textDetail7, LinearLayout layoutSection,
      DinTextView dinEighth, DinTextView dinNinth,
      TextView textDetail8, TextView textDetail9,
      LinearLayout layoutSectionEnd, DinTextView dinTenth,
      TextView textTail1, TextView textTail2) {
    // _localFieldCount is passed to ViewDataBinding unchanged and sizes its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.boldTitle = boldTitle;
    this.layoutHeader = layoutHeader;
    this.flipper = flipper;
    this.dinValue = dinValue;
    this.textCaption = textCaption;
    this.expandableText = expandableText;
    this.progressView = progressView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.dinSecond = dinSecond;
    this.pingText = pingText;
    this.dinThird = dinThird;
    this.textDetail1 = textDetail1;
    this.textDetail2 = textDetail2;
    this.layoutDetail = layoutDetail;
    this.dinFourth = dinFourth;
    this.dinFifth = dinFifth;
    this.frameFirst = frameFirst;
    this.textDetail3 = textDetail3;
    this.dinSixth = dinSixth;
    this.frameSecond = frameSecond;
    this.scrollContent = scrollContent;
    this.dinSeventh = dinSeventh;
    this.textDetail4 = textDetail4;
    this.textDetail5 = textDetail5;
    this.textDetail6 = textDetail6;
    this.textDetail7 = textDetail7;
    this.layoutSection = layoutSection;
    this.dinEighth = dinEighth;
    this.dinNinth = dinNinth;
    this.textDetail8 = textDetail8;
    this.textDetail9 = textDetail9;
    this.layoutSectionEnd = layoutSectionEnd;
    this.dinTenth = dinTenth;
    this.textTail1 = textTail1;
    this.textTail2 = textTail2;
  }

  public static FQuotesIpoBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FQuotesIpoBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated f_quotes_ipo. ViewDataBinding.bind returns the base
    // type, hence the cast, which the generic inflate calls below do not need.
    return (FQuotesIpoBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_quotes_ipo);
  }

  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the overload passing a null root and attachToRoot false, so the view returns
    // unattached and without layout params from any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params when non-null. attachToRoot true also adds the view to root, and
    // adding it a second time throws because it already has a parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Both deprecated inflate overloads take the component directly. The non-deprecated ones fill
    // it in from DataBindingUtil.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_quotes_ipo, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_quotes_ipo, null, false, component);
  }
}
