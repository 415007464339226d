/*
 * Abstract binding for the item_recycler layout, exposing one RecyclerView as a final field. The
 * bind and inflate overloads resolve or inflate R.layout.item_recycler through ViewDataBinding,
 * using DataBindingUtil's default component when the caller gives none, and cast the result to
 * this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the caller's view as is.
        this.recyclerView = recyclerView;
    }

    public static RecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from item_recycler.
        return (RecyclerItemBinding)ViewDataBinding.bind(obj, view, R.layout.item_recycler);
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (RecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching.
        return (RecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler, null, false, obj);
    }
}
