/*
 * Wraps the six views of the pop_upload_log layout. They are the cancel, confirm and close
 * TextViews, a CircleProgressView, a FrameLayout container and a DinTextView value. The static
 * inflate overloads build the views from that layout id, and bind attaches to an existing view
 * from it. The overloads taking an explicit component are marked deprecated; the rest supply
 * DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CircleProgressView;
import views.DinTextView;

public abstract class UploadLogPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView close;

  @NonNull
  public final DinTextView valueText;

  /**
   * cancelText, confirmText and close are all TextView and arrive by position, out of field
   * order. A swap compiles but attaches cancel or confirm handling to the wrong text.
   */
  protected UploadLogPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, DinTextView valueText, CircleProgressView progressView,
      FrameLayout container, TextView confirmText, TextView close) {
    // The superclass gets the component, root and field count untouched before the six view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.progressView = progressView;
    this.container = container;
    this.close = close;
    this.valueText = valueText;
  }

  @NonNull
  public static UploadLogPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so it inflates with a null parent and
    // returns the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadLogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only provides layout parameters; with true the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadLogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadLogPopBinding>inflateInternal(inflater, R.layout.pop_upload_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadLogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadLogPopBinding>inflateInternal(inflater, R.layout.pop_upload_log, null, false, component);
  }

  public static UploadLogPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadLogPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to UploadLogPopBinding relies on the layout id being pop_upload_log.
    return (UploadLogPopBinding)bind(component, view, R.layout.pop_upload_log);
  }
}
