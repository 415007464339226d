/*
 * Exposes the views of the a_information_add form: a title and subtitle, five RelativeLayout rows,
 * three EditText inputs, a label for the fifth row and an included bar binding. Inflation goes
 * through inflateInternal with com.dratebex.R.layout.a_information_add, and binding an existing
 * view goes through ViewDataBinding.bind with the same id. Overloads that omit the component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InformationAddBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final EditText inputOne;
    @androidx.annotation.NonNull
    public final EditText inputThree;
    @androidx.annotation.NonNull
    public final EditText inputTwo;
    @androidx.annotation.NonNull
    public final IncludedBarBinding base;
    @androidx.annotation.NonNull
    public final TextView rowFiveLabel;
    @androidx.annotation.NonNull
    public final RelativeLayout rowFour;
    @androidx.annotation.NonNull
    public final RelativeLayout rowFive;
    @androidx.annotation.NonNull
    public final RelativeLayout rowThree;
    @androidx.annotation.NonNull
    public final RelativeLayout rowTwo;
    @androidx.annotation.NonNull
    public final RelativeLayout rowOne;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView titleText;


    /**
     * Arguments follow the layout's order, not the field order: title, subtitle, then each row
     * followed by its input for rows one to three. Row four has no input, the included bar binding
     * comes after it, and the fifth row's label precedes the fifth row. Reordering parameters here
     * would put views into the wrong fields without any compile error wherever two neighbours
     * share a type.
     */
    protected InformationAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText,
        TextView subtitleText, RelativeLayout rowOne, EditText inputOne, RelativeLayout rowTwo,
        EditText inputTwo, RelativeLayout rowThree, EditText inputThree, RelativeLayout rowFour,
        IncludedBarBinding includedBinding, TextView rowFiveLabel, RelativeLayout rowFive) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowOne = rowOne;
        this.inputOne = inputOne;
        this.rowTwo = rowTwo;
        this.inputTwo = inputTwo;
        this.rowThree = rowThree;
        this.inputThree = inputThree;
        this.rowFour = rowFour;
        // The included layout's binding is kept under the name base.
        this.base = includedBinding;

        this.rowFiveLabel = rowFiveLabel;
        this.rowFive = rowFive;

    }

    @androidx.annotation.NonNull
    public static InformationAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached (null root, attachToRoot false); the caller places getRoot() in the
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InformationAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InformationAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The fully qualified R is used because this file does not import com.dratebex.R.
        return (InformationAddBinding) inflateInternal(inflater,
            com.dratebex.R.layout.a_information_add, root,
            attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InformationAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return (InformationAddBinding) inflateInternal(inflater, com.dratebex.R.layout.a_information_add,
            null, false, component);
    }

    public static InformationAddBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationAddBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Fails the cast or the lookup if the view was not inflated from a_information_add.
        return (InformationAddBinding) ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_information_add);
    }
}
