/*
 * Declares an abstract binding for the R.layout.a_comment layout that exposes a toolbar, a
 * RecyclerView, an EditText and an ImageView as final fields. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent() as the
 * component. Because the class is abstract, the objects those calls return are subclass instances,
 * which pass their views to the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCommentBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;

    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar toolbar
        , RecyclerView recyclerView
        , EditText editText
        , ImageView imageView
    ) {
        // The base constructor receives the component, the root and the count of observed local
        // fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.imageView = imageView;
        
    }
    @NonNull
        public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater )
    {
         return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view not yet added to any hierarchy. The
        // cast throws ClassCastException if the returned binding is not an ActivityCommentBinding.
        return  (ActivityCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_comment, null, false, component);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot )
    {
         return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return  (ActivityCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_comment, root, attachToRoot, component);
    }
        public static ActivityCommentBinding bind(@NonNull View view )
    {
         return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, so the view must
        // come from a_comment.
        return  (ActivityCommentBinding)ViewDataBinding.bind(component, view, R.layout.a_comment);
    }
}
