/*
 * Holds typed references to the views of the view_ipo_progress layout and offers static bind and
 * inflate entry points that return this type. The constructor receives every view once and stores
 * it under two names: the first block of fields and the second block under the existing comment,
 * which point at the same objects. All fields are final and set only here, so the two names for a
 * view never diverge. Subclasses supply the views and the local field count. The static methods
 * leave the choice of concrete class to the data binding library's lookup for the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import skin.support.widget.SkinCompatProgressBar;

import views.DinTextView;

/**
 * Abstract, so instances come only from a subclass, which the static methods obtain through the
 * library.
 */
public abstract class IpoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final DinTextView tvZero;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final FrameLayout frameFour;

  /**
   * line through lineFive are plain Views; their second names run from dotCashBegin to dotListing.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineFive;

  /**
   * progressOne through progressFour are also reachable as progressToSubscribeEnd,
   * progressToPublish, progressAfterPublish and progressToListing.
   */
  @NonNull
  public final SkinCompatProgressBar progressOne;

  @NonNull
  public final SkinCompatProgressBar progressTwo;

  @NonNull
  public final SkinCompatProgressBar progressThree;

  @NonNull
  public final SkinCompatProgressBar progressFour;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final DinTextView tvTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DinTextView tvThree;

  @NonNull
  public final DinTextView valueFour;

  @NonNull
  public final DinTextView valueFive;

  @NonNull
  public final DinTextView valueSix;

  @NonNull
  public final DinTextView valueSeven;

  @NonNull
  public final DinTextView valueEight;

  // The names IPOProgressView reads, one for each view above (its id in view_ipo_progress after it).

  /** {@link #labelText}, @+id/apjy */
  @NonNull
  public final TextView tvGreyLabel;

  /** {@link #tvZero}, @+id/apjysj */
  @NonNull
  public final DinTextView tvGreyTime;

  /** {@link #frameOne}, @+id/apjysj_layout */
  @NonNull
  public final FrameLayout layoutGreyTime;

  /** {@link #frameTwo}, @+id/cash_end_layout */
  @NonNull
  public final FrameLayout layoutCashEnd;

  /** {@link #frameThree}, @+id/finance_end_layout */
  @NonNull
  public final FrameLayout layoutFinanceEnd;

  /** {@link #labelTwo}, @+id/gbzq */
  @NonNull
  public final TextView tvPublishLabel;

  /** {@link #rowOne}, @+id/grey_layout */
  @NonNull
  public final LinearLayout layoutGrey;

  /** {@link #textOne}, @+id/jzrg */
  @NonNull
  public final TextView tvSubscribeEndLabel;

  /** {@link #textTwo}, @+id/ksrg */
  @NonNull
  public final TextView tvCashBeginLabel;

  /** {@link #frameFour}, @+id/margin_layout */
  @NonNull
  public final FrameLayout layoutDetail;

  /** {@link #line}, @+id/oval1 */
  @NonNull
  public final View dotCashBegin;

  /** {@link #lineTwo}, @+id/oval2 */
  @NonNull
  public final View dotSubscribeEnd;

  /** {@link #lineThree}, @+id/oval3 */
  @NonNull
  public final View dotPublish;

  /** {@link #lineFour}, @+id/oval4 */
  @NonNull
  public final View dotGrey;

  /** {@link #lineFive}, @+id/oval5 */
  @NonNull
  public final View dotListing;

  /** {@link #progressOne}, @+id/p1 */
  @NonNull
  public final SkinCompatProgressBar progressToSubscribeEnd;

  /** {@link #progressTwo}, @+id/p2 */
  @NonNull
  public final SkinCompatProgressBar progressToPublish;

  /** {@link #progressThree}, @+id/p3 */
  @NonNull
  public final SkinCompatProgressBar progressAfterPublish;

  /** {@link #progressFour}, @+id/p4 */
  @NonNull
  public final SkinCompatProgressBar progressToListing;

  /** {@link #rowTwo}, @+id/progress_layout */
  @NonNull
  public final LinearLayout viewGreyMarker;

  /** {@link #tvTwo}, @+id/rzrg */
  @NonNull
  public final DinTextView tvFinanceEndTime;

  /** {@link #tvTitle}, @+id/ssrq */
  @NonNull
  public final TextView tvListingLabel;

  /** {@link #tvThree}, @+id/time1 */
  @NonNull
  public final DinTextView tvCashBeginDate;

  /** {@link #valueFour}, @+id/time2 */
  @NonNull
  public final DinTextView tvSubscribeEndDate;

  /** {@link #valueFive}, @+id/time3 */
  @NonNull
  public final DinTextView tvPublishDate;

  /** {@link #valueSix}, @+id/time4 */
  @NonNull
  public final DinTextView tvGreyDate;

  /** {@link #valueSeven}, @+id/time5 */
  @NonNull
  public final DinTextView tvListingDate;

  /** {@link #valueEight}, @+id/xjrg */
  @NonNull
  public final DinTextView tvCashEndTime;

  /**
   * Views are matched by position only. Swapping two arguments of the same type still compiles,
   * but each view then sits under both of the other's names.
   */
  protected IpoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, DinTextView tvZero, FrameLayout frameOne, FrameLayout frameTwo,
      FrameLayout frameThree, TextView labelTwo, LinearLayout rowOne, TextView textOne,
      TextView textTwo, FrameLayout frameFour, View line, View lineTwo, View lineThree,
      View lineFour, View lineFive, SkinCompatProgressBar progressOne,
      SkinCompatProgressBar progressTwo, SkinCompatProgressBar progressThree,
      SkinCompatProgressBar progressFour, LinearLayout rowTwo, DinTextView tvTwo,
      TextView tvTitle, DinTextView tvThree, DinTextView valueFour, DinTextView valueFive,
      DinTextView valueSix, DinTextView valueSeven, DinTextView valueEight) {
    // _localFieldCount is handed straight to ViewDataBinding as the number of fields the subclass
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.tvZero = tvZero;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.labelTwo = labelTwo;
    this.rowOne = rowOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.frameFour = frameFour;
    this.line = line;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.lineFour = lineFour;
    this.lineFive = lineFive;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.progressFour = progressFour;
    this.rowTwo = rowTwo;
    this.tvTwo = tvTwo;
    this.tvTitle = tvTitle;
    this.tvThree = tvThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    // Second names take the same parameter references, so tvGreyLabel == labelText holds, and
    // likewise for every pair down to tvCashEndTime == valueEight.
    this.tvGreyLabel = labelText;
    this.tvGreyTime = tvZero;
    this.layoutGreyTime = frameOne;
    this.layoutCashEnd = frameTwo;
    this.layoutFinanceEnd = frameThree;
    this.tvPublishLabel = labelTwo;
    this.layoutGrey = rowOne;
    this.tvSubscribeEndLabel = textOne;
    this.tvCashBeginLabel = textTwo;
    this.layoutDetail = frameFour;
    this.dotCashBegin = line;
    this.dotSubscribeEnd = lineTwo;
    this.dotPublish = lineThree;
    this.dotGrey = lineFour;
    this.dotListing = lineFive;
    this.progressToSubscribeEnd = progressOne;
    this.progressToPublish = progressTwo;
    this.progressAfterPublish = progressThree;
    this.progressToListing = progressFour;
    this.viewGreyMarker = rowTwo;
    this.tvFinanceEndTime = tvTwo;
    this.tvListingLabel = tvTitle;
    this.tvCashBeginDate = tvThree;
    this.tvSubscribeEndDate = valueFour;
    this.tvPublishDate = valueFive;
    this.tvGreyDate = valueSix;
    this.tvListingDate = valueSeven;
    this.tvCashEndTime = valueEight;
  }

  /**
   * Casts whatever binding the library returns for this root and view_ipo_progress; a binding of
   * any other class throws ClassCastException.
   */
  @Deprecated
  public static IpoProgressBinding bind(@NonNull View root, @Nullable Object component) {
    return (IpoProgressBinding)bind(component, root, R.layout.view_ipo_progress);
  }

  /**
   * Delegates with the component set as default through DataBindingUtil.
   */
  public static IpoProgressBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static IpoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IpoProgressBinding)inflateInternal(inflater, R.layout.view_ipo_progress, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static IpoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return (IpoProgressBinding)inflateInternal(inflater, R.layout.view_ipo_progress, null, false, component);
  }

  @NonNull
  public static IpoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
