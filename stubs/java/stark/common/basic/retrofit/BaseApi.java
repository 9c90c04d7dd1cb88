// Stand-in for stark.common.basic.retrofit.BaseApi (the maker's stark framework, not served): runs a
// Retrofit RxJava 2 request off the main thread and hands the answer to the caller on the main thread;
// the request is disposed when the owner is destroyed.
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseApi {

    public interface IObserverCallback {
        /** isSuc true with the answer in obj; false with the failure's message and a null obj. */
        void onResult(boolean isSuc, String msg, Object obj);
    }

    /**
     * Subscribes on the io scheduler and reports the first answer (or the failure) once, on the main
     * thread. With an owner, the request is disposed when the owner is destroyed and nothing is reported.
     */
    public static <R> void handleObservable(@Nullable LifecycleOwner owner, @NonNull Observable<R> observable,
            @Nullable IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<R>() {
                    private Disposable disposable;
                    private DefaultLifecycleObserver ownerObserver;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        if (owner == null) {
                            return;
                        }
                        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            d.dispose();
                            return;
                        }
                        ownerObserver = new DefaultLifecycleObserver() {
                            @Override
                            public void onDestroy(@NonNull LifecycleOwner o) {
                                disposable.dispose();
                            }
                        };
                        owner.getLifecycle().addObserver(ownerObserver);
                    }

                    @Override
                    public void onNext(@NonNull R r) {
                        disposable.dispose();
                        finish();
                        if (callback != null) {
                            callback.onResult(true, "", r);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        finish();
                        if (callback != null) {
                            callback.onResult(false, e.getMessage() == null ? e.toString() : e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }

                    private void finish() {
                        if (ownerObserver != null) {
                            owner.getLifecycle().removeObserver(ownerObserver);
                            ownerObserver = null;
                        }
                    }
                });
    }
}
