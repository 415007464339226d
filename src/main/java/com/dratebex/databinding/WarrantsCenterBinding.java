/*
 * Binds the a_warrants_center layout, exposing thirteen views as final fields, among them a
 * DinEditText, a WarrantsRefreshRv, a RecyclerView, four DinTextViews and two ImageViews. The
 * protected constructor receives the views positionally and renames most of them. Because the
 * class is abstract, callers use the static bind and inflate methods, which return a concrete
 * subclass. The component-free methods forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, ending in ViewDataBinding.bind or inflateInternal with
 * R.layout.a_warrants_center.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.WarrantsRefreshRv;

public abstract class WarrantsCenterBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final DinTextView changeText;

  @NonNull
  public final DinEditText searchEdit;

  @NonNull
  public final DinTextView gainText;

  /**
   * Filled from imageViewJ. imageViewK has the same type and comes next, so these two are told
   * apart only by position.
   */
  @NonNull
  public final ImageView priceTrendIcon;

  @NonNull
  public final ImageView imageViewK;

  @NonNull
  public final DinTextView latestPriceText;

  @NonNull
  public final DinTextView dinTextViewM;

  /**
   * Typed WarrantsRefreshRv, kept apart from the plain RecyclerView searchRv.
   */
  @NonNull
  public final WarrantsRefreshRv warrantsRv;

  @NonNull
  public final FrameLayout stockInfoLayout;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final RelativeLayout relativeLayoutV;

  @NonNull
  public final TextView stockNameText;

  /**
   * Thirteen view arguments follow the ViewDataBinding ones, in field order. Four of them are
   * DinTextViews (G, I, L, M), so exchanging any two of those would compile and misassign the text
   * fields.
   */
  protected WarrantsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBarF, DinTextView dinTextViewG, DinEditText dinEditTextH, DinTextView dinTextViewI,
      ImageView imageViewJ, ImageView imageViewK, DinTextView dinTextViewL, DinTextView dinTextViewM,
      WarrantsRefreshRv warrantsRefreshRvN, FrameLayout frameLayoutO, RecyclerView recyclerViewR,
      RelativeLayout relativeLayoutV, TextView textViewW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBarF;
    // The DinTextView mapping is dinTextViewG to changeText, dinTextViewI to gainText,
    // dinTextViewL to latestPriceText and dinTextViewM to dinTextViewM.
    this.changeText = dinTextViewG;
    this.searchEdit = dinEditTextH;
    this.gainText = dinTextViewI;
    this.priceTrendIcon = imageViewJ;
    this.imageViewK = imageViewK;
    this.latestPriceText = dinTextViewL;
    this.dinTextViewM = dinTextViewM;
    // warrantsRefreshRvN is stored as warrantsRv, frameLayoutO as stockInfoLayout and
    // recyclerViewR as searchRv. Next, textViewW becomes stockNameText.
    this.warrantsRv = warrantsRefreshRvN;
    this.stockInfoLayout = frameLayoutO;
    this.searchRv = recyclerViewR;
    this.relativeLayoutV = relativeLayoutV;
    this.stockNameText = textViewW;
  }

  public static WarrantsCenterBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsCenterBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // bind returns a general ViewDataBinding, which this cast narrows to this class.
    return (WarrantsCenterBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_warrants_center);
  }

  @NonNull
  public static WarrantsCenterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsCenterBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only yields layout params. With true, the root
    // is added to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsCenterBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WarrantsCenterBinding>inflateInternal(inflater, R.layout.a_warrants_center, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WarrantsCenterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false flag leave the root detached, and LayoutInflater has no parent to
    // apply its layout attributes.
    return ViewDataBinding.<WarrantsCenterBinding>inflateInternal(inflater, R.layout.a_warrants_center, null, false, bindingComponent);
  }
}
