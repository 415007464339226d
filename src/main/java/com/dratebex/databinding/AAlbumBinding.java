/*
 * Gives typed access to the five views of the a_album layout and creates that binding in one of
 * two ways: it wraps an already inflated view through ViewDataBinding.bind, or it inflates the
 * layout through ViewDataBinding.inflateInternal. The three factories without a component argument
 * read DataBindingUtil.getDefaultComponent() and hand it to the deprecated overloads, so every
 * path ends in one of those two base-class calls with R.layout.a_album. The class is abstract, and
 * a concrete subclass passes the view instances to the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class AAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Arguments are positional and follow field order. textView, textView2 and textView3 share a
   * type, so swapping two of them still compiles but binds the wrong widgets.
   */
  protected AAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView,
      TextView textView2, TextView textView3) {
    // _localFieldCount goes unchanged to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static AAlbumBinding bindDefault(@NonNull View view) {
    // The default component is whatever was last registered with DataBindingUtil and is null if
    // none was set; the base class accepts null.
    return AAlbumBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AAlbumBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns the binding subclass for R.layout.a_album, so the
    // view passed in must be the root of that layout.
    return (AAlbumBinding) ViewDataBinding.bind(component, view, R.layout.a_album);
  }

  @NonNull
  public static AAlbumBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return AAlbumBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AAlbumBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only supplies layout parameters; with true, the inflated
    // view is also added to root.
    return AAlbumBinding.inflateAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AAlbumBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (AAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_album, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AAlbumBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflateAttachedWith with a null root and attachToParent false.
    return (AAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_album, null, false, component);
  }
}
