/*
 * Binds the pop_jj_dw layout and exposes its four DinTextView values as final public references
 * for callers to fill. Callers get an instance only through the static bind and inflate overloads.
 * Those without a component argument add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call the base-class bind or inflateInternal with R.layout.pop_jj_dw
 * and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

public abstract class PopJjDwBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DinTextView valueOne;

  @androidx.annotation.NonNull
  public final DinTextView valueTwo;

  @androidx.annotation.NonNull
  public final DinTextView valueThree;

  @androidx.annotation.NonNull
  public final DinTextView valueFour;

  protected PopJjDwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView valueOne, DinTextView valueTwo, DinTextView valueThree, DinTextView valueFour) {
    super(_bindingComponent, _root, _localFieldCount);
    // Values are stored in parameter order, so the concrete subclass must pass the views as one,
    // two, three, four or the fields will point at the wrong widgets.
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }

  public static PopJjDwBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopJjDwBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (PopJjDwBinding)bind(component, view, R.layout.pop_jj_dw);
  }

  @androidx.annotation.NonNull
  public static PopJjDwBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching; the caller places getRoot() in its
    // own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopJjDwBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopJjDwBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PopJjDwBinding)inflateInternal(inflater, R.layout.pop_jj_dw, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopJjDwBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root's XML layout parameters are dropped here because there is no parent to build them
    // from.
    return (PopJjDwBinding)inflateInternal(inflater, R.layout.pop_jj_dw, null, false, component);
  }
}
