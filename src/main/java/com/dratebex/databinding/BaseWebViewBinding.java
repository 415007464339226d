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
 * Views of a_webview, under the field names WebViewActivity reads: F back, G second back, H bar,
 * I and J end icons, K end text, L progress, M status bar, N title, O the web view container.
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BackView F;

  @NonNull
  public final ImageButton G;

  @NonNull
  public final FrameLayout H;

  @NonNull
  public final ImageView I;

  @NonNull
  public final ImageView J;

  @NonNull
  public final TextView K;

  @NonNull
  public final CoolIndicator L;

  @NonNull
  public final StatusView M;

  @NonNull
  public final TextView N;

  @NonNull
  public final FrameLayout O;

  protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackView F, ImageButton G, FrameLayout H, ImageView I, ImageView J, TextView K, CoolIndicator L, StatusView M, TextView N, FrameLayout O) {
    super(_bindingComponent, _root, _localFieldCount);
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.a_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseWebViewBinding>inflateInternal(inflater, R.layout.a_webview, null, false, component);
  }

  public static BaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseWebViewBinding)bind(component, view, R.layout.a_webview);
  }
}
