package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the no-IR-emitter tips dialog: its close button, set once in the constructor.
 */
public abstract class DialogRemoteTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;


  /**
   * Stores the single close view as given, without a null check; the subclass supplies slot 1.
   */
  public DialogRemoteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
