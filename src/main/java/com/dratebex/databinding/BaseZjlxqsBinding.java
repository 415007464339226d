/*
 * Gives typed access to the base_zjlxqs layout's title TextView and its three DinTextViews
 * ershiri, liushishi and wuri. Callers get an instance by inflating the layout or by binding an
 * inflated root. The overloads without a component argument substitute DataBindingUtil's default
 * component and delegate to the ones that take it, which call into ViewDataBinding with the
 * base_zjlxqs layout id.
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

import views.DinTextView;

public abstract class BaseZjlxqsBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView ershiri;

  @NonNull
  public final DinTextView liushishi;

  @NonNull
  public final TextView title;

  @NonNull
  public final DinTextView wuri;

  /**
   * Parameter names do not match the fields: firstDinText goes to ershiri, secondDinText to
   * liushishi, textView to title and thirdDinText to wuri. The three DinTextView arguments must
   * therefore arrive in exactly that order.
   */
  protected BaseZjlxqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView firstDinText, DinTextView secondDinText, TextView textView,
      DinTextView thirdDinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ershiri = firstDinText;
    this.liushishi = secondDinText;
    this.title = textView;
    this.wuri = thirdDinText;
  }

  public static BaseZjlxqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BaseZjlxqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, so view is expected to be the root of an
    // inflated base_zjlxqs layout.
    return (BaseZjlxqsBinding)ViewDataBinding.<BaseZjlxqsBinding>bind(component, view, R.layout.base_zjlxqs);
  }

  @NonNull
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root immediately. With false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<BaseZjlxqsBinding>inflateInternal(inflater, R.layout.base_zjlxqs, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to the four-argument overload with a null parent and attachToRoot false,
    // so the returned root is not attached anywhere.
    return ViewDataBinding.<BaseZjlxqsBinding>inflateInternal(inflater, R.layout.base_zjlxqs, null, false, component);
  }
}
