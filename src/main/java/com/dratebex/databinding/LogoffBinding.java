/*
 * Binds the a_logoff layout, exposing its BaseBar, two FrameLayouts and a CoolIndicator as final
 * fields. Static inflate and bind methods create the binding; the overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones, which supply the
 * layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

public abstract class LogoffBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final CoolIndicator coolIndicator;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * Assigns the given views as is; frameTop and frameBottom share a type, so swapping those two
   * arguments would compile but bind them to the wrong fields.
   */
  protected LogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, FrameLayout frameTop, CoolIndicator coolIndicator,
      FrameLayout frameBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.frameTop = frameTop;
    this.coolIndicator = coolIndicator;
    this.frameBottom = frameBottom;
  }

  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent container, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Result is cast to LogoffBinding because the runtime builds the binding class registered for
    // R.layout.a_logoff.
    return (LogoffBinding)inflateInternal(inflater, R.layout.a_logoff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LogoffBinding)inflateInternal(inflater, R.layout.a_logoff, null, false, component);
  }

  public static LogoffBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from a_logoff.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoffBinding)bind(component, view, R.layout.a_logoff);
  }
}
