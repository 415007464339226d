/*
 * Holds typed references to the views of the a_deposit_confirm layout, plus a nested
 * IncludedBarBinding, and supplies the static factories that produce an instance. The class is
 * abstract, so callers get an instance only through inflate or bind. Those methods hand the work
 * to the data binding library and cast its result to this type. Overloads that take no component
 * supply DataBindingUtil.getDefaultComponent() and forward to the overload that does.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.FakeBoldTextView;
import views.imagewatcher.MessagePicturesLayout;

public abstract class DepositConfirmBinding extends ViewDataBinding {

    @NonNull

    public final ImageView imageView;

    @NonNull

    public final EditText editText;

    @NonNull

    public final TextView textView;

    @NonNull

    public final TextView textView2;

    @NonNull

    public final ImageView imageView2;

    @NonNull

    public final FakeBoldTextView fakeBoldTextView;

    @NonNull

    public final TextView textView3;

    @NonNull

    public final TextView textView4;

    @NonNull

    public final RelativeLayout relativeLayout;

    @NonNull

    public final MessagePicturesLayout messagePicturesLayout;

    /**
     * A nested binding object rather than a view; it is filled from the constructor parameter
     * named includedBarBinding.
     */
    @NonNull

    public final IncludedBarBinding includedBinding;

    @NonNull

    public final TextView textView5;

    /**
     * Arguments are matched by position, in an order unlike the field declarations. With five
     * TextView and two ImageView parameters, swapping two of the same type would still compile but
     * attach the wrong view to a field.
     */
    protected DepositConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageView imageView

            , RelativeLayout relativeLayout

            , TextView textView

            , FakeBoldTextView fakeBoldTextView

            , TextView textView2

            , EditText editText

            , TextView textView3

            , IncludedBarBinding includedBarBinding

            , ImageView imageView2

            , MessagePicturesLayout messagePicturesLayout

            , TextView textView4

            , TextView textView5

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;

        this.relativeLayout = relativeLayout;

        this.textView = textView;

        this.fakeBoldTextView = fakeBoldTextView;

        this.textView2 = textView2;

        this.editText = editText;

        this.textView3 = textView3;

        this.includedBinding = includedBarBinding;

        this.imageView2 = imageView2;

        this.messagePicturesLayout = messagePicturesLayout;

        this.textView4 = textView4;

        this.textView5 = textView5;

    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the returned binding's root
     * is the inflated view either way.
     */
    @Deprecated

    @NonNull

    public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (DepositConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_confirm, root, attachToRoot, component);

    }

    @NonNull

    public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Passes a null parent with attachToRoot false, so the view comes back detached and its
        // root layout parameters are not resolved against any parent.
        return (DepositConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_confirm, null, false, component);

    }

    @Deprecated

    public static DepositConfirmBinding bind(@NonNull View view, @Nullable Object component) {

        // Expects view to be the root of an inflated a_deposit_confirm layout; the cast fails if
        // the library returns a binding of another class.
        return (DepositConfirmBinding) ViewDataBinding.bind(component, view, R.layout.a_deposit_confirm);

    }

    public static DepositConfirmBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
