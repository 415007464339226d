/*
 * Gives typed, final references to the 62 views of the f_tradeing layout. Among them are three
 * RecyclerViews, a NestedScrollView, a SmartRefreshLayout, two FakeBoldTextViews and three plain
 * View fields. The binding is created in one of two ways: ViewDataBinding.bind wraps an already
 * inflated root, and ViewDataBinding.inflateInternal inflates the layout, both with
 * R.layout.f_tradeing. The factories without a component argument read
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly. The class is abstract, so a concrete subclass passes every view instance,
 * in field order, to the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class TradeingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView4;

  /**
   * textView21 sits between textView4 and textView6 in both field and parameter order, and the
   * class has no textView5, so a suffix here does not give a view's position.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Typed as plain View, so callers get only View methods from it unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * First of three RecyclerViews. recyclerView2 and recyclerView3 come later in the parameter
   * list, and because all three share a type, mixing them up would still compile.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * imageView5 is declared and passed before imageView4, so argument order has to follow the
   * declarations, not the numbers.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final ImageView imageView10;

  /**
   * The NestedScrollView and the SmartRefreshLayout are adjacent in the parameter list, and their
   * different types stop them from being swapped at compile time.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * FakeBoldTextView comes from the views package; this field and fakeBoldTextView2 are the only
   * fields of that type.
   */
  @NonNull
  public final FakeBoldTextView fakeBoldTextView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final FakeBoldTextView fakeBoldTextView2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final RelativeLayout relativeLayout8;

  /**
   * view2 and view3 are, with view, the only plain View fields; all three are interchangeable by
   * type, so their order in the constructor call is unchecked.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final View view3;

  /**
   * Takes 62 views in field order, from textView to view3, with each one stored in the field of
   * the same name.
   */
  protected TradeingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, RelativeLayout relativeLayout,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView2,
      ImageView imageView2, TextView textView3, ImageView imageView3, TextView textView4,
      TextView textView21, RelativeLayout relativeLayout2, TextView textView6,
      RelativeLayout relativeLayout3, View view, RecyclerView recyclerView,
      LinearLayout linearLayout3, TextView textView7, LinearLayout linearLayout4,
      LinearLayout linearLayout5, ImageView imageView5, LinearLayout linearLayout6,
      TextView textView8, TextView textView9, TextView textView10, ImageView imageView4,
      TextView textView11, TextView textView12, RelativeLayout relativeLayout4,
      TextView textView13, RelativeLayout relativeLayout5, FrameLayout frameLayout,
      RecyclerView recyclerView2, LinearLayout linearLayout7, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, LinearLayout linearLayout8, TextView textView14,
      LinearLayout linearLayout9, LinearLayout linearLayout10, ImageView imageView9,
      RelativeLayout relativeLayout6, LinearLayout linearLayout11, ImageView imageView10,
      NestedScrollView nestedScrollView, SmartRefreshLayout smartRefreshLayout,
      FakeBoldTextView fakeBoldTextView, TextView textView15, TextView textView16,
      FakeBoldTextView fakeBoldTextView2, TextView textView17, ImageView imageView11,
      TextView textView18, TextView textView19, RelativeLayout relativeLayout7,
      TextView textView20, RelativeLayout relativeLayout8, View view2, RecyclerView recyclerView3,
      LinearLayout linearLayout12, View view3) {
    // _localFieldCount goes unchanged to the base class, which uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView21 = textView21;
    this.relativeLayout2 = relativeLayout2;
    this.textView6 = textView6;
    this.relativeLayout3 = relativeLayout3;
    // this. is required here because the parameter named view shadows the field of the same name.
    this.view = view;
    this.recyclerView = recyclerView;
    this.linearLayout3 = linearLayout3;
    this.textView7 = textView7;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.imageView5 = imageView5;
    this.linearLayout6 = linearLayout6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.imageView4 = imageView4;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.relativeLayout4 = relativeLayout4;
    this.textView13 = textView13;
    this.relativeLayout5 = relativeLayout5;
    this.frameLayout = frameLayout;
    this.recyclerView2 = recyclerView2;
    this.linearLayout7 = linearLayout7;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout8 = linearLayout8;
    this.textView14 = textView14;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.imageView9 = imageView9;
    this.relativeLayout6 = relativeLayout6;
    this.linearLayout11 = linearLayout11;
    this.imageView10 = imageView10;
    this.nestedScrollView = nestedScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.fakeBoldTextView = fakeBoldTextView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.fakeBoldTextView2 = fakeBoldTextView2;
    this.textView17 = textView17;
    this.imageView11 = imageView11;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.relativeLayout7 = relativeLayout7;
    this.textView20 = textView20;
    this.relativeLayout8 = relativeLayout8;
    this.view2 = view2;
    this.recyclerView3 = recyclerView3;
    this.linearLayout12 = linearLayout12;
    this.view3 = view3;
  }

  public static TradeingBinding bindDefault(@NonNull View view) {
    // The default component is null when nothing was registered with DataBindingUtil; the
    // deprecated overload passes it on as is.
    return TradeingBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeingBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the subclass for R.layout.f_tradeing, so the
    // view must be the root of that layout.
    return (TradeingBinding) ViewDataBinding.bind(component, view, R.layout.f_tradeing);
  }

  @NonNull
  public static TradeingBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout parameters were not resolved against any
    // parent.
    return TradeingBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeingBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only provides layout parameters; with true, the inflated
    // root is added to it.
    return TradeingBinding.inflateAttachedWith(inflater, root, attachToParent,
        DataBindingUtil.getDefaultComponent()
    );
  }

  @Deprecated
  @NonNull
  public static TradeingBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root may be null, in which case attachToParent has no container to attach to.
    return (TradeingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_tradeing, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeingBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateAttachedWith with a null root and attachToParent false.
    return (TradeingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_tradeing, null, false, component);
  }
}
