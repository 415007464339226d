/*
 * Exposes the views of the f_securitiesaccount layout and builds itself by inflating that layout
 * or binding an existing view. The layout's 33 views include eleven LinearLayouts, thirteen
 * TextViews, four ImageViews, a FrameLayout, a ScrollView, a SmartRefreshLayout, a CommonTabLayout
 * and a ConstraintLayout Group. The public methods without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed variants. Those
 * variants hand the layout id to ViewDataBinding. The constructor sets each field once, so the
 * view references never change after creation.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SecuritiesAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutEleven;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutNine;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutTen;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * hiding it hides each member view that it lists.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The tab strip comes from the FlycoTabLayout library and is bound here like any other view.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textNine;

  /**
   * Parameters interleave texts, layouts, images and containers in an order that differs from the
   * field list. Thirteen TextViews and eleven LinearLayouts share types, so a subclass passing two
   * of them in swapped positions still compiles. Each field then points at the wrong view, and
   * nothing reports it until the screen shows the wrong content.
   */
  protected SecuritiesAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, LinearLayout layoutOne, TextView textTwo, LinearLayout layoutTwo,
      TextView textThree, TextView textFour, LinearLayout layoutThree, LinearLayout layoutFour,
      TextView textFive, LinearLayout layoutFive, TextView textSix, LinearLayout layoutSix,
      ImageView imageOne, FrameLayout frameOne, TextView textSeven, TextView textEight,
      ImageView imageTwo, Group groupView, LinearLayout layoutSeven, ImageView imageThree,
      ScrollView scrollView, SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout,
      ImageView imageFour, TextView textNine, LinearLayout layoutEight, TextView textTen,
      TextView textEleven, LinearLayout layoutNine, TextView textTwelve, LinearLayout layoutTen,
      TextView textThirteen, LinearLayout layoutEleven) {
    // The superclass constructor must run first; _localFieldCount sizes the observable local
    // fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.layoutOne = layoutOne;
    this.textTwo = textTwo;
    this.layoutTwo = layoutTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textFive = textFive;
    this.layoutFive = layoutFive;
    this.textSix = textSix;
    this.layoutSix = layoutSix;
    this.imageOne = imageOne;
    this.frameOne = frameOne;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.imageTwo = imageTwo;
    this.groupView = groupView;
    this.layoutSeven = layoutSeven;
    this.imageThree = imageThree;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.imageFour = imageFour;
    this.textNine = textNine;
    this.layoutEight = layoutEight;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.layoutNine = layoutNine;
    this.textTwelve = textTwelve;
    this.layoutTen = layoutTen;
    this.textThirteen = textThirteen;
    this.layoutEleven = layoutEleven;
  }

  @NonNull
  public static SecuritiesAccountBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must add it to a
    // container.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SecuritiesAccountBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because parent is null, LayoutInflater ignores the layout parameters declared on the root
    // element of f_securitiesaccount.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_securitiesaccount, null, false, component);
  }

  @NonNull
  public static SecuritiesAccountBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SecuritiesAccountBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent the attach flag has no effect; a non-null parent with attachToParent true
    // gets the root added before this returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_securitiesaccount, parent, attachToParent, component);
  }

  public static SecuritiesAccountBinding bindView(@NonNull View view) {
    // Expects a view inflated from f_securitiesaccount, because the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SecuritiesAccountBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind returns the binding registered for
    // f_securitiesaccount.
    return (SecuritiesAccountBinding)ViewDataBinding.bind(component, view, R.layout.f_securitiesaccount);
  }
}
