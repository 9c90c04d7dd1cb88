// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.NotifyIdCreator.
package stark.common.basic.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class NotifyIdCreator {
    private static final AtomicInteger sNextId = new AtomicInteger(1000);

    /** A notification id not handed out before in this process. */
    public static int createNotifyId() {
        return sNextId.incrementAndGet();
    }
}
