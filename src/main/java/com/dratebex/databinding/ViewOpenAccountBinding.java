package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Abstract binding for view_open_account with four TextViews. A subclass constructor sets them and
 * they are never reassigned.
 */
public abstract class ViewOpenAccountBinding extends ViewDataBinding {
  @annotation.NonNull
  public final TextView firstLabel;

  @annotation.NonNull
  public final TextView secondLabel;

  @annotation.NonNull
  public final TextView thirdLabel;

  @annotation.NonNull
  public final TextView fourthLabel;

  /**
   * All four view arguments are TextView. A swapped pair still compiles but binds the wrong label.
   */
  protected ViewOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @annotation.NonNull
  public static ViewOpenAccountBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Uses the default component. The view is left without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static ViewOpenAccountBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false means root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static ViewOpenAccountBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    return ViewDataBinding.<ViewOpenAccountBinding>inflateInternal(inflater, R.layout.view_open_account, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static ViewOpenAccountBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    return ViewDataBinding.<ViewOpenAccountBinding>inflateInternal(inflater, R.layout.view_open_account, null, false, component);
  }

  public static ViewOpenAccountBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpenAccountBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    // The cast holds only for a view inflated from view_open_account.
    return (ViewOpenAccountBinding)bind(component, view, R.layout.view_open_account);
  }
}
