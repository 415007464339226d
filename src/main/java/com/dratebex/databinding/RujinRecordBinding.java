/*
 * Abstract binding for the f_rujinrecord layout, exposing thirteen views as final public fields,
 * among them an AppBarLayout, a SmartRefreshLayout, a RecyclerView and six TextViews. The
 * constructor only stores its arguments. The bind and inflate overloads resolve or inflate
 * R.layout.f_rujinrecord through ViewDataBinding, pass DataBindingUtil's default component unless
 * one is given, and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RujinRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    protected RujinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, AppBarLayout appBarLayout, TextView titleView,
            FrameLayout contentLayout, TextView subtitleView, TextView valueView,
            LinearLayout linearLayout, RecyclerView recyclerView, FrameLayout frameLayout,
            TextView countView, SmartRefreshLayout refreshLayout, TextView firstTextView,
            TextView secondTextView) {
        // Arguments come in a fixed positional order that differs from the order the fields are
        // declared in. Six are TextViews and two are FrameLayouts, so swapping two of them still
        // compiles and only shows at run time.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.countView = countView;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static RujinRecordBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RujinRecordBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from f_rujinrecord.
        return (RujinRecordBinding)ViewDataBinding.bind(obj, view, R.layout.f_rujinrecord);
    }

    @NonNull
    public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (RujinRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rujinrecord, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the inflated root gets no parent layout
        // parameters.
        return (RujinRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rujinrecord, null, false, obj);
    }
}
