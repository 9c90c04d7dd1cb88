// Stand-in for the maker's unserved stark framework class stark.common.basic.view.container.StkLinearLayout:
// a plain LinearLayout (layouts declare it; no extra members are used).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StkLinearLayout extends LinearLayout {
    public StkLinearLayout(Context context) {
        super(context);
    }

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
