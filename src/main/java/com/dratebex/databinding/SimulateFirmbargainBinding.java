/*
 * Holds typed references to forty-one views of the a_simulate_firmbargain layout, among them two
 * DinEditText inputs, four FrameLayouts, a Button, a NestedScrollView, a RecyclerView and a
 * SmartRefreshLayout. The protected constructor takes the views in one positional list and stores
 * most of them under names that differ from their parameters. The class is abstract, so callers
 * get a concrete subclass from the static bind and inflate methods. The methods without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. All
 * of them end in ViewDataBinding.bind or inflateInternal with R.layout.a_simulate_firmbargain.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public abstract class SimulateFirmbargainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ableLayout;

  /**
   * Filled from frameLayoutG. The FrameLayout fields addNum, addPrice, cutNum, cutPrice,
   * marketPriceTip, priceMaxTip and priceMinTip come from frameLayoutG, I, R, W, I2, T2 and A3, in
   * that order.
   */
  @NonNull
  public final FrameLayout addNum;

  @NonNull
  public final RelativeLayout ableValueLayout;

  @NonNull
  public final FrameLayout addPrice;

  @NonNull
  public final ImageView imageViewJ;

  @NonNull
  public final RelativeLayout assetLayout;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final RecyclerView cangRecycler;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final FrameLayout cutNum;

  @NonNull
  public final RelativeLayout relativeLayoutV;

  @NonNull
  public final FrameLayout cutPrice;

  @NonNull
  public final DinTextView dinTextViewX;

  /**
   * Filled from dinEditTextY, while editPrice comes from dinEditTextZ. Both have the same type, so
   * only their argument position decides which input each field names.
   */
  @NonNull
  public final DinEditText editNum;

  @NonNull
  public final DinEditText editPrice;

  @NonNull
  public final TextView expireTypeText;

  @NonNull
  public final RelativeLayout relativeLayoutH2;

  @NonNull
  public final FrameLayout marketPriceTip;

  @NonNull
  public final ImageView tanhao;

  @NonNull
  public final RelativeLayout lxLayout;

  @NonNull
  public final PingTextView marketTag;

  @NonNull
  public final TextView mcName;

  /**
   * Typed Button and assigned from buttonN2.
   */
  @NonNull
  public final Button mr;

  @NonNull
  public final TextView mrName;

  @NonNull
  public final FakeBoldTextView stockName;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final TextView ableTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final FrameLayout priceMaxTip;

  @NonNull
  public final NestedScrollView scrollViewU2;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton imageButtonX2;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final TextView textViewZ2;

  @NonNull
  public final FrameLayout priceMinTip;

  @NonNull
  public final TextView tradeAmount;

  @NonNull
  public final DinTextView chgText;

  @NonNull
  public final DinTextView gainText;

  @NonNull
  public final DinTextView latestPriceText;

  /**
   * The forty-one view parameters come after the three ViewDataBinding arguments, in field order.
   * For example, the sixth view argument, relativeLayoutK, becomes assetLayout, and the
   * thirty-ninth, dinTextViewC3, becomes chgText. Many parameters share a type, so a reordered
   * list would often still compile while binding the wrong views.
   */
  protected SimulateFirmbargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayoutF, FrameLayout frameLayoutG, RelativeLayout relativeLayoutH,
      FrameLayout frameLayoutI, ImageView imageViewJ, RelativeLayout relativeLayoutK,
      TextView textViewL, BaseBar baseBarM, RecyclerView recyclerViewN,
      RelativeLayout relativeLayoutO, FrameLayout frameLayoutR, RelativeLayout relativeLayoutV,
      FrameLayout frameLayoutW, DinTextView dinTextViewX, DinEditText dinEditTextY,
      DinEditText dinEditTextZ, TextView textViewG2, RelativeLayout relativeLayoutH2,
      FrameLayout frameLayoutI2, ImageView imageViewJ2, RelativeLayout relativeLayoutK2,
      PingTextView pingTextViewL2, TextView textViewM2, Button buttonN2, TextView textViewO2,
      FakeBoldTextView fakeBoldTextViewP2, TextView textViewQ2, TextView textViewR2,
      LinearLayout linearLayoutS2, FrameLayout frameLayoutT2, NestedScrollView scrollViewU2,
      TextView textViewV2, SmartRefreshLayout refreshLayoutW2, ImageButton imageButtonX2,
      TextView textViewY2, TextView textViewZ2, FrameLayout frameLayoutA3, TextView textViewB3,
      DinTextView dinTextViewC3, DinTextView dinTextViewD3, DinTextView dinTextViewE3) {
    // The superclass constructor must run first. The three leading arguments reach ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ableLayout = relativeLayoutF;
    this.addNum = frameLayoutG;
    this.ableValueLayout = relativeLayoutH;
    this.addPrice = frameLayoutI;
    this.imageViewJ = imageViewJ;
    this.assetLayout = relativeLayoutK;
    this.assetName = textViewL;
    this.titleBar = baseBarM;
    this.cangRecycler = recyclerViewN;
    this.loadingView = relativeLayoutO;
    this.cutNum = frameLayoutR;
    this.relativeLayoutV = relativeLayoutV;
    this.cutPrice = frameLayoutW;
    this.dinTextViewX = dinTextViewX;
    this.editNum = dinEditTextY;
    this.editPrice = dinEditTextZ;
    this.expireTypeText = textViewG2;
    this.relativeLayoutH2 = relativeLayoutH2;
    this.marketPriceTip = frameLayoutI2;
    this.tanhao = imageViewJ2;
    this.lxLayout = relativeLayoutK2;
    this.marketTag = pingTextViewL2;
    this.mcName = textViewM2;
    this.mr = buttonN2;
    this.mrName = textViewO2;
    this.stockName = fakeBoldTextViewP2;
    // The TextView titles map from textViewQ2 to numTitle, textViewR2 to ableTitle and textViewV2
    // to priceTitle.
    this.numTitle = textViewQ2;
    this.ableTitle = textViewR2;
    this.priceLayout = linearLayoutS2;
    this.priceMaxTip = frameLayoutT2;
    this.scrollViewU2 = scrollViewU2;
    this.priceTitle = textViewV2;
    this.refreshLayout = refreshLayoutW2;
    this.imageButtonX2 = imageButtonX2;
    this.priceTypeText = textViewY2;
    this.textViewZ2 = textViewZ2;
    this.priceMinTip = frameLayoutA3;
    this.tradeAmount = textViewB3;
    // The three trailing DinTextViews map in order: C3 to chgText, D3 to gainText and E3 to
    // latestPriceText.
    this.chgText = dinTextViewC3;
    this.gainText = dinTextViewD3;
    this.latestPriceText = dinTextViewE3;
  }

  public static SimulateFirmbargainBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateFirmbargainBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding result of bind to this class.
    return (SimulateFirmbargainBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_simulate_firmbargain);
  }

  @NonNull
  public static SimulateFirmbargainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimulateFirmbargainBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only supplies layout params for the root, while
    // true also adds the root to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateFirmbargainBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimulateFirmbargainBinding>inflateInternal(inflater, R.layout.a_simulate_firmbargain, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SimulateFirmbargainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with false returns an unattached root, and its layout attributes have
    // no parent to become layout params.
    return ViewDataBinding.<SimulateFirmbargainBinding>inflateInternal(inflater, R.layout.a_simulate_firmbargain, null, false, bindingComponent);
  }
}
