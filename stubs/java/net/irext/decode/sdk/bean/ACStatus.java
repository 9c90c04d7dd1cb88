// Stand-in for the IRext decode SDK's net.irext.decode.sdk.bean.ACStatus (native SDK, not served): an
// air conditioner's state as handed to the decoder; plain fields so Gson can store it.
package net.irext.decode.sdk.bean;

public class ACStatus {
    private int acPower;
    private int acMode;
    private int acTemp;
    private int acWindSpeed;
    private int acWindDir;

    public int getAcPower() {
        return acPower;
    }

    public void setAcPower(int acPower) {
        this.acPower = acPower;
    }

    public int getAcMode() {
        return acMode;
    }

    public void setAcMode(int acMode) {
        this.acMode = acMode;
    }

    /** Temperature level: 0 is 16 degrees C; -1 when the mode has none. */
    public int getAcTemp() {
        return acTemp;
    }

    public void setAcTemp(int acTemp) {
        this.acTemp = acTemp;
    }

    public int getAcWindSpeed() {
        return acWindSpeed;
    }

    public void setAcWindSpeed(int acWindSpeed) {
        this.acWindSpeed = acWindSpeed;
    }

    public int getAcWindDir() {
        return acWindDir;
    }

    public void setAcWindDir(int acWindDir) {
        this.acWindDir = acWindDir;
    }

    public ACStatus copy() {
        ACStatus c = new ACStatus();
        c.acPower = acPower;
        c.acMode = acMode;
        c.acTemp = acTemp;
        c.acWindSpeed = acWindSpeed;
        c.acWindDir = acWindDir;
        return c;
    }
}
