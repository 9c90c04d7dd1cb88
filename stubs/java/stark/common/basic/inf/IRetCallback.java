// Stand-in for stark.common.basic.inf.IRetCallback (the maker's stark framework, not served): a result
// handed back to the caller.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
