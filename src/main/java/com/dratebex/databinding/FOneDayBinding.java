package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.chart.OneDayView;

/**
 * View holder for f_one_day: the one-day chart, and beside it the trade list (its new-trade strip
 * topView, the list mxRv and the back-to-top banner frameLayout). topView is typed as plain View,
 * so only View methods are available on it without a cast.
 */
public abstract class FOneDayBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final OneDayView oneDayView;

  @NonNull
  public final FrameLayout frameLayout;

  /** Holds the trade list; its parent is a LinearLayout, so its params are LinearLayout's. */
  @NonNull
  public final LinearLayout tradeListLayout;

  @NonNull
  public final RecyclerView mxRv;

  protected FOneDayBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView,
      OneDayView oneDayView, FrameLayout frameLayout, LinearLayout tradeListLayout,
      RecyclerView mxRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.oneDayView = oneDayView;
    this.frameLayout = frameLayout;
    this.tradeListLayout = tradeListLayout;
    this.mxRv = mxRv;
  }

  @NonNull
  public static FOneDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the root view before layout params take
    // effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FOneDayBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FOneDayBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FOneDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_one_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FOneDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_one_day, null, false, component);
  }

  public static FOneDayBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FOneDayBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FOneDayBinding)ViewDataBinding.bind(component, view, R.layout.f_one_day);
  }
}
