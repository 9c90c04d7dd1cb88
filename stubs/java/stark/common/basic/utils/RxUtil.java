// Stand-in for stark.common.basic.utils.RxUtil (the maker's stark framework, not served): runs work on
// RxJava 3's io scheduler and hands each result to the caller on the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        /** Runs on a background thread; results are passed with e.onNext. */
        void doBackground(ObservableEmitter<T> e);

        /** Runs on the main thread for each result. */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e(TAG, "background work failed", e));
    }
}
