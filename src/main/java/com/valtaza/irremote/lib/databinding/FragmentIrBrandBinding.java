/*
 * Holds final references to the brand list's search field, index bar and list, set once by the
 * constructor; subclasses locate the views and pass them in, along with the observed-field count
 * for the base class.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

/**
 * Base binding of the brand list screen: references to the views of its layout.
 */
public abstract class FragmentIrBrandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the subclass's bindings slots.
   */
  public FragmentIrBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      IndexBar indexBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
  }
}
