/*
 * Gives typed access to the a_search screen's views: a DinEditText input with a clean button and a
 * cancel text, history and tip areas, three RecyclerViews, a NestedScrollView, a shadow frame, an
 * empty-state text and an included header binding. Inflation ends in inflateInternal with
 * com.dratebex.R.layout.a_search, and binding existing views ends in ViewDataBinding.bind with the
 * same id. Component-less overloads pass the default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.DinEditText;
import views.FakeBoldTextView;
import views.ShadowFrameLayout;

public abstract class SearchBinding extends ViewDataBinding
{

    @androidx.annotation.NonNull
    public final ImageButton btnClean;
    @androidx.annotation.NonNull
    public final FakeBoldTextView emptyText;
    @androidx.annotation.NonNull
    public final LinearLayout tipLayout;
    @androidx.annotation.NonNull
    public final DinEditText searchInput;
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final LinearLayout historyLayout;
    @androidx.annotation.NonNull
    public final RecyclerView hotRv;
    @androidx.annotation.NonNull
    public final IncludedHeaderBinding nestedBinding;
    @androidx.annotation.NonNull
    public final RecyclerView searchResultList;
    @androidx.annotation.NonNull
    public final RecyclerView historyRv;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final ShadowFrameLayout shadowLayout;
    @androidx.annotation.NonNull
    public final TextView back;


    /**
     * Fields are filled by argument position, and three RecyclerView parameters land in fields
     * with other names. Because all three share a type, reordering arguments would compile but
     * swap the lists.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView back,
        ImageButton btnClean, NestedScrollView scrollView,
        DinEditText searchInput, IncludedHeaderBinding nestedBinding,
        LinearLayout historyLayout, RecyclerView recyclerView,
        ShadowFrameLayout shadowLayout, RecyclerView historyList, FakeBoldTextView emptyText,
        RecyclerView suggestionList, TextView cancelText, LinearLayout tipLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.back = back;
        this.btnClean = btnClean;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        // The included header layout's binding is exposed as nestedBinding.
        this.nestedBinding = nestedBinding;
        this.historyLayout = historyLayout;
        // The argument named recyclerView becomes historyRv.
        this.historyRv = recyclerView;
        this.shadowLayout = shadowLayout;
        // The argument named historyList becomes hotRv.
        this.hotRv = historyList;
        this.emptyText = emptyText;

        // The argument named suggestionList becomes searchResultList.
        this.searchResultList = suggestionList;
        this.cancelText = cancelText;
        this.tipLayout = tipLayout;

    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent through the component overload, so the caller attaches
        // getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root with attachToRoot true adds the layout to root; with false, root only
        // supplies layout parameters.
        return (SearchBinding) inflateInternal(inflater,
            com.dratebex.R.layout.a_search, root,
            attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Same as above with a null root and false.
        return (SearchBinding) inflateInternal(inflater, com.dratebex.R.layout.a_search,
            null, false, component);
    }

    public static SearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an inflated a_search layout.
        return (SearchBinding) ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_search);
    }
}
