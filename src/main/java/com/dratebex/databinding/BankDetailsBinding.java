/*
 * Gives typed access to the views of the a_bankdetails layout: 31 TextViews named by ordinal, five
 * RelativeLayout rows, two ImageViews and a nested IncludedBarBinding for the included bar. The
 * constructor fills every field once from its same-named parameter. The static methods either bind
 * an existing view or inflate the layout, and each default-component variant forwards to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class BankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Row fields are rowFirst through rowFourth plus rowEighth; there is no rowFifth to rowSeventh,
   * so the ordinal in a row name does not count the rows.
   */
  @NonNull
  public final RelativeLayout rowEighth;

  @NonNull
  public final RelativeLayout rowFirst;

  @NonNull
  public final RelativeLayout rowFourth;

  @NonNull
  public final RelativeLayout rowSecond;

  @NonNull
  public final RelativeLayout rowThird;

  /**
   * The text fields are declared in alphabetical order of their names, not by ordinal, so
   * textEighteenth comes before textEighth; search by name rather than by position when adding
   * one.
   */
  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFourth;

  /**
   * Unlike the other fields this holds an IncludedBarBinding, not a View, so the bar's back,
   * title, rightTitle and other views are reached through it, as in includedHeader.back.
   */
  @NonNull
  public final IncludedBarBinding includedHeader;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textThirtieth;

  @NonNull
  public final TextView textThirtyFirst;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textTwentieth;

  @NonNull
  public final TextView textTwentyEighth;

  @NonNull
  public final TextView textTwentyFifth;

  @NonNull
  public final TextView textTwentyFirst;

  @NonNull
  public final TextView textTwentyFourth;

  @NonNull
  public final TextView textTwentyNinth;

  @NonNull
  public final TextView textTwentySecond;

  @NonNull
  public final TextView textTwentySeventh;

  @NonNull
  public final TextView textTwentySixth;

  @NonNull
  public final TextView textTwentyThird;

  /**
   * Parameters are positional and interleave rows, texts, the header and the images in an order
   * unlike the field declarations, for example rowFirst, then textFirst to textThird, then
   * rowSecond to rowFourth. Inserting a parameter shifts every later argument, and because most of
   * them share a type, a wrong order still compiles but puts views in the wrong fields.
   */
  protected BankDetailsBinding(Object component, View root, int localFieldCount,
      RelativeLayout rowFirst, TextView textFirst, TextView textSecond, TextView textThird,
      RelativeLayout rowSecond, RelativeLayout rowThird, RelativeLayout rowFourth,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
      RelativeLayout rowEighth, IncludedBarBinding includedHeader, TextView textEighth,
      TextView textNinth, ImageView imageOne, ImageView imageTwo, TextView textTenth,
      TextView textEleventh, TextView textTwelfth, TextView textThirteenth, TextView textFourteenth,
      TextView textFifteenth, TextView textSixteenth, TextView textSeventeenth,
      TextView textEighteenth, TextView textNineteenth, TextView textTwentieth,
      TextView textTwentyFirst, TextView textTwentySecond, TextView textTwentyThird,
      TextView textTwentyFourth, TextView textTwentyFifth, TextView textTwentySixth,
      TextView textTwentySeventh, TextView textTwentyEighth, TextView textTwentyNinth,
      TextView textThirtieth, TextView textThirtyFirst) {
    // The base constructor must run first; it records the component, the root view and
    // localFieldCount before any field here is assigned.
    super(component, root, localFieldCount);
    this.rowFirst = rowFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.rowEighth = rowEighth;
    this.includedHeader = includedHeader;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.textNineteenth = textNineteenth;
    this.textTwentieth = textTwentieth;
    this.textTwentyFirst = textTwentyFirst;
    this.textTwentySecond = textTwentySecond;
    this.textTwentyThird = textTwentyThird;
    this.textTwentyFourth = textTwentyFourth;
    this.textTwentyFifth = textTwentyFifth;
    this.textTwentySixth = textTwentySixth;
    this.textTwentySeventh = textTwentySeventh;
    this.textTwentyEighth = textTwentyEighth;
    this.textTwentyNinth = textTwentyNinth;
    this.textThirtieth = textThirtieth;
    this.textThirtyFirst = textThirtyFirst;
  }

  public static BankDetailsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds the already inflated view with a_bankdetails as the layout id; the cast fails with
    // ClassCastException if the binding found is of another type.
    return (BankDetailsBinding)bind(component, view, R.layout.a_bankdetails);
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater resolve the root's layout parameters against it; with
    // attachToParent false the root is returned unattached, and the caller adds it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankDetailsBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BankDetailsBinding)inflateInternal(inflater, R.layout.a_bankdetails, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BankDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes have no parent to resolve against and
    // the returned tree is detached.
    return (BankDetailsBinding)inflateInternal(inflater, R.layout.a_bankdetails, null, false, component);
  }
}
