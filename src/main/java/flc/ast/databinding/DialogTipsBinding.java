package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the tips dialog: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsConfirmView;

  @NonNull
  public final TextView tipsText;

  /**
   * Stored as given, without null checks. The subclass passes the confirm view from slot 2 and the
   * text from slot 1.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsConfirmView,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsConfirmView = tipsConfirmView;
    this.tipsText = tipsText;
  }
}
