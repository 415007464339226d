/*
 * Abstract binding for R.layout.pop_option_style that exposes four FrameLayout option containers
 * and four ImageView icons as public final fields, plus static factories to inflate or bind the
 * layout. The inflate overloads all reach inflateInternal with that layout id, and the bind
 * overloads reach the base bind with it. They use DataBindingUtil's default component unless one
 * is given.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class PopOptionStyleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout optionOneLayout;

  @NonNull
  public final FrameLayout optionTwoLayout;

  @NonNull
  public final FrameLayout optionThreeLayout;

  @NonNull
  public final ImageView optionOneIcon;

  @NonNull
  public final ImageView optionTwoIcon;

  @NonNull
  public final ImageView optionThreeIcon;

  @NonNull
  public final ImageView optionFourIcon;

  @NonNull
  public final FrameLayout optionFourLayout;

  /**
   * Parameters are not grouped by option: layouts one to three come first, then icons one to four,
   * then the fourth layout last. Swapping two layouts or two icons still compiles because they
   * share a type, but it wires the wrong option; for example, passing optionFourLayout in the
   * optionOneLayout position binds the first container to the fourth view.
   */
  protected PopOptionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout optionOneLayout, FrameLayout optionTwoLayout, FrameLayout optionThreeLayout,
      ImageView optionOneIcon, ImageView optionTwoIcon, ImageView optionThreeIcon,
      ImageView optionFourIcon, FrameLayout optionFourLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOneLayout = optionOneLayout;
    this.optionTwoLayout = optionTwoLayout;
    this.optionThreeLayout = optionThreeLayout;
    this.optionOneIcon = optionOneIcon;
    this.optionTwoIcon = optionTwoIcon;
    this.optionThreeIcon = optionThreeIcon;
    this.optionFourIcon = optionFourIcon;
    this.optionFourLayout = optionFourLayout;
  }

  @NonNull
  public static PopOptionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to the inflation, so with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<PopOptionStyleBinding>inflateInternal(inflater, R.layout.pop_option_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopOptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is not attached to
    // anything.
    return ViewDataBinding.<PopOptionStyleBinding>inflateInternal(inflater, R.layout.pop_option_style, null, false, component);
  }

  public static PopOptionStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOptionStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the component, the view and R.layout.pop_option_style, and its result
    // is cast to PopOptionStyleBinding.
    return (PopOptionStyleBinding)bind(component, view, R.layout.pop_option_style);
  }
}
