// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.TimeUtil.
package stark.common.basic.utils;

import java.util.Calendar;

public class TimeUtil {

    /** Local midnight at the start of today, in epoch millis. */
    public static long getStartOfToday() {
        return getStartOfOneDay(System.currentTimeMillis());
    }

    /** Local midnight at the start of the day that holds the given epoch millis. */
    public static long getStartOfOneDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
