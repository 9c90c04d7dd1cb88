// Stand-in for the IRext decode SDK's net.irext.decode.sdk.IRDecode (Java over a native libirdecode.so,
// not served), with the members this app calls in the form it calls them (getACSupportedSwing returns
// one int). openFile reads the remote's binary; decodeBinary builds an NEC-style pattern (9000/4500 us
// header, 560 us marks, 560/1690 us spaces, one closing mark) whose bits come from the file's CRC32, the
// key and, for an air conditioner, its status. Every open binary offers the same AC capabilities:
// all five modes; temperature levels 0..14 in cool and heat, 4..10 in auto, none in fan (255), 2..12
// in dehumidify; all four wind speeds except dehumidify (low only); swing type 2 except dehumidify (0).
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.bean.TemperatureRange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

public class IRDecode {
    private static final int NO_TEMP = 255;
    private static final int[][] TEMP_RANGES = {{0, 14}, {0, 14}, {4, 10}, {NO_TEMP, NO_TEMP}, {2, 12}};
    private static final int MODE_DEHUMIDITY = 4;

    private static final IRDecode INSTANCE = new IRDecode();

    private long binaryCrc = -1;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /** 0 when the file could be read (and is not empty), else -1; the previous binary stays closed. */
    public synchronized int openFile(int category, int subCate, String fileName) {
        binaryCrc = -1;
        try {
            byte[] bytes = Files.readAllBytes(new File(fileName).toPath());
            if (bytes.length == 0) {
                return -1;
            }
            CRC32 crc = new CRC32();
            crc.update(bytes);
            binaryCrc = crc.getValue();
            return 0;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    public synchronized void closeBinary() {
        binaryCrc = -1;
    }

    /**
     * The pattern (alternating on/off durations in microseconds, starting with on) for keyCode; with
     * an acStatus the whole status is encoded too. Empty when no binary is open.
     */
    public synchronized int[] decodeBinary(int keyCode, ACStatus acStatus, int changeWindDir) {
        if (binaryCrc < 0) {
            return new int[0];
        }
        byte[] payload;
        if (acStatus == null) {
            payload = new byte[]{(byte) binaryCrc, (byte) (binaryCrc >> 8), (byte) keyCode, (byte) ~keyCode};
        } else {
            payload = new byte[]{(byte) binaryCrc, (byte) (binaryCrc >> 8), (byte) keyCode,
                    (byte) (acStatus.getAcPower() << 4 | acStatus.getAcMode() & 0xF), (byte) acStatus.getAcTemp(),
                    (byte) (acStatus.getAcWindSpeed() << 4 | acStatus.getAcWindDir() & 0xF), (byte) changeWindDir, 0};
            for (int i = 0; i < payload.length - 1; i++) {
                payload[payload.length - 1] += payload[i];
            }
        }
        int[] pattern = new int[2 + payload.length * 16 + 1];
        int n = 0;
        pattern[n++] = 9000;
        pattern[n++] = 4500;
        for (byte b : payload) {
            for (int bit = 0; bit < 8; bit++) {
                pattern[n++] = 560;
                pattern[n++] = (b >> bit & 1) == 1 ? 1690 : 560;
            }
        }
        pattern[n] = 560;
        return pattern;
    }

    public synchronized TemperatureRange getTemperatureRange(int acMode) {
        if (binaryCrc < 0 || acMode < 0 || acMode >= TEMP_RANGES.length) {
            return new TemperatureRange(NO_TEMP, NO_TEMP);
        }
        return new TemperatureRange(TEMP_RANGES[acMode][0], TEMP_RANGES[acMode][1]);
    }

    /** Flags indexed by mode value; 1 is supported. */
    public synchronized int[] getACSupportedMode() {
        return binaryCrc < 0 ? new int[5] : new int[]{1, 1, 1, 1, 1};
    }

    /** Flags indexed by wind speed value; 1 is supported. */
    public synchronized int[] getACSupportedWindSpeed(int acMode) {
        if (binaryCrc < 0) {
            return new int[4];
        }
        return acMode == MODE_DEHUMIDITY ? new int[]{0, 1, 0, 0} : new int[]{1, 1, 1, 1};
    }

    /** The swing type of the mode: 2 (swing can be switched on and off), 0 (no swing), -1 when closed. */
    public synchronized int getACSupportedSwing(int acMode) {
        if (binaryCrc < 0) {
            return -1;
        }
        return acMode == MODE_DEHUMIDITY ? 0 : 2;
    }
}
