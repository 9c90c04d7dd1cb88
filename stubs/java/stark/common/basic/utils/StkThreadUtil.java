// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.StkThreadUtil.
package stark.common.basic.utils;

public class StkThreadUtil {

    /** Sleeps the calling thread; an interrupt ends the sleep early and keeps the interrupt flag. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
