package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;
import views.PingTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the nineteen views of R.layout.a_iposubcribe. Each one is assigned once by a subclass and
 * is final afterwards.
 */
public abstract class IpoSubscribeBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final DinTextView dinValueA;

  @NonNull
  public final DinTextView dinValueB;

  @NonNull
  public final DinTextView dinValueC;

  @NonNull
  public final TextView caption;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final DinTextView dinValueD;

  @NonNull
  public final DinTextView dinValueE;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final TextView captionB;

  @NonNull
  public final DinTextView dinValueF;

  @NonNull
  public final DinTextView dinValueG;

  @NonNull
  public final DinTextView dinValueH;

  @NonNull
  public final TextView captionC;

  @NonNull
  public final DinTextView dinValueI;

  @NonNull
  public final TextView captionD;

  /**
   * Many parameters share a type: nine are DinTextView, six are TextView and two are FrameLayout.
   * Swapping, for example, dinValueA and dinValueB still compiles, and only shows as values
   * appearing in the wrong place at runtime. Keep the order identical to the field list.
   */
  protected IpoSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, PingTextView pingText, TextView label, TextView value, DinTextView dinValueA,
      DinTextView dinValueB, DinTextView dinValueC, TextView caption, FrameLayout frameA,
      DinTextView dinValueD, DinTextView dinValueE, FrameLayout frameB, TextView captionB,
      DinTextView dinValueF, DinTextView dinValueG, DinTextView dinValueH, TextView captionC,
      DinTextView dinValueI, TextView captionD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.pingText = pingText;
    this.label = label;
    this.value = value;
    this.dinValueA = dinValueA;
    this.dinValueB = dinValueB;
    this.dinValueC = dinValueC;
    this.caption = caption;
    this.frameA = frameA;
    this.dinValueD = dinValueD;
    this.dinValueE = dinValueE;
    this.frameB = frameB;
    this.captionB = captionB;
    this.dinValueF = dinValueF;
    this.dinValueG = dinValueG;
    this.dinValueH = dinValueH;
    this.captionC = captionC;
    this.dinValueI = dinValueI;
    this.captionD = captionD;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from a_iposubcribe for the cast in the two-argument bind to hold.
   */
  public static IpoSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.a_iposubcribe producing an IpoSubscribeBinding.
    return ((IpoSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_iposubcribe, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((IpoSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_iposubcribe, null, false, component));
  }

  @Deprecated
  public static IpoSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return ((IpoSubscribeBinding)bind(component, view, R.layout.a_iposubcribe));
  }
}
