/*
 * Singleton that finds hosts on the current Wi-Fi subnet and reports them to a listener on the
 * main thread. startScan runs realScan on a new thread, which sends empty UDP datagrams to hosts
 * .2 through .254 to refresh the system neighbour cache. It then reads IP and MAC pairs from the
 * ip neighbor output, falling back to reachability pings, and looks up each MAC's manufacturer.
 * The list is fed to a five-thread pool of DevCheckTask instances. Each finished task reports its
 * device, increments mCompleteCount under lockObj, and either starts the next queued device or,
 * after the last one, shuts the pool down and posts onScanFinished.
 */
package com.valtaza.landevscanner.lib.model;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.gongx.dongshu.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.StkThreadUtil;

/**
 * 局域网设备扫描类
 */
@Keep
public class LanDevScanner {

    /**
     * 扫描接口
     */
    public interface ScanListener {
        /**
         * 扫描到设备
         *
         * @param devInfo    设备信息
         * @param totalCount 设备总数
         */
        void onDevFound(@NonNull LanDevInfo devInfo, int totalCount);

        /**
         * 扫描结束
         */
        void onScanFinished();
    }

    /**
     * 线程池大小
     */
    private static final int THREAD_POOL_SIZE = 5;

    private static final String TAG = "LanDevScanner";

    private static LanDevScanner sInstance;

    /**
     * Set by startScan and cleared only on the main thread after onScanFinished, so a startScan
     * call during a scan is ignored, not queued.
     */
    private boolean isScanning = false;

    private ScanListener mListener;

    private ExecutorService mExecutor;

    /**
     * Passed into every DevCheckTask; in camera mode only devices that answer on port 554 are
     * reported.
     */
    boolean isScanCamera = false;
    Object lockObj = new Object();
    /**
     * Number of tasks finished in the current scan, guarded by lockObj and reset to 0 by
     * startScan.
     */
    int mCompleteCount = 0;

    /**
     * Both listener callbacks are posted through this main-looper handler, so listener code runs
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private LanDevScanner() {
    }

    public static synchronized LanDevScanner getInstance() {
        if (sInstance == null) {
            sInstance = new LanDevScanner();
        }
        return sInstance;
    }

    final void onScanComplete() {
        // isScanning is cleared after the listener returns, so a startScan call made from inside
        // onScanFinished is ignored.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onScanFinished();
                isScanning = false;
            }
        });
    }

    final void onScanDev(LanDevInfo devInfo, int total) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onDevFound(devInfo, total);
            }
        });
    }

    public void startScan(@NonNull ScanListener listener) {
        startScan(false, listener);
    }

    public void startScan(boolean isScanCamera, @NonNull ScanListener listener) {
        if (isScanning) {
            return;
        }
        isScanning = true;
        // The counter and listener are reset before the scan thread starts, so every callback from
        // this scan goes to the new listener.
        mCompleteCount = 0;
        this.mListener = listener;
        this.isScanCamera = isScanCamera;
        // Creates a pool only if none exists; destroyThreadPool nulls the field at the end of a
        // scan, so the next scan gets a fresh pool.
        createThreadPool();
        new Thread(new Runnable() {
            @Override
            public void run() {
                realScan();
            }
        }).start();
    }

    /**
     * Submits one device check whose callback starts the next device from queue, so at most
     * THREAD_POOL_SIZE checks run at once and the queue drains without a separate dispatcher.
     */
    final void executeDevCheckTask(LanDevInfo devInfo, int total, LinkedList<LanDevInfo> queue) {
        if (devInfo == null) {
            return;
        }
        mExecutor.execute(new DevCheckTask(devInfo, isScanCamera, new DevCheckTask.DevCheckCallback() {
            @Override
            public void processResult(LanDevInfo info, boolean isOpenRtspPort) {
                //扫描摄像头时只回调开放了RTSP端口的设备
                if (isScanCamera) {
                    if (isOpenRtspPort) {
                        onScanDev(info, total);
                    }
                } else {
                    onScanDev(info, total);
                }
                synchronized (lockObj) {
                    mCompleteCount++;
                    // total is the device count at the start of the checks, so this branch fires
                    // once, when every device has called back; e.g. with 12 devices, 5 start at
                    // once and each of the other 7 starts as an earlier check finishes.
                    if (mCompleteCount >= total) {
                        destroyThreadPool();
                        onScanComplete();
                    } else {
                        // Polling under lockObj means two tasks that finish together never take
                        // the same device.
                        LanDevInfo next = queue.poll();
                        if (next != null) {
                            executeDevCheckTask(next, total, queue);
                        }
                    }
                }
            }
        }));
    }

