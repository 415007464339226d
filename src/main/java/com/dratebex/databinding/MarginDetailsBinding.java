package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;

/**
 * Holds 36 views of R.layout.a_rzrqdetails. All are final and set once by the constructor. Reading
 * a field never searches the view tree.
 */
public abstract class MarginDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseBar baseBar;

  /**
   * titleText, subtitleText and tabTitleText share the FakeBoldTextView type, so one can be passed
   * in another's slot without a compile error.
   */
  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final FakeBoldTextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView prevCloseText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView turnoverText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView differenceText;

  @NonNull
  public final TextView peRatioText;

  @NonNull
  public final TextView pbRatioText;

  @NonNull
  public final TextView marketCapText;

  @NonNull
  public final TextView floatCapText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tradeLabelText;

  @NonNull
  public final TextView tradeValueText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * marginRow1 to marginRow6 are six separate fields, not an array. Code that treats the rows as a
   * set must name all six.
   */
  @NonNull
  public final RelativeLayout marginRow1;

  @NonNull
  public final RelativeLayout marginRow2;

  @NonNull
  public final RelativeLayout marginRow3;

  @NonNull
  public final RelativeLayout marginRow4;

  @NonNull
  public final RelativeLayout marginRow5;

  @NonNull
  public final RelativeLayout marginRow6;

  @NonNull
  public final TextView debtText;

  @NonNull
  public final TextView collateralText;

  @NonNull
  public final FakeBoldTextView tabTitleText;

  /**
   * There are 19 plain TextView parameters and six RelativeLayout rows, all bound by position.
   * Swapping two of the same type compiles and shows a value in the wrong place. Keep this list in
   * the same order as the fields.
   */
  protected MarginDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BaseBar baseBar, FakeBoldTextView titleText,
      CoordinatorLayout coordinatorLayout, TextView priceText, TextView changeText,
      TextView highText, TextView lowText, TextView openText, FakeBoldTextView subtitleText,
      ImageView iconImage, TextView prevCloseText, TextView volumeText, FrameLayout badgeLayout,
      TextView turnoverText, TextView amountText, TextView ratioText, TextView differenceText,
      TextView peRatioText, TextView pbRatioText, TextView marketCapText, TextView floatCapText,
      RecyclerView recyclerView, View divider, TextView tradeLabelText, TextView tradeValueText,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout marginRow1,
      RelativeLayout marginRow2, RelativeLayout marginRow3, RelativeLayout marginRow4,
      RelativeLayout marginRow5, RelativeLayout marginRow6, TextView debtText,
      TextView collateralText, FakeBoldTextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.baseBar = baseBar;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.priceText = priceText;
    this.changeText = changeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.prevCloseText = prevCloseText;
    this.volumeText = volumeText;
    this.badgeLayout = badgeLayout;
    this.turnoverText = turnoverText;
    this.amountText = amountText;
    this.ratioText = ratioText;
    this.differenceText = differenceText;
    this.peRatioText = peRatioText;
    this.pbRatioText = pbRatioText;
    this.marketCapText = marketCapText;
    this.floatCapText = floatCapText;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.tradeLabelText = tradeLabelText;
    this.tradeValueText = tradeValueText;
    this.collapsingToolbar = collapsingToolbar;
    this.marginRow1 = marginRow1;
    this.marginRow2 = marginRow2;
    this.marginRow3 = marginRow3;
    this.marginRow4 = marginRow4;
    this.marginRow5 = marginRow5;
    this.marginRow6 = marginRow6;
    this.debtText = debtText;
    this.collateralText = collateralText;
    this.tabTitleText = tabTitleText;
  }

  public static MarginDetailsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarginDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an a_rzrqdetails inflation. A binding for another layout fails
    // the cast.
    return (MarginDetailsBinding)bind(component, view, R.layout.a_rzrqdetails);
  }

  @NonNull
  public static MarginDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarginDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarginDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for LayoutParams. With attachToRoot false, the caller adds the returned view
    // itself.
    return (MarginDetailsBinding)inflateInternal(inflater, R.layout.a_rzrqdetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarginDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's root element are not applied.
    return (MarginDetailsBinding)inflateInternal(inflater, R.layout.a_rzrqdetails, null, false, component);
  }
}
