/*
 * Binds the f_guide1 layout: two TextViews, an ImageView and a FakeBoldTextView are kept in final
 * fields that are set once in the protected constructor. The static inflate overloads build a new
 * tree from f_guide1, while bind wraps a tree that already exists. Each overload that omits a
 * component passes DataBindingUtil.getDefaultComponent(), which is null unless a default was set
 * for the whole app.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class Guide1Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as the project's FakeBoldTextView, so callers can use its own members without a cast.
   */
  @NonNull
  public final FakeBoldTextView boldText;

  protected Guide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage,
      FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.boldText = boldText;
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the deprecated overloads call inflateInternal; this one and the single-argument form
    // both end in one of them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_guide1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, the same outcome as the
    // single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_guide1, null, false, component);
  }

  public static Guide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Guide1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a tree inflated from f_guide1, since that layout id
    // decides which binding is built for it.
    return (Guide1Binding)bind(component, view, R.layout.f_guide1);
  }
}
