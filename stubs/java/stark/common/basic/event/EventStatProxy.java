// Stand-in for the maker's unserved stark framework class stark.common.basic.event.EventStatProxy: the
// ad and statistics slots. This build has no ad or statistics SDK, so the slots show nothing and
// nothing is recorded or sent.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Ad/statistics slot 1 of the screen: left empty. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Ad/statistics slot 5 of the screen: left empty. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
