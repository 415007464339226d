/*
 * Abstract holder for the views of the pop_option layout: four LinearLayouts and a TextView, all
 * fixed at construction. Its static factories either bind an already inflated view or inflate the
 * layout through the data-binding library, then cast the result. The deprecated overloads take an
 * explicit binding component, and the others pass DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class PopOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomOption;

  @NonNull
  public final LinearLayout deleteOption;

  @NonNull
  public final LinearLayout editOption;

  @NonNull
  public final LinearLayout topOption;

  @NonNull
  public final TextView topTv;

  /**
   * Subclasses pass views in this parameter order, and each one goes into the public field of the
   * same name.
   */
  protected PopOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomOption, LinearLayout deleteOption, LinearLayout editOption,
      LinearLayout topOption, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOption = bottomOption;
    this.deleteOption = deleteOption;
    this.editOption = editOption;
    this.topOption = topOption;
    this.topTv = topTv;
  }

  @Deprecated
  public static PopOptionBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the pop_option layout id, and the cast assumes it is a
    // PopOptionBinding.
    return (PopOptionBinding)bind(component, view, R.layout.pop_option);
  }

  public static PopOptionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOptionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return (PopOptionBinding)inflateInternal(inflater, R.layout.pop_option, parent, attachToParent,
        component);
  }

  @NonNull
  public static PopOptionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOptionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which inflates with no parent and no attachment.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOptionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopOptionBinding)inflateInternal(inflater, R.layout.pop_option, null, false, component);
  }
}
