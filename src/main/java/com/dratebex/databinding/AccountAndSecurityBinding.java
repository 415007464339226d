/*
 * Holds typed references to the views of the a_account_and_security layout and creates instances
 * of itself, either by inflating that layout or by binding a view that was already inflated from
 * it. The factory methods without a component argument fetch DataBindingUtil's default component
 * and pass it to the matching Object-typed variant. That variant gives the layout id to
 * ViewDataBinding, which does the actual inflate or bind. The constructor sets each view field
 * once, so a subclass must supply every view when it is created.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinSwitchButton;

public abstract class AccountAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final View clickFace;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final SkinSwitchButton firstSwitch;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final SkinSwitchButton secondSwitch;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View clickGesture;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final BaseBar titleBar;

  /**
   * Views arrive in an order that differs from the field declarations, and a subclass must follow
   * this parameter order. Five FrameLayouts, three TextViews, two plain Views and two
   * SkinSwitchButtons share types, so swapping two of them still compiles but wires the wrong view
   * to a field.
   */
  protected AccountAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, View clickFace, View clickGesture, FrameLayout firstFrame,
      TextView firstText, FrameLayout secondFrame, TextView secondText, TextView thirdText,
      SkinSwitchButton firstSwitch, SkinSwitchButton secondSwitch, FrameLayout thirdFrame,
      FrameLayout fourthFrame, FrameLayout fifthFrame) {
    // The superclass constructor must run before any field is set; _localFieldCount tells
    // ViewDataBinding how many observable local fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.clickFace = clickFace;
    this.clickGesture = clickGesture;
    this.firstFrame = firstFrame;
    this.firstText = firstText;
    this.secondFrame = secondFrame;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
  }

  @NonNull
  public static AccountAndSecurityBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccountAndSecurityBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the layout's
    // root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_account_and_security, null, false, component);
  }

  @NonNull
  public static AccountAndSecurityBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccountAndSecurityBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If parent is null, the attach flag has no effect and the root comes back detached; if
    // attachToParent is true and parent is non-null, the root is added to parent before this
    // method returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_account_and_security, parent, attachToParent, component);
  }

  public static AccountAndSecurityBinding bindView(@NonNull View view) {
    // Expects a view inflated from a_account_and_security, because the result is cast to this
    // class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountAndSecurityBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind returns the binding registered for this layout
    // id.
    return (AccountAndSecurityBinding)ViewDataBinding.bind(component, view, R.layout.a_account_and_security);
  }
}
