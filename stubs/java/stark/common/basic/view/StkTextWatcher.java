// Stand-in for the maker's unserved stark framework class stark.common.basic.view.StkTextWatcher: a
// TextWatcher whose three callbacks do nothing, so callers override only the one they need.
package stark.common.basic.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class StkTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
