/*
 * Stores three view references, assigned only by the constructor that DialogLinkBindingImpl calls
 * with views cast from its mapped array; callers read the public fields and cannot replace them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the Wi-Fi password dialog: close and confirm buttons and the password input.
 */
public abstract class DialogLinkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView confirmButton;

    /**
     * An EditText, so unlike the two images it carries editable text.
     */
    @NonNull
    public final EditText linkContent;

    public DialogLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeButton
            , ImageView confirmButton
            , EditText linkContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.linkContent = linkContent;
    }
}
