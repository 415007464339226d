/*
 * Exposes the content text view and the bold title view of the a_news_details layout. Static
 * inflate overloads build the tree from that layout, and bind wraps one that already exists.
 * Overloads without a component use DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class NewsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    @NonNull
    public final FakeBoldTextView title;

    /**
     * content and title have different types, so their order is checked at compile time.
     */
    protected NewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, FakeBoldTextView title) {
        // The super constructor receives the root and the count of observable fields before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's own layout_ attributes have nothing to build LayoutParams
        // from.
        return (NewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_news_details, null, false, component);
    }

    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The same layout as the other overloads, so every path returns the same concrete type.
        return (NewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_news_details, root, attachToParent, component);
    }

    public static NewsDetailsBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with ClassCastException if the binding built for the view is not a
        // NewsDetailsBinding.
        return (NewsDetailsBinding) ViewDataBinding.bind(component, view, R.layout.a_news_details);
    }
}
