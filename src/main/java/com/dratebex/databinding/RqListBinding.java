/*
 * Wraps layout f_rqlist, whose single exposed view is an RqRv, and provides the usual inflate and
 * bind factories. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones, which call inflateInternal or bind for f_rqlist and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.RqRv;

public abstract class RqListBinding extends ViewDataBinding {
  /**
   * Only view the layout exposes here; set once by the constructor and never replaced.
   */
  @NonNull
  public final RqRv rqList;

  protected RqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RqRv rqList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rqList = rqList;
  }

  @NonNull
  public static RqListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RqListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqListBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RqListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rqlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RqListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached tree whose top-element layout
    // parameters are not resolved against any parent.
    return (RqListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rqlist, null, false, component);
  }

  public static RqListBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqListBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The view must come from f_rqlist; the cast throws ClassCastException if the binding returned
    // for it is another type.
    return (RqListBinding)ViewDataBinding.bind(component, view, R.layout.f_rqlist);
  }
}
