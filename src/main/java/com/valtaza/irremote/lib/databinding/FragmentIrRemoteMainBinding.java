/*
 * Holds final references to the saved-remotes screen's add-remote label and list, assigned once in
 * the constructor from views the subclass finds; the local field count goes to the base class
 * unchanged.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the saved-remotes grid: references to the views of its layout.
 */
public abstract class FragmentIrRemoteMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRemoteView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentIrRemoteMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRemoteView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoteView = addRemoteView;
    this.recyclerView = recyclerView;
  }
}
