package com.valtaza.netusage.lib;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.valtaza.netusage.lib.db.AppLimitInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.TimeUtil;

/**
 * Checks the per-app daily limits (AppLimitDbHelper.getAll(), observed through limitObserver) against
 * each app's traffic today, on handlerThread: whenever the limits change and every CHECK_INTERVAL_MS.
 * On the main thread it asks the listener to warn about an app past its limit whose warning may show
 * today (AppLimitInfo.canShow()), once a day per app, and to hide the warning when no app is past
 * its limit. AppLimitService sets up the thread, the handler and the observation.
 */
@Keep
public class AppLimitMonitor {

    /**
     * One check a minute, plus one on every change of the limits.
     */
    public static final long CHECK_INTERVAL_MS = 60 * 1000L;

    public static AppLimitMonitor instance;

    public WarnListener listener;
    public HandlerThread handlerThread;
    public Handler handler;
    public LiveData<List<AppLimitInfo>> allLimitInfos;

    private volatile List<AppLimitInfo> mLimitInfos = Collections.emptyList();
    /** Packages warned about on mWarnedDay (main thread only). */
    private final Set<String> mWarnedPcks = new HashSet<>();
    private long mWarnedDay;

    /**
     * Each new list removes the pending check before posting one now, so only one check loop runs
     * on the handler.
     */
    public final Observer<List<AppLimitInfo>> limitObserver = infos -> {
        mLimitInfos = infos == null ? Collections.<AppLimitInfo>emptyList() : infos;
        Handler h = handler;
        if (h != null) {
            h.removeCallbacks(this.checkRunnable);
            h.post(this.checkRunnable);
        }
    };

    /**
     * It reschedules itself; once handler is null, nothing is posted again.
     */
    public final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            check();
            Handler h = handler;
            if (h != null) {
                h.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    private void check() {
        long now = System.currentTimeMillis();
        long today = TimeUtil.getStartOfOneDay(now);
        List<AppLimitInfo> overLimit = new ArrayList<>();
        // Runs on the handler thread. canShow() is tested first, so muted apps cost no traffic
        // query.
        for (AppLimitInfo info : mLimitInfos) {
            if (info.canShow()
                    && NetUsageUtil.queryInPeriod(Utils.getApp(), info.pckName, today, now).getTotalBytes() > info.getLimitBytes()) {
                overLimit.add(info);
            }
        }
        // The listener and the warned set are only touched on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            WarnListener l = listener;
            if (l == null) {
                return;
            }
            // With no app over its limit, the window is hidden.
            if (overLimit.isEmpty()) {
                l.onHideWarn();
                return;
            }
            // A new day forgets who was warned, so every app may warn once again.
            if (mWarnedDay != today) {
                mWarnedDay = today;
                mWarnedPcks.clear();
            }
            for (AppLimitInfo info : overLimit) {
                // At most one warning per check: the first app not yet warned today. Others wait
                // for later checks, and if all are warned the window stays as it is.
                if (mWarnedPcks.add(info.pckName)) {
                    l.onShowWarn(info);
                    return;
                }
            }
        });
    }

    public interface WarnListener {
        void onShowWarn(AppLimitInfo appLimitInfo);

        void onHideWarn();
    }
}
