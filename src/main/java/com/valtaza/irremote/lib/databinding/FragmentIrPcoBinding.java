package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the province, city and operator lists: references to the views of its layout.
 */
public abstract class FragmentIrPcoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIrPco;

  /**
   * Taken from slot 1 of the subclass and set once. A layout without that id leaves it null.
   */
  public FragmentIrPcoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIrPco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIrPco = rvIrPco;
  }
}
