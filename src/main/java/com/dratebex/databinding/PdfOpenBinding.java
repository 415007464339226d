/*
 * Binds the a_pdfopen layout, whose only referenced element is an included header held as a nested
 * BaseHeadBinding. The header's views are reached through that binding's own fields. The static
 * factories either inflate a_pdfopen or wrap an existing tree, and each passes the default data
 * binding component when none is given.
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

public abstract class PdfOpenBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View; for the header's root view, call getRoot() on it.
   */
  @NonNull
  public final BaseHeadBinding include;

  protected PdfOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static PdfOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the deprecated two-argument form, both passing
    // a_pdfopen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_pdfopen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdfOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_pdfopen, null, false, component);
  }

  public static PdfOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for view, and the result is cast to
    // this type.
    return (PdfOpenBinding)bind(component, view, R.layout.a_pdfopen);
  }
}
