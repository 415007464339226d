/*
 * Abstract binding for the f_zj layout with no view fields. Its bind and inflate overloads resolve
 * or inflate R.layout.f_zj through ViewDataBinding, using DataBindingUtil's default component when
 * the caller gives none, and cast the result to this type.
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

public abstract class ZjBinding extends ViewDataBinding {
    protected ZjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only passes the component, root and local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ZjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZjBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from f_zj.
        return (ZjBinding)ViewDataBinding.bind(obj, view, R.layout.f_zj);
    }

    @NonNull
    public static ZjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (ZjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_zj, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ZjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching.
        return (ZjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_zj, null, false, obj);
    }
}