    private void realScan() {
        WifiManager wm = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wm == null ? null : wm.getDhcpInfo();
        // An ipAddress of 0 is treated as not connected, and the scan then ends at once with
        // onScanFinished.
        String strIp = dhcp == null || dhcp.ipAddress == 0 ? "" : Formatter.formatIpAddress(dhcp.ipAddress);
        if (TextUtils.isEmpty(strIp)) {
            onScanComplete();
            return;
        }
        int lastDot = strIp.lastIndexOf(".");
        // Keeps everything up to and including the last dot, e.g. a.b.c.23 gives "a.b.c.", to
        // which host numbers 2 to 254 are appended.
        final String ipHead = strIp.substring(0, lastDot + 1);

        //向网段中所有的IP发送UDP空包，以刷新系统中的IP-MAC地址缓存
        //IP的范围是2-254。
        DatagramPacket dp = new DatagramPacket(new byte[0], 0, 0);
        dp.setPort(137);
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            for (int i = 2; i < 255; i++) {
                // A dotted numeric literal is parsed by getByName without a DNS lookup.
                dp.setAddress(InetAddress.getByName(ipHead + i));
                socket.send(dp);
                //发送到一半时更换socket
                if (i == 124) {
                    IOUtil.close(socket);
                    socket = new DatagramSocket();
                }
            }
            IOUtil.close(socket);
            // Waits one second after the sweep before the neighbour table is read, so entries
            // created by the sweep have time to appear.
            StkThreadUtil.sleep(1000);
            //获取IP地址到MAC地址的映射关系
            LinkedList<LanDevInfo> devInfos = getIpAndMac();
            if (devInfos == null || devInfos.size() == 0) {
                // When the table yields nothing, each host is pinged instead; those entries have
                // an IP but no MAC, which DevCheckTask then tries to fill in.
                devInfos = tryOtherMethod(ipHead);
            }
            // The manufacturer lookup runs on this scan thread before any check starts, and every
            // device gets a value, with a localized unknown label as fallback.
            getMacManufacture(devInfos);

            startDevCheckTask(devInfos);
        } catch (Exception e) {
            // Any failure in the sweep or in reading the table ends the scan through
            // onScanComplete.
            e.printStackTrace();
            IOUtil.close(socket);
            onScanComplete();
        }
    }

    private void startDevCheckTask(LinkedList<LanDevInfo> devInfos) {
        if (devInfos == null || devInfos.size() == 0) {
            onScanComplete();
            return;
        }
        int total = devInfos.size();
        // At most five checks start here; e.g. with 3 devices all 3 start and the queue is left
        // empty.
        int firstTasks = Math.min(total, THREAD_POOL_SIZE);

        // Finished tasks poll the same queue under lockObj, so the first polls take it too.
        synchronized (lockObj) {
            for (int j = 0; j < firstTasks; j++) {
                executeDevCheckTask(devInfos.poll(), total, devInfos);
            }
        }
    }

    /**
     * Accepts any text with at least five colon-separated parts; it does not check hex digits.
     */
    private boolean checkMacValid(String mac) {
        //mac不可为空
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        String[] parts = mac.split(":");
        // "aa:bb:cc:dd:ee:ff" splits into 6 parts and passes, while a single word such as "STALE"
        // gives 1 part and fails.
        return parts.length >= 5;
    }

    /**
     * 通过查看cache内容，获取设备IP和mac地址表
     */
    private LinkedList<LanDevInfo> getIpAndMac() {
        //读取ip neighbor命令的输出
        InputStream inputStream;
        try {
            // Runs the ip tool and parses its stdout; if the process cannot start, null is
            // returned, which realScan treats like an empty table.
            inputStream = Runtime.getRuntime().exec("ip neighbor").getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

            LinkedList<LanDevInfo> tmpDevInfos = parseByIpNeighbor(br);

            IOUtil.close(br);

            return tmpDevInfos;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 直接解析文件/proc/net/arp来获取
     *
     * @param br 流
     */
    @Deprecated
    private LinkedList<LanDevInfo> parseByArp(@NonNull BufferedReader br) {
        // Column 0 is taken as the IP and column 3 as the MAC; lines with fewer than four
        // whitespace-separated columns are dropped.
        LinkedList<LanDevInfo> tmpDevInfos = new LinkedList<>();
        try {
            String line;
            while ((line = br.readLine()) != null) {
                //忽略全0的mac
                if (line.contains("00:00:00:00:00:00")) {
                    continue;
                }
                //跳过第一行
                if (line.contains("IP")) {
                    continue;
                }
                String[] strArr = line.split("\\s+");
                if (strArr.length >= 4) {
                    LanDevInfo info = new LanDevInfo();
                    info.ip = strArr[0];
                    info.mac = strArr[3];

                    tmpDevInfos.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpDevInfos;
    }


    /**
     * 解析ip neighbor命令的输出
     */
    private LinkedList<LanDevInfo> parseByIpNeighbor(@NonNull BufferedReader br) {
        LinkedList<LanDevInfo> tmpDevInfos = new LinkedList<>();
        try {
            String line;
            while ((line = br.readLine()) != null) {
                //例：10.0.0.101 dev wlan0 lladdr xx:xx:xx:xx:xx:xx STALE
                String[] strArr = line.split(" ");

                if (strArr.length >= 5) {
                    LanDevInfo info = new LanDevInfo();
                    info.ip = strArr[0];
                    info.mac = strArr[4];

                    if (checkMacValid(info.mac)) {
                        tmpDevInfos.add(info);
                    }
                }
            }
        } catch (Exception e) {
            // A read error stops parsing but keeps the entries gathered so far.
            e.printStackTrace();
        }
        return tmpDevInfos;
    }

    /**
     * 对所有IP地址逐个尝试，可达则表明存在。
     *
     * @param ipHead IP头
     */
    private LinkedList<LanDevInfo> tryOtherMethod(String ipHead) {
        LinkedList<LanDevInfo> tmpDevInfos = new LinkedList<>();
        for (int i = 2; i < 255; i++) {
            try {
                String ip = ipHead + i;
                InetAddress inetAddress = InetAddress.getByName(ip);
                // Probes 253 hosts one after another with a 50 ms timeout each, so when no host
                // answers this fallback takes roughly 12.7 seconds or more.
                if (!inetAddress.isReachable(50)) {
                    continue;
                }
                LanDevInfo info = new LanDevInfo();
                info.ip = ip;

                tmpDevInfos.add(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tmpDevInfos;
    }

    private void createThreadPool() {
        if (null == mExecutor) {
            mExecutor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
        }
    }

    final void destroyThreadPool() {
        if (mExecutor != null) {
            // shutdown lets tasks already submitted finish; nulling the field makes the next
            // startScan build a new pool.
            mExecutor.shutdown();
            mExecutor = null;
        }
    }

    private void getMacManufacture(List<LanDevInfo> devInfos) {
        if (devInfos == null || devInfos.size() == 0) {
            return;
        }
        for (LanDevInfo info : devInfos) {
            String manufacture = ServiceHelper.getInstance().getMacManufacture(info.mac);
            if (TextUtils.isEmpty(manufacture)) {
                manufacture = Utils.getApp().getString(R.string.lds_unknown_factory);
            }
            info.manufacture = manufacture;
        }
        // The configs are unloaded once, after the loop, so every manufacturer lookup must happen
        // inside it.
        ServiceHelper.getInstance().unloadConfigs();
    }

}
