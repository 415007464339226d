/*
 * Gives typed access to the view_dash_textview layout, which holds a DashView and two TextViews.
 * The static factories delegate to the base-class bind or inflateInternal with
 * R.layout.view_dash_textview and cast the binding they get back. When the caller passes no
 * component, they add DataBindingUtil's default one. A concrete subclass supplies the three views
 * to the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DashView;

public abstract class ViewDashTextViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DashView dashLine;

  @androidx.annotation.NonNull
  public final TextView topText;

  @androidx.annotation.NonNull
  public final TextView bottomText;

  protected ViewDashTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashView dashLine, TextView topText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and set only here, so a binding keeps pointing at the same three views for
    // its whole life.
    this.dashLine = dashLine;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public static ViewDashTextViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashTextViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // A view from another layout produces a binding of a different class, and the cast throws
    // ClassCastException.
    return (ViewDashTextViewBinding)bind(component, view, R.layout.view_dash_textview);
  }

  @androidx.annotation.NonNull
  public static ViewDashTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewDashTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With root null the attach flag has no effect and the returned root is detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewDashTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ViewDashTextViewBinding)inflateInternal(inflater, R.layout.view_dash_textview, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewDashTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the overload above with no parent and no attachment, so the root's XML layout_
    // attributes are not applied.
    return (ViewDashTextViewBinding)inflateInternal(inflater, R.layout.view_dash_textview, null, false, component);
  }
}
