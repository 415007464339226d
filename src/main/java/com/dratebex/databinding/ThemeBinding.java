/*
 * Binds the a_theme layout and holds nine views: a BaseBar title bar, a SkinSwitchButton, two
 * TextViews, two ImageViews, a RelativeLayout, a FrameLayout and a LinearLayout. The protected
 * constructor stores each view once in a final field. The static inflate overloads build a tree
 * from a_theme through ViewDataBinding.inflateInternal, and bind attaches to an existing one.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that do the work.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinSwitchButton;

public abstract class ThemeBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  /**
   * Typed as the project's SkinSwitchButton, so callers can use its own members without a cast.
   */
  @NonNull
  public final SkinSwitchButton switchButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout whiteLayout;

  /**
   * The order of parameters matches the order of the assignments below; a caller that mixes up two
   * views of the same type, such as the two TextViews or the two ImageViews, would still compile.
   */
  protected ThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, SkinSwitchButton switchButton, TextView nameText, ImageView icon,
      RelativeLayout contentLayout, FrameLayout frameLayout, TextView valueText,
      ImageView arrowIcon, LinearLayout whiteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.switchButton = switchButton;
    this.nameText = nameText;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.whiteLayout = whiteLayout;
  }

  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, giving a detached root that the caller
    // must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root right away; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with the a_theme id, and every other
    // overload ends in one of them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_theme, null, false, component);
  }

  public static ThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is made for view, and the result is cast to ThemeBinding.
    return (ThemeBinding)bind(component, view, R.layout.a_theme);
  }
}
