/*
 * Holds final references to the views of the a_rzrqdetails layout, a collapsing-toolbar screen
 * inside a CoordinatorLayout with a title bar, a price block, six label/value rows, a RecyclerView
 * and two bottom text views. The static factories bind or inflate that layout and cast the result
 * to this class. Apart from construction, the class has no logic of its own: it holds no state
 * beyond these references, and nothing here sets text or visibility. Callers fill the views
 * themselves after obtaining an instance.
 */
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

public abstract class MarginDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final FakeBoldTextView tvCompany;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  /**
   * Label and value text views come in six numbered pairs, first through sixth. The constructor
   * fills each pair from two adjacent parameters; for example, lowText and openText become the
   * first label and value.
   */
  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final FakeBoldTextView tvSymbol;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView tvThirdLabel;

  @NonNull
  public final TextView tvThirdValue;

  @NonNull
  public final TextView tvFourthLabel;

  @NonNull
  public final TextView tvFourthValue;

  @NonNull
  public final TextView tvFifthLabel;

  @NonNull
  public final TextView tvFifthValue;

  @NonNull
  public final TextView tvSixthLabel;

  @NonNull
  public final TextView tvSixthValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The six rows are filled in order from marginRow1 through marginRow6. Only the field names tie
   * a row to a label/value pair; nothing in this class links them.
   */
  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final RelativeLayout sixthRow;

  @NonNull
  public final TextView tvSupportType;

  @NonNull
  public final TextView tvRzRq;

  @NonNull
  public final FakeBoldTextView tabTitleText;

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
    // The base constructor takes the root view and the observable local field count before any
    // view field is set. The 36 view parameters follow, in a fixed order that the matching
    // subclass must reproduce.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleBar = baseBar;
    // Fields are matched to parameters by position, not by name, and many names differ. For
    // example, titleText lands in tvCompany, and the seventh view parameter, highText, lands in
    // tvChangeRate.
    this.tvCompany = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.tvLatestPrice = priceText;
    this.tvChange = changeText;
    // Most parameters here are TextViews, so reordering them in a call still compiles. It would
    // silently swap which view each field refers to.
    this.tvChangeRate = highText;
    this.tvFirstLabel = lowText;
    this.tvFirstValue = openText;
    this.tvSymbol = subtitleText;
    this.ivUpDown = iconImage;
    this.tvSecondLabel = prevCloseText;
    this.tvSecondValue = volumeText;
    this.badgeLayout = badgeLayout;
    this.tvThirdLabel = turnoverText;
    this.tvThirdValue = amountText;
    this.tvFourthLabel = ratioText;
    this.tvFourthValue = differenceText;
    this.tvFifthLabel = peRatioText;
    this.tvFifthValue = pbRatioText;
    this.tvSixthLabel = marketCapText;
    this.tvSixthValue = floatCapText;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.tvLearnMore = tradeLabelText;
    this.tvTrade = tradeValueText;
    this.collapsingToolbar = collapsingToolbar;
    this.firstRow = marginRow1;
    this.secondRow = marginRow2;
    this.thirdRow = marginRow3;
    this.fourthRow = marginRow4;
    this.fifthRow = marginRow5;
    this.sixthRow = marginRow6;
    // tvSupportType takes debtText and tvRzRq takes collateralText. Both are set after the six
    // rows, and tabTitleText is set last.
    this.tvSupportType = debtText;
    this.tvRzRq = collateralText;
    this.tabTitleText = tabTitleText;
  }

  public static MarginDetailsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarginDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this class using R.layout.a_rzrqdetails. The cast succeeds
    // because that id maps to the subclass generated for this layout.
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
    // When root is null, attachToRoot has no effect. The returned tree then has no parent until
    // the caller adds it somewhere.
    return (MarginDetailsBinding)inflateInternal(inflater, R.layout.a_rzrqdetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarginDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarginDetailsBinding)inflateInternal(inflater, R.layout.a_rzrqdetails, null, false, component);
  }
}
