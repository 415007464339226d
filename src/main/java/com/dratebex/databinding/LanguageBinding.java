/*
 * Exposes the views of the a_language layout: a title bar and four rows, each made of a
 * RelativeLayout item and an ImageView icon. Static inflate overloads create the tree from that
 * layout, and bind wraps a view that already exists. Overloads without a component argument use
 * DataBindingUtil's default and delegate to the deprecated versions.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public abstract class LanguageBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar titleBar;
    /**
     * Icons and items come in pairs, first to fourth, so firstIcon goes with firstItem and so on.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final RelativeLayout firstItem;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RelativeLayout secondItem;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RelativeLayout thirdItem;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final RelativeLayout fourthItem;

    /**
     * Parameters alternate between ImageView and RelativeLayout. Swapping the icon and item of one
     * pair fails at compile time, but swapping two icons, such as first and third, compiles and
     * binds the wrong view.
     */
    protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseBar titleBar, ImageView firstIcon, RelativeLayout firstItem,
            ImageView secondIcon, RelativeLayout secondItem,
            ImageView thirdIcon, RelativeLayout thirdItem,
            ImageView fourthIcon, RelativeLayout fourthItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.firstIcon = firstIcon;
        this.firstItem = firstItem;
        this.secondIcon = secondIcon;
        this.secondItem = secondItem;
        this.thirdIcon = thirdIcon;
        this.thirdItem = thirdItem;
        this.fourthIcon = fourthIcon;
        this.fourthItem = fourthItem;
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form: no parent, no attach, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout ID a_language selects the concrete binding that the cast expects.
        return (LanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_language, null, false, component);
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Adds the default component to the caller's parent and attach choice.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // If attachToParent is true, root must be non-null to receive the inflated view.
        return (LanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_language, root, attachToParent, component);
    }

    public static LanguageBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from a_language for the cast to this type to succeed.
        return (LanguageBinding) ViewDataBinding.bind(component, view, R.layout.a_language);
    }
}
