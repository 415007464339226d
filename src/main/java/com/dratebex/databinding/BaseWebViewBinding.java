/*
 * Gives a typed, non-null handle on a_webview's views, each set once through the constructor so it
 * cannot be replaced later. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.a_webview, and bind wraps a view that was already inflated. The forms without a
 * component pass DataBindingUtil's default one, and the deprecated forms take it explicitly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import views.BackView;
import views.CoolIndicator;
import views.StatusView;

import com.dratebex.R;

/**
 * Views of a_webview, under the field names WebViewActivity reads: back, back2 the second back, bar,
 * endIcon and endIcon2, endTv the end text, progressbar, statusView, title, webViewContainer.
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BackView back;

  @NonNull
  public final ImageButton back2;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView endIcon2;

  @NonNull
  public final TextView endTv;

  /**
   * Typed as CoolIndicator, so callers reach it through that class and not through ProgressBar.
   */
  @NonNull
  public final CoolIndicator progressbar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout webViewContainer;

  protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackView back, ImageButton back2, FrameLayout bar, ImageView endIcon, ImageView endIcon2, TextView endTv, CoolIndicator progressbar, StatusView statusView, TextView title, FrameLayout webViewContainer) {
    // Assigns ten views. back and back2 differ in type, BackView against ImageButton, so they
    // cannot be passed in each other's place, but endIcon and endIcon2 can.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.back2 = back2;
    this.bar = bar;
    this.endIcon = endIcon;
    this.endIcon2 = endIcon2;
    this.endTv = endTv;
    this.progressbar = progressbar;
    this.statusView = statusView;
    this.title = title;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.a_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.a_webview, null, false, component);
  }

  public static BaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an a_webview layout.
    return (BaseWebViewBinding)bind(component, view, R.layout.a_webview);
  }
}
