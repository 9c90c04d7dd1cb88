package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the key-grid remote screen: references to the views of its layout.
 */
public abstract class FragmentIrCommonRemoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final TextView d;

  public FragmentIrCommonRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a,
      TextView b,
      RecyclerView c,
      TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
