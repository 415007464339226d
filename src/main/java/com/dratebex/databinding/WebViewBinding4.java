/*
 * Stores typed references to the indicator, the refresh layout and the frame of the f_webview
 * layout. bind adopts an existing view tree, and inflate builds one from f_webview. Each overload
 * without a component supplies the default one and defers to the overload that takes it.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.CoolIndicator;

public abstract class WebViewBinding4 extends ViewDataBinding {
  @NonNull
  public final CoolIndicator coolIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameLayout;

  protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator coolIndicator, SmartRefreshLayout refreshLayout, FrameLayout frameLayout) {
    // The three views have three distinct types, so the compiler rejects a misordered argument.
    // They are stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coolIndicator = coolIndicator;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
  }

  public static WebViewBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for f_webview is a WebViewBinding4.
    return (WebViewBinding4)bind(component, view, R.layout.f_webview);
  }

  @NonNull
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return (WebViewBinding4)inflateInternal(inflater, R.layout.f_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the caller attaches the returned view.
    return (WebViewBinding4)inflateInternal(inflater, R.layout.f_webview, null, false, component);
  }
}
