/*
 * Gives typed access to the fields of the a_jsyzm layout: a BaseBar, a SkinOptView, a
 * FakeBoldTextView and five text views. Instances come from the static factories, which inflate
 * a_jsyzm or bind an existing view of it via ViewDataBinding. The overloads that take no component
 * fill in DataBindingUtil's default one.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.BaseBar;
import views.FakeBoldTextView;
import views.skinView.SkinOptView;

public abstract class JsyzmBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SkinOptView skinOptView;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final FakeBoldTextView fakeBoldText;

  /**
   * The first text view argument, labelOne, is kept as phoneText; labelTwo to labelFive and the
   * other arguments keep their parameter names.
   */
  protected JsyzmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, TextView labelOne, SkinOptView skinOptView, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, FakeBoldTextView fakeBoldText) {
    // Runs the ViewDataBinding constructor with the component, root and local field count before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.phoneText = labelOne;
    this.skinOptView = skinOptView;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.fakeBoldText = fakeBoldText;
  }

  @NonNull
  public static JsyzmBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JsyzmBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through inflateViewWithComponent, so both parent-aware paths share one
    // inflateInternal call with layout a_jsyzm.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JsyzmBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_jsyzm, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static JsyzmBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_jsyzm, null, false, component);
  }

  public static JsyzmBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JsyzmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind yields the base type for a_jsyzm, so the explicit cast is needed to hand back this
    // class.
    return (JsyzmBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_jsyzm);
  }
}
