// Stand-in for the maker's unserved stark framework class stark.common.basic.view.StkTextView: a plain
// TextView (layouts declare it; no extra members are used).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StkTextView extends TextView {
    public StkTextView(Context context) {
        super(context);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
