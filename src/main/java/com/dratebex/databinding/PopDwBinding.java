/*
 * Abstract binding for the pop_dw layout, holding three DinTextViews, d1, d5 and d10, which are
 * set once at construction. The bind and inflate overloads resolve or inflate R.layout.pop_dw
 * through ViewDataBinding and cast the result to this type. When the caller gives no component,
 * they use DataBindingUtil's default component.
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

import views.DinTextView;

public abstract class PopDwBinding extends ViewDataBinding {
    @NonNull
    public final DinTextView d5;

    @NonNull
    public final DinTextView d10;

    @NonNull
    public final DinTextView d1;

    protected PopDwBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DinTextView titleView, DinTextView subtitleView, DinTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names do not match the fields: titleView goes to d1, subtitleView to d10 and
        // descriptionView to d5. All three are DinTextView, so callers must keep this argument
        // order, because a swap still compiles.
        this.d1 = titleView;
        this.d10 = subtitleView;
        this.d5 = descriptionView;
    }

    public static PopDwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopDwBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from pop_dw.
        return (PopDwBinding)ViewDataBinding.bind(obj, view, R.layout.pop_dw);
    }

    @NonNull
    public static PopDwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopDwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (PopDwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_dw, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static PopDwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching.
        return (PopDwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_dw, null, false, obj);
    }
}
