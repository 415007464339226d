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

/**
 * Binding for a_pdf_view. The title is held as an IncludedBarBinding, not as a View, unlike
 * contentFrame and indicator.
 */
public abstract class PdfViewBinding extends ViewDataBinding {

  @m0_2
  public final FrameLayout contentFrame;

  @m0_2
  public final IncludedBarBinding titleBinding;

  @m0_2
  public final CoolIndicator indicator;

  /**
   * All three fields are public final. Callers read them directly, and they cannot be replaced
   * after construction.
   */
  protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, IncludedBarBinding titleBinding, CoolIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleBinding = titleBinding;
    this.indicator = indicator;
  }

  public static PdfViewBinding bindView(@m0_2 View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewBinding bindView(@m0_2 View root,
      @o0_2 Object bindingComponent) {
    // The cast assumes root came from a_pdf_view, because the layout id alone picks the binding
    // that is built.
    return (PdfViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_pdf_view);
  }

  @m0_2
  public static PdfViewBinding inflateView(@m0_2 LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static PdfViewBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static PdfViewBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot,
      @o0_2 Object bindingComponent) {
    return (PdfViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pdf_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0_2
  public static PdfViewBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 Object bindingComponent) {
    // This is the same as the four-argument overload with a null parent and attachToRoot false, so
    // the root view's layout_* attributes are ignored.
    return (PdfViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pdf_view, null, false, bindingComponent);
  }
}
