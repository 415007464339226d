/*
 * Provides typed fields for the a_pick layout: an EditText, a RecyclerView, a SideBar from the
 * picker package, a TextView and a nested IncludedBarBinding. Callers get an instance through the
 * static inflate or bind overloads. These delegate to the data binding library with either a given
 * or the default binding component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import picker.SideBar;

public abstract class PickBinding extends ViewDataBinding {

    @NonNull

    public final EditText editText;

    @NonNull

    public final RecyclerView recyclerView;

    /**
     * Holds a nested binding, not a view; unlike DepositConfirmBinding, this field keeps the
     * parameter's name, includedBarBinding.
     */
    @NonNull

    public final IncludedBarBinding includedBarBinding;

    @NonNull

    public final SideBar sideBar;

    @NonNull

    public final TextView textView;

    /**
     * Every parameter type differs, so the positional order cannot be mixed up without a compile
     * error.
     */
    protected PickBinding(Object _bindingComponent, View _root, int _localFieldCount

            , EditText editText

            , IncludedBarBinding includedBarBinding

            , RecyclerView recyclerView

            , SideBar sideBar

            , TextView textView

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.editText = editText;

        this.includedBarBinding = includedBarBinding;

        this.recyclerView = recyclerView;

        this.sideBar = sideBar;

        this.textView = textView;

    }

    @Deprecated

    @NonNull

    public static PickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (PickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pick, root, attachToRoot, component);

    }

    @NonNull

    public static PickBinding inflate(@NonNull LayoutInflater inflater) {

        // Resolves to inflate(inflater, component) with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static PickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static PickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (PickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pick, null, false, component);

    }

    @Deprecated

    public static PickBinding bind(@NonNull View view, @Nullable Object component) {

        // Binds an existing a_pick root view instead of inflating a new one, and casts the
        // library's result.
        return (PickBinding) ViewDataBinding.bind(component, view, R.layout.a_pick);

    }

    public static PickBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
