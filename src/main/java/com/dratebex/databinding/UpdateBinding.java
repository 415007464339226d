/*
 * Exposes the views of the d_update layout: an icon, a divider, a NumberProgressBar and three text
 * views, each as a final field. The static factories bind or inflate R.layout.a_paydetails's
 * counterpart here, R.layout.d_update, then cast the result to this class. This class only holds
 * the references; callers set progress and text on them directly.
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

import views.NumberProgressBar;

public abstract class UpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView versionText;

  protected UpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View divider, NumberProgressBar progressBar, TextView statusText,
      TextView percentText, TextView versionText) {
    // The base constructor records the root and the local field count first. statusText,
    // percentText and versionText are all TextViews filled by position, so their argument order in
    // the call is what keeps each field on the right view.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.percentText = percentText;
    this.versionText = versionText;
  }

  public static UpdateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from R.layout.d_update. The library creates the matching
    // subclass, which the cast narrows to this type.
    return (UpdateBinding)bind(component, view, R.layout.d_update);
  }

  @NonNull
  public static UpdateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UpdateBinding)inflateInternal(inflater, R.layout.d_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view is detached. The caller must add it to a window or container
    // for it to show.
    return (UpdateBinding)inflateInternal(inflater, R.layout.d_update, null, false, component);
  }
}
