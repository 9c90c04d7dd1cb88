/*
 * Runs a foreground service that ties itself to the shared AppLimitMonitor and shows or hides a
 * floating warning when the monitor reports an app over its limit. onCreate creates the monitor if
 * needed and registers this service as its listener. If the monitor has no handler thread,
 * onCreate starts one, observes the stored limits and posts the monitor's check runnable.
 * onStartCommand moves the service to the foreground. onDestroy stops the thread, detaches the
 * observer and listener, and hides the warning. The monitor's fields are shared state, so onCreate
 * and onDestroy must stay paired.
 */
package com.valtaza.netusage.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.db.AppLimitDbHelper;
import com.valtaza.netusage.lib.db.AppLimitInfo;

import stark.common.basic.utils.NotifyIdCreator;
import stark.common.basic.utils.TimeUtil;

/**
 * desc   : 应用流量限制监听服务，在应用流量超过限制后显示悬浮框告警
 */
@Keep
public class AppLimitService extends Service implements AppLimitMonitor.WarnListener {

    private static final String TAG = AppLimitService.class.getSimpleName();
    private static final int NOTIFY_ID_FOR_FOREGROUND = NotifyIdCreator.createNotifyId();

    private static final String CHANNEL_APP_LIMIT = "channel_app_limit";

    /**
     * Stops startForeground from running again on every later onStartCommand; onDestroy resets it.
     */
    private boolean haveBeenForeground = false;

    /**
     * Read only in onCreate, so a custom view set later applies to the next service instance, not
     * the running one.
     */
    private static AppLimitBaseFloatView sFloatView;
    private AppLimitBaseFloatView mFloatView;
    private AppLimitMonitor mAppLimitChecker;

    public static void setCustomFloatView(AppLimitBaseFloatView floatView) {
        sFloatView = floatView;
    }

    private void setServiceToForeground() {
        if (haveBeenForeground) {
            return;
        }
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.ic_nu_app_limit)
                .setContentTitle(getString(R.string.foreground_service))
                .setContentText(getString(R.string.nu_app_limit_notify_text));
        // Android 8.0 and later need a channel for the notification; creating a channel whose id
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_APP_LIMIT, getString(R.string.foreground_service), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_APP_LIMIT);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // Must run soon after startForegroundService in start, or the system stops the service
        // with an error.
        startForeground(NOTIFY_ID_FOR_FOREGROUND, notification);
        haveBeenForeground = true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppLimitService.class);
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Copies the static custom view; null here means onShowWarn builds the default view on the
        // first warning.
        mFloatView = sFloatView;
        AppLimitMonitor checker;
        // Locks on the class so that concurrent creations share one monitor instance.
        synchronized (AppLimitMonitor.class) {
            if (AppLimitMonitor.instance == null) {
                AppLimitMonitor.instance = new AppLimitMonitor();
            }
            checker = AppLimitMonitor.instance;
        }
        mAppLimitChecker = checker;
        checker.listener = this;
        // Start the background check loop only once
        if (checker.handlerThread == null) {
            checker.handlerThread = new HandlerThread("appLimitCheck");
            checker.handlerThread.start();
            checker.handler = new Handler(checker.handlerThread.getLooper());
            checker.allLimitInfos = AppLimitDbHelper.getAll();
            checker.allLimitInfos.observeForever(checker.limitObserver);
            // Posts the first check; whether checks repeat depends on the monitor's runnable.
            checker.handler.post(checker.checkRunnable);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setServiceToForeground();

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        haveBeenForeground = false;
        AppLimitMonitor checker = mAppLimitChecker;
        // Stops the loop: pending callbacks are dropped before the thread quits, and fields are
        // cleared so a later onCreate restarts it; the monitor lets go of this service.
        if (checker.handlerThread != null) {
            checker.handler.removeCallbacksAndMessages(null);
            checker.handler = null;
            checker.handlerThread.quit();
            checker.handlerThread = null;
            checker.allLimitInfos.removeObserver(checker.limitObserver);
        }
        checker.listener = null;
        // Removes any warning still on screen, since once the listener is cleared no call will
        // hide it.
        onHideWarn();
    }

    @Override
    public void onShowWarn(AppLimitInfo appLimitInfo) {
        if (mFloatView == null) {
            mFloatView = new AppLimitFloatView();
        }
        // A custom view set through setCustomFloatView shows as it is; the default one also gets
        // the app and its use today.
        if (!(mFloatView instanceof AppLimitFloatView)) {
            mFloatView.show();
            return;
        }
        AppLimitFloatView floatView = (AppLimitFloatView) mFloatView;
        floatView.show();
        floatView.limitInfo = appLimitInfo;
        floatView.mDataBinding.ivAppIcon.setImageDrawable(AppUtils.getAppIcon(appLimitInfo.pckName));

        // Usage is queried from the start of today up to now; at 14:30 the range covers the last
        // 14.5 hours. The callback gets this view and the limit info.
        long endTime = System.currentTimeMillis();
        long startTime = TimeUtil.getStartOfOneDay(endTime);
        NetUsageUtil.getInPeriod(appLimitInfo.pckName, startTime, endTime,
            new UsageProgressCallback(floatView, appLimitInfo));
    }

    @Override
    public void onHideWarn() {
        if (mFloatView != null) {
            mFloatView.hide();
        }
    }

}
