/*
 * Exposes the views of the a_setjypassword layout, namely a BaseBar, a SkinOptView, a
 * FakeBoldTextView and a TextView, as final typed fields. Instances are built only by the data
 * binding library, reached through the static inflate and bind overloads. Each overload resolves a
 * binding component, then inflates or binds the layout and casts the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;
import views.skinView.SkinOptView;

public abstract class SetJyPasswordBinding extends ViewDataBinding {

    @NonNull

    public final BaseBar baseBar;

    @NonNull

    public final FakeBoldTextView fakeBoldTextView;

    @NonNull

    public final SkinOptView skinOptView;

    @NonNull

    public final TextView textView;

    /**
     * Positional arguments: the caller supplies baseBar, skinOptView, fakeBoldTextView and
     * textView in that order, which differs from the field declarations.
     */
    protected SetJyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount

            , BaseBar baseBar

            , SkinOptView skinOptView

            , FakeBoldTextView fakeBoldTextView

            , TextView textView

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.baseBar = baseBar;

        this.skinOptView = skinOptView;

        this.fakeBoldTextView = fakeBoldTextView;

        this.textView = textView;

    }

    @Deprecated

    @NonNull

    public static SetJyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates the layout with the given parent and component; the view is added to root only
        // when attachToRoot is true.
        return (SetJyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_setjypassword, root, attachToRoot, component);

    }

    @NonNull

    public static SetJyPasswordBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static SetJyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static SetJyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Same library call, with the parent forced to null and attachment off.
        return (SetJyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_setjypassword, null, false, component);

    }

    @Deprecated

    public static SetJyPasswordBinding bind(@NonNull View view, @Nullable Object component) {

        // view must be the root of an a_setjypassword layout.
        return (SetJyPasswordBinding) ViewDataBinding.bind(component, view, R.layout.a_setjypassword);

    }

    public static SetJyPasswordBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
