// Stand-in for the IRext decode SDK's net.irext.decode.sdk.bean.TemperatureRange (native SDK, not
// served): the temperature levels a mode allows; 255 at either end means the mode has no temperature.
package net.irext.decode.sdk.bean;

public class TemperatureRange {
    private final int tempMin;
    private final int tempMax;

    public TemperatureRange(int tempMin, int tempMax) {
        this.tempMin = tempMin;
        this.tempMax = tempMax;
    }

    public int getTempMin() {
        return tempMin;
    }

    public int getTempMax() {
        return tempMax;
    }
}
