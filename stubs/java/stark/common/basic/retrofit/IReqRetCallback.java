// Stand-in for stark.common.basic.retrofit.IReqRetCallback (the maker's stark framework, not served):
// the result of a request.
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {
    /** success false means data is null and msg tells why. */
    void onResult(boolean success, String msg, @Nullable T data);
}
