/*
 * Declares the views of the stock_moredata layout as public final fields and supplies static
 * factories that inflate that layout or bind an already inflated view to it. Calls without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * overloads. Only those overloads reach inflateInternal or ViewDataBinding.bind with the layout
 * id. Being abstract, the class is never built directly: the library picks the concrete binding
 * for stock_moredata, and that binding's constructor must pass all 42 views in the parameter order
 * shown.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StockMoreDataBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final TextView thirdLabel;

  @androidx.annotation.NonNull
  public final TextView fourthLabel;

  /**
   * firstLayout and secondLayout follow fourthLabel in the constructor, and groupLayout follows
   * tenthLabel. Because the label numbers count TextViews only, argument positions run ahead of
   * them: fifthLabel is the seventh view argument, since the two layouts come before it.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout firstLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout secondLayout;

  @androidx.annotation.NonNull
  public final TextView fifthLabel;

  @androidx.annotation.NonNull
  public final TextView sixthLabel;

  @androidx.annotation.NonNull
  public final TextView seventhLabel;

  @androidx.annotation.NonNull
  public final TextView eighthLabel;

  @androidx.annotation.NonNull
  public final TextView ninthLabel;

  @androidx.annotation.NonNull
  public final TextView tenthLabel;

  @androidx.annotation.NonNull
  public final LinearLayout groupLayout;

  @androidx.annotation.NonNull
  public final TextView eleventhLabel;

  @androidx.annotation.NonNull
  public final TextView twelfthLabel;

  @androidx.annotation.NonNull
  public final TextView thirteenthLabel;

  @androidx.annotation.NonNull
  public final TextView fourteenthLabel;

  @androidx.annotation.NonNull
  public final TextView fifteenthLabel;

  @androidx.annotation.NonNull
  public final TextView sixteenthLabel;

  @androidx.annotation.NonNull
  public final TextView seventeenthLabel;

  @androidx.annotation.NonNull
  public final TextView eighteenthLabel;

  @androidx.annotation.NonNull
  public final TextView nineteenthLabel;

  @androidx.annotation.NonNull
  public final TextView twentiethLabel;

  @androidx.annotation.NonNull
  public final TextView twentyFirstLabel;

  @androidx.annotation.NonNull
  public final TextView twentySecondLabel;

  @androidx.annotation.NonNull
  public final TextView twentyThirdLabel;

  @androidx.annotation.NonNull
  public final TextView twentyFourthLabel;

  @androidx.annotation.NonNull
  public final TextView twentyFifthLabel;

  @androidx.annotation.NonNull
  public final TextView twentySixthLabel;

  /**
   * detailLayout sits between twentySixthLabel and twentySeventhLabel in constructor order, which
   * makes twentySeventhLabel the 31st view argument.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout detailLayout;

  @androidx.annotation.NonNull
  public final TextView twentySeventhLabel;

  @androidx.annotation.NonNull
  public final TextView twentyEighthLabel;

  @androidx.annotation.NonNull
  public final TextView twentyNinthLabel;

  @androidx.annotation.NonNull
  public final TextView thirtiethLabel;

  @androidx.annotation.NonNull
  public final TextView thirtyFirstLabel;

  @androidx.annotation.NonNull
  public final TextView thirtySecondLabel;

  /**
   * extraLabelA to extraLabelF are the last six constructor arguments, after thirtySecondLabel.
   */
  @androidx.annotation.NonNull
  public final TextView extraLabelA;

  @androidx.annotation.NonNull
  public final TextView extraLabelB;

  @androidx.annotation.NonNull
  public final TextView extraLabelC;

  @androidx.annotation.NonNull
  public final TextView extraLabelD;

  @androidx.annotation.NonNull
  public final TextView extraLabelE;

  @androidx.annotation.NonNull
  public final TextView extraLabelF;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The 42 views follow in
   * the same order as the fields and are stored by reference, with no checks.
   */
  protected StockMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
      TextView tenthLabel, LinearLayout groupLayout, TextView eleventhLabel,
      TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel,
      TextView fifteenthLabel, TextView sixteenthLabel, TextView seventeenthLabel,
      TextView eighteenthLabel, TextView nineteenthLabel, TextView twentiethLabel,
      TextView twentyFirstLabel, TextView twentySecondLabel, TextView twentyThirdLabel,
      TextView twentyFourthLabel, TextView twentyFifthLabel, TextView twentySixthLabel,
      RelativeLayout detailLayout, TextView twentySeventhLabel, TextView twentyEighthLabel,
      TextView twentyNinthLabel, TextView thirtiethLabel, TextView thirtyFirstLabel,
      TextView thirtySecondLabel, TextView extraLabelA, TextView extraLabelB,
      TextView extraLabelC, TextView extraLabelD, TextView extraLabelE, TextView extraLabelF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.groupLayout = groupLayout;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.seventeenthLabel = seventeenthLabel;
    this.eighteenthLabel = eighteenthLabel;
    this.nineteenthLabel = nineteenthLabel;
    this.twentiethLabel = twentiethLabel;
    this.twentyFirstLabel = twentyFirstLabel;
    this.twentySecondLabel = twentySecondLabel;
    this.twentyThirdLabel = twentyThirdLabel;
    this.twentyFourthLabel = twentyFourthLabel;
    this.twentyFifthLabel = twentyFifthLabel;
    this.twentySixthLabel = twentySixthLabel;
    this.detailLayout = detailLayout;
    this.twentySeventhLabel = twentySeventhLabel;
    this.twentyEighthLabel = twentyEighthLabel;
    this.twentyNinthLabel = twentyNinthLabel;
    this.thirtiethLabel = thirtiethLabel;
    this.thirtyFirstLabel = thirtyFirstLabel;
    this.thirtySecondLabel = thirtySecondLabel;
    this.extraLabelA = extraLabelA;
    this.extraLabelB = extraLabelB;
    this.extraLabelC = extraLabelC;
    this.extraLabelD = extraLabelD;
    this.extraLabelE = extraLabelE;
    this.extraLabelF = extraLabelF;
  }

  @androidx.annotation.NonNull
  public static StockMoreDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StockMoreDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters to the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockMoreDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The type argument on inflateInternal fixes the return type as StockMoreDataBinding; the
    // layout id selects which binding the library creates.
    return ViewDataBinding.<StockMoreDataBinding>inflateInternal(inflater, com.dratebex.R.layout.stock_moredata, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockMoreDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false makes LayoutInflater ignore the top view's layout_ attributes, so
    // whoever adds the view later must give it layout parameters.
    return ViewDataBinding.<StockMoreDataBinding>inflateInternal(inflater, com.dratebex.R.layout.stock_moredata, null, false, component);
  }

  public static StockMoreDataBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from stock_moredata, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMoreDataBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding found for stock_moredata is not a
    // StockMoreDataBinding.
    return (StockMoreDataBinding)bind(component, view, com.dratebex.R.layout.stock_moredata);
  }
}
