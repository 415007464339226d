/*
 * Gives typed access to the a_paydetails layout, which exposes a single nested header binding and
 * no other named views. The factories bind an existing tree or inflate a new one, always with
 * R.layout.a_paydetails, and cast the result to this class. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class PayDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding header;

  protected PayDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    // header is the only field set after the base constructor records the root. Any other view has
    // to be reached through getRoot().
    this.header = header;
  }

  public static PayDetailsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
    return (PayDetailsBinding)bind(component, view, R.layout.a_paydetails);
  }

  @NonNull
  public static PayDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayDetailsBinding)inflateInternal(inflater, R.layout.a_paydetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout parameters are not
    // applied while inflating. The caller applies them when adding the view to a container.
    return (PayDetailsBinding)inflateInternal(inflater, R.layout.a_paydetails, null, false, component);
  }
}
