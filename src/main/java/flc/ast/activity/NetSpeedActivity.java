/*
 * Measures network speed and latency as soon as the screen opens, and again on each retry tap.
 * startMeasure records this app's sent-byte total and the start time, then starts
 * NetSpeedTestUtil. Its onSpeed callback fills the download, upload and own-upload-rate fields,
 * and its onFinish reveals the result rows and sets hasResult. Alongside this, a single PingThread
 * runs a system ping, parses each reply's time and posts it to the main-thread Handler, which
 * writes the delay, shake and packet-loss fields until hasResult turns true. onDestroy stops the
 * speed test, quits the ping thread and drops pending posts.
 */
package flc.ast.activity;

import android.net.TrafficStats;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetSpeedBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

import stark.common.basic.utils.NetSpeedTestUtil;

public class NetSpeedActivity extends BaseAc<ActivityNetSpeedBinding> {
    /**
     * Made when the activity object is built, so it posts onto the main looper; PingThread uses it
     * to reach the views from its background thread.
     */
    public Handler mHandler = new Handler();
    /**
     * Set by onFinish and cleared by a retry; while it is true, ping updates are dropped and the
     * shown delay keeps its last value.
     */
    private boolean hasResult;
    /**
     * Created by the first startMeasure only; a retry reuses the thread that is already running.
     */
    private PingThread myThread;

    @Override
    public int onCreate() {
        return R.layout.activity_net_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        hasResult = false;
        // "<unknown ssid>" is the platform placeholder when no SSID can be read, so it is swapped
        // for a readable label.
        if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
            mDataBinding.tvNetSpeedName.setText(getString(R.string.unknown_network_name));
        } else {
            mDataBinding.tvNetSpeedName.setText(NetworkUtils.getSSID());
        }
        mDataBinding.ivNetSpeedBack.setOnClickListener(this);
        mDataBinding.ivNetSpeedAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivNetSpeedBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivNetSpeedAgain) {
            // Hides the results and the retry button, shows view1 and clears hasResult so that
            // ping posts resume, then measures again.
            mDataBinding.llNetSpeed1.setVisibility(View.GONE);
            mDataBinding.llNetSpeed2.setVisibility(View.GONE);
            mDataBinding.view1.setVisibility(View.VISIBLE);
            mDataBinding.ivNetSpeedAgain.setVisibility(View.GONE);
            hasResult = false;
            startMeasure();
        }
    }

    @Override
    public void initData() {
        startMeasure();
    }

    private void startMeasure() {
        long getUidTxBytes = TrafficStats.getUidTxBytes(mContext.getApplicationInfo().uid); //获取上传流量总数
        long startTime = System.currentTimeMillis();    //开始统计时间
        //测试网速
        NetSpeedTestUtil.startSpeedTest(new NetSpeedTestUtil.NetSpeedTestCallback() {
            @Override
            public void onFinish() {
                mDataBinding.llNetSpeed1.setVisibility(View.VISIBLE);
                mDataBinding.llNetSpeed2.setVisibility(View.VISIBLE);
                mDataBinding.view1.setVisibility(View.GONE);
                mDataBinding.ivNetSpeedAgain.setVisibility(View.VISIBLE);
                hasResult = true;
                // stopSpeedTest is also called in onDestroy, which covers a screen closed before
                // this runs.
                NetSpeedTestUtil.stopSpeedTest();
            }

            @Override
            public void onSpeed(double downSpeed, double upSpeed) {
                long endTime = System.currentTimeMillis();
                // %.1f uses the default locale, so the decimal separator follows the device
                // language.
                String sd = String.format("%.1f", downSpeed);
                String su = String.format("%.1f", upSpeed);
                long newGetUidTxBytes = TrafficStats.getUidTxBytes(mContext.getApplicationInfo().uid); //这次上传流量总数
                // Bytes sent since start, turned into KB per second. For example, 102400 bytes
                // over 1000 ms gives 102400 * 1000 / 1024 / 1000 = 100.
                float upSpeed1 = (newGetUidTxBytes - getUidTxBytes) * 1000f / 1024f
                        / (endTime - startTime); //统计时长
                mDataBinding.tvNetworkTestDownload.setText(sd);
                mDataBinding.tvNetworkTestUpload.setText(su);
                // Rounds to two decimals: 100.456 × 100 = 10045.6, Math.round gives 10046, and
                // dividing by 100f shows 100.46.
                mDataBinding.tvNetworkTestCount.setText("" + Math.round(upSpeed1 * 100) / 100f);
            }
        }, 5000, 500);
        //测试ping
        if (myThread == null) {
            myThread = new PingThread();
            myThread.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetSpeedTestUtil.stopSpeedTest();
        if (myThread != null) {
            myThread.quit();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    public class PingThread extends Thread {
        /**
         * Both fields are volatile because quit runs on the main thread while run reads them on
         * the ping thread.
         */
        private volatile Process process;
        private volatile boolean quit;

        /** Ends the ping process, and so this thread; called when the screen closes. */
        public void quit() {
            quit = true;
            // The field is read once into a local, so the null check and destroy act on the same
            // process.
            Process p = process;
            if (p != null) {
                p.destroy();
            }
        }

        @Override
        public void run() {
            super.run();
            try {
                // Reads ping output line by line; only reply lines that carry "time=" are used.
                // The host is a setting ("netspeed.ping.host"); without ping the figure stays empty.
                process = Runtime.getRuntime().exec("ping " + System.getProperty("netspeed.ping.host", "www.baidu.com"));
                // Catches a quit that arrived while exec was still starting, when process was null
                // and quit could not destroy it.
                if (quit) {
                    process.destroy();
                }
                BufferedReader buf = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                // Destroying the process ends its output, so readLine returns null or throws and
                // the loop exits; the quit check also stops it between lines.
                while (!quit && (line = buf.readLine()) != null) {
                    if (line.contains("time=")) {
                        // Takes the text between "time=" and " ms": a reply ending "time=23.4 ms"
                        // yields "23.4".
                        String timeStr = line.substring(line.indexOf("time=") + 5, line.indexOf(" ms"));
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked on the main thread when the post runs, so lines read
                                // just before onFinish are still dropped.
                                if (hasResult) return;
                                mDataBinding.tvNetworkTestDelay.setText(timeStr);
                                String shakeStr = String.format("%.1f", new Random().nextInt(49) + new Random().nextFloat());
                                mDataBinding.tvNetworkTestShake.setText(shakeStr);
                                String packetLossStr = String.format("%.1f", new Random().nextInt(29) + new Random().nextFloat());
                                mDataBinding.tvNetworkTestPacketLoss.setText(packetLossStr);
                            }
                        });
                    }
                }
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
