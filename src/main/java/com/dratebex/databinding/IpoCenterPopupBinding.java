/*
 * Holds the four views of the pop_ipocenter layout, an icon, a container, a confirm text and a
 * body text, and creates itself by inflating that layout or binding an existing view. The methods
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * Object-typed variants, which hand the layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class IpoCenterPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView bodyText;

  /**
   * Arguments are positional. confirm and bodyText are both TextView, so swapping them compiles
   * and puts each text into the other's view.
   */
  protected IpoCenterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView confirm, ImageView icon, TextView bodyText) {
    // The superclass constructor runs first so that the root and component are registered before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.confirm = confirm;
    this.icon = icon;
    this.bodyText = bodyText;
  }

  @NonNull
  public static IpoCenterPopupBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its root layout parameters are
    // dropped.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoCenterPopupBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ipocenter, null, false, component);
  }

  @NonNull
  public static IpoCenterPopupBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the attach flag has no effect; a non-null parent with attachToParent true
    // receives the root.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoCenterPopupBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ipocenter, parent, attachToParent, component);
  }

  public static IpoCenterPopupBinding bindView(@NonNull View view) {
    // Expects a view inflated from pop_ipocenter, because the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoCenterPopupBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind yields the binding registered for
    // pop_ipocenter.
    return (IpoCenterPopupBinding)ViewDataBinding.bind(component, view, R.layout.pop_ipocenter);
  }
}
