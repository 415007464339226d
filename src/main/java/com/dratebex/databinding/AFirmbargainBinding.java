/*
 * Holds typed references to the views of layout a_firmbargain and provides the static factories
 * that create or look up its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind; the
 * shorter forms fill in DataBindingUtil's default component. The protected constructor only copies
 * its view arguments into public final fields, so each field is set once and stays fixed for the
 * life of the binding. Because the class is abstract, it cannot be created with new, and callers
 * get instances through these factories.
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
import views.PingTextView;

public abstract class AFirmbargainBinding extends ViewDataBinding {
  /**
   * Parameter names do not match the fields they fill; only position counts. fragment2 goes to
   * addNum, labelText10 to amountText, valueText6 to tvOrderPrice, and valueText to positionText.
   * When reading a subclass call, map each argument by its position in this list, not by its name.
   */
  protected AFirmbargainBinding(
          Object component,
          View root,
          int v,
          FrameLayout fragment2,
          FrameLayout fragment1,
          FrameLayout fragment,
          FrameLayout fragment3,
          BaseBar baseBar,
          FrameLayout pop7,
          FrameLayout pop6,
          FrameLayout pop5,
          FrameLayout pop4,
          FrameLayout pop3,
          RecyclerView recyclerView,
          DinTextView labelText10,
          DinEditText inputEdit2,
          DinEditText inputEdit1,
          LinearLayout layer11,
          DinTextView valueText6,
          TextView jyfs,
          FrameLayout jyfsLayout,
          PingTextView pingText,
          TextView labelText,
          LinearLayout linearLayout,
          Button button,
          TextView underlineText1,
          DinTextView valueText5,
          FrameLayout overlayLayout,
          TextView underlineText,
          LinearLayout layer8,
          LinearLayout layer7,
          TextView enableText,
          DinTextView valueText4,
          DinTextView valueText3,
          DinTextView valueText2,
          TextView labelText9,
          TextView labelText8,
          NestedScrollView scrollView,
          SmartRefreshLayout refreshLayout,
          ImageButton backButton, TextView labelText7, ImageView moreImage, FrameLayout layer3, TextView layout9,
             ImageView mimeIcon, FrameLayout layer2, TextView label6, DinTextView valueText1, DinTextView valueText10,
             DinTextView valueText, TextView label5, DinTextView valueText9  ) {
    // ViewDataBinding takes v as its count of observed local fields; component and root are passed
    // on unchanged so the base class can tag and track the root view.
    super(component, root, v);
    this.addNum = fragment2;
    this.frameLayout1 = fragment1;
    this.addPrice = fragment;
    this.priceHighTip = fragment3;
    this.baseBar = baseBar;
    this.cutNum = pop7;
    this.frameLayout5 = pop6;
    this.cutPrice = pop5;
    this.priceLowTip = pop4;
    this.frameLayout8 = pop3;
    this.recyclerView = recyclerView;
    this.amountText = labelText10;
    this.editNum = inputEdit2;
    this.editPrice = inputEdit1;
    this.priceLayout = layer11;
    this.tvOrderPrice = valueText6;
    this.jyfs = jyfs;
    this.jyfsLayout = jyfsLayout;
    this.marketTag = pingText;
    this.mcName = labelText;
    this.panKouContainer = linearLayout;
    this.mr = button;
    this.mrName = underlineText1;
    this.stockNameText = valueText5;
    this.inputLayout = overlayLayout;
    this.numLabel = underlineText;
    this.contentLayout = layer8;
    this.pqphLayout = layer7;
    this.pqphTitle = enableText;
    this.pqphchg = valueText4;
    this.pqphgain = valueText3;
    this.pqphprice = valueText2;
    // marketPriceLayout is a TextView despite its name, so only TextView methods are available on
    // it.
    this.marketPriceLayout = labelText9;
    this.priceLabel = labelText8;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    // tanhao is an ImageButton and receives the argument named backButton.
    this.tanhao = backButton;
    // labelText6 takes the parameter labelText7, one number off, so match by position rather than
    // by number.
    this.labelText6 = labelText7;
    this.typeArrow = moreImage;
    // From here the assignments stop following parameter order: mimeIcon is stored before layer3
    // and layout9, which reach typeLayout and typeText further down. Reordering these lines does
    // no harm as long as each field still gets the argument at the same position.
    this.yxqArrow = mimeIcon;
    this.positionText = valueText;
    this.latestPriceText = valueText9;
    this.typeLayout = layer3;
    this.typeText = layout9;
    this.yxqLayout = layer2;
    this.yxqText = label6;
    this.chgText = valueText1;
    this.gainText =valueText10;
    // Each view parameter is stored once. Adding a view needs a parameter, a field and an
    // assignment, because a final field left unassigned fails to compile.
    this.maxNumLabel = label5;
  }

  @NonNull
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object t) {
    // inflateInternal inflates R.layout.a_firmbargain through DataBindingUtil and returns its
    // binding; the result type is inferred from this method's return type, so no cast is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_firmbargain, root, attachToRoot, t);
  }

  @NonNull
  @Deprecated
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object t) {
    // LayoutInflater ignores attachToRoot when root is null, so the passed false has no effect
    // here and the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_firmbargain, null, false, t);
  }

  public static AFirmbargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFirmbargainBinding bind(@NonNull View view, @Nullable Object t) {
    // If view already carries a binding, ViewDataBinding.bind returns that one, so calling bind
    // twice on the same view yields the same object. The cast expects view to have been inflated
    // from a_firmbargain.
    return (AFirmbargainBinding) ViewDataBinding.bind(t, view, R.layout.a_firmbargain);
  }

  @NonNull
  public final FrameLayout addNum;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout addPrice;

  @NonNull
  public final FrameLayout priceHighTip;

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final FrameLayout cutNum;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout cutPrice;

  @NonNull
  public final FrameLayout priceLowTip;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final DinEditText editNum;

  @NonNull
  public final DinEditText editPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final DinTextView tvOrderPrice;

  @NonNull
  public final TextView jyfs;

  @NonNull
  public final FrameLayout jyfsLayout;

  @NonNull
  public final PingTextView marketTag;

  @NonNull
  public final TextView mcName;

  @NonNull
  public final LinearLayout panKouContainer;

  /**
   * mr is the only Button in this binding and is filled from the parameter named button.
   */
  @NonNull
  public final Button mr;

  @NonNull
  public final TextView mrName;

  @NonNull
  public final DinTextView stockNameText;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout pqphLayout;

  @NonNull
  public final TextView pqphTitle;

  @NonNull
  public final DinTextView pqphchg;

  @NonNull
  public final DinTextView pqphgain;

  @NonNull
  public final DinTextView pqphprice;

  @NonNull
  public final TextView marketPriceLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton tanhao;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final FrameLayout typeLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView yxqArrow;

  @NonNull
  public final FrameLayout yxqLayout;

  @NonNull
  public final TextView yxqText;

  @NonNull
  public final DinTextView positionText;

  @NonNull
  public final DinTextView chgText;

  @NonNull
  public final DinTextView gainText;

  @NonNull
  public final TextView maxNumLabel;

  @NonNull
  public final DinTextView latestPriceText;
}
