// Stand-in for the phone's infrared emitter (android.hardware.ConsumerIrManager and the consumer_ir
// system service, which Robolectric does not supply): a Robolectric shadow that has an emitter (the
// host may take it away), checks each pattern as the service does and records every transmit.
// Register it with @Config(shadows = ShadowConsumerIrManager.class).
package standin;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** One transmit: the carrier frequency in Hz and the on/off durations in microseconds. */
    public static final class Transmit {
        public final int frequency;
        public final int[] pattern;

        Transmit(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    @RealObject
    private ConsumerIrManager realManager;

    private boolean hasEmitter = true;
    private final List<Transmit> transmits = new ArrayList<>();

    /** Replaces the constructor, which looks up the absent consumer_ir service and throws. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        if (!hasEmitter) {
            throw new UnsupportedOperationException("no IR emitter");
        }
        if (carrierFrequency < 30000 || carrierFrequency > 60000) {
            throw new IllegalArgumentException("carrier frequency out of range: " + carrierFrequency);
        }
        long total = 0;
        for (int slice : pattern) {
            if (slice <= 0) {
                throw new IllegalArgumentException("Non-positive IR slice");
            }
            total += slice;
        }
        if (pattern.length == 0 || total > 2_000_000) {
            throw new IllegalArgumentException("IR pattern empty or longer than 2 s");
        }
        transmits.add(new Transmit(carrierFrequency, pattern.clone()));
    }

    @Implementation
    protected ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        if (!hasEmitter) {
            return null;
        }
        // The range is fixed at 30–60 kHz; on a device getCarrierFrequencies reports the ranges
        // the IR hardware offers.
        return new ConsumerIrManager.CarrierFrequencyRange[]{realManager.new CarrierFrequencyRange(30000, 60000)};
    }

    public void setHasIrEmitter(boolean hasEmitter) {
        this.hasEmitter = hasEmitter;
    }

    /** Every transmit so far, oldest first. */
    public List<Transmit> getTransmits() {
        return new ArrayList<>(transmits);
    }
}
