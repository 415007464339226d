/*
 * Gives typed access to the a_pdf_view layout through public final fields: a FrameLayout, a
 * CoolIndicator and an IncludedBarBinding. inflateView creates the views and bindView binds to an
 * existing root. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.CoolIndicator;

public abstract class PdfViewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds an IncludedBarBinding rather than a View, so the views it covers are reached through
   * that object's own members, not through this class.
   */
  @NonNull
  public final IncludedBarBinding titleBinding;

  @NonNull
  public final CoolIndicator indicator;

  protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, IncludedBarBinding titleBinding, CoolIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleBinding = titleBinding;
    this.indicator = indicator;
  }

  public static PdfViewBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If ViewDataBinding returns a binding of any other class for root, this cast throws
    // ClassCastException.
    return (PdfViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_pdf_view);
  }

  @NonNull
  public static PdfViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PdfViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pdf_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PdfViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return (PdfViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pdf_view, null, false, bindingComponent);
  }
}
