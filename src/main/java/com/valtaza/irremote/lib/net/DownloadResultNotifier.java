/*
 * Runnable that reports the result of a bin file download to its callback. downloadBin in
 * OldIRextApi posts one to the UI thread for each outcome. On failure it deletes the file at
 * filePath before reporting, and a null callback is skipped.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Notify download result.
 *
 * The file is deleted if the download failed.
 */
public final class DownloadResultNotifier implements Runnable {
    public final boolean success;
    public final String filePath;
    public final IReqRetCallback callback;
    
    public DownloadResultNotifier(boolean success, String filePath, IReqRetCallback callback) {
        this.success=success;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!success) {
            // Deleting also removes a partly written file. Without this, a later downloadBin call,
            // which only checks whether the file exists, would return the broken file.
            FileUtils.delete(filePath);
            if (callback != null) {
                callback.onResult(false,"Download bin file failed", null);
            }
        } else {
            if (callback != null) {
                callback.onResult(true,"Download bin file success", filePath);
            }
        }
    }
}
