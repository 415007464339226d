/*
 * Holds typed references to a BaseBar, a PDFView and a CoolIndicator from the a_pdf2 layout.
 * Instances are created by inflating with inflateInternal or by wrapping an inflated view with
 * ViewDataBinding.bind, both keyed by R.layout.a_pdf2, and the result is cast to this abstract
 * type. The short overloads supply the default component and delegate.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

public abstract class Pdf2Binding extends ViewDataBinding
{

    @androidx.annotation.NonNull
    public final BaseBar bar;
    @androidx.annotation.NonNull
    public final CoolIndicator indicator;
    @androidx.annotation.NonNull
    public final PDFView pdfView;


    /**
     * The constructor order is bar, pdfView, indicator, which differs from the field declaration
     * order. Each argument is stored in the field of the same name.
     */
    protected Pdf2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar bar, PDFView pdfView, CoolIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.pdfView = pdfView;
        this.indicator = indicator;
    }

    @androidx.annotation.NonNull
    public static Pdf2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached via the component overload; the caller must attach getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static Pdf2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static Pdf2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With root and attachToRoot true, the inflated layout joins root; otherwise root only
        // supplies layout parameters.
        return (Pdf2Binding) inflateInternal(inflater, R.layout.a_pdf2, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static Pdf2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so the returned view has no parent.
        return (Pdf2Binding) inflateInternal(inflater, R.layout.a_pdf2, null, false, component);
    }

    public static Pdf2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Pdf2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects the root view of an a_pdf2 layout.
        return (Pdf2Binding) ViewDataBinding.bind(component, view, R.layout.a_pdf2);
    }
}
