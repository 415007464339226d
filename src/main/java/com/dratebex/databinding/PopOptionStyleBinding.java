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

/**
 * Binding for R.layout.pop_option_style with four options. Each option is a FrameLayout plus an
 * ImageView icon.
 */
public abstract class PopOptionStyleBinding extends ViewDataBinding {

  @m0_2
  public final FrameLayout optionOneLayout;

  @m0_2
  public final FrameLayout optionTwoLayout;

  @m0_2
  public final FrameLayout optionThreeLayout;

  @m0_2
  public final ImageView optionOneIcon;

  @m0_2
  public final ImageView optionTwoIcon;

  @m0_2
  public final ImageView optionThreeIcon;

  @m0_2
  public final ImageView optionFourIcon;

  @m0_2
  public final FrameLayout optionFourLayout;

  /**
   * The order is layouts one to three, then all four icons, then the fourth layout; it is not
   * grouped per option. The types do not catch two layouts or two icons given in swapped order, so
   * callers must keep this sequence.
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

  @m0_2
  public static PopOptionStyleBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static PopOptionStyleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static PopOptionStyleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    // root may be null; attachToRoot only applies when a root is given.
    return ViewDataBinding.<PopOptionStyleBinding>inflateInternal(inflater, R.layout.pop_option_style, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static PopOptionStyleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // No parent is passed, so the inflated view comes back detached from any hierarchy.
    return ViewDataBinding.<PopOptionStyleBinding>inflateInternal(inflater, R.layout.pop_option_style, null, false, component);
  }

  public static PopOptionStyleBinding bind(@m0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOptionStyleBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The cast assumes view is the root of a pop_option_style layout.
    return (PopOptionStyleBinding)bind(component, view, R.layout.pop_option_style);
  }
}
