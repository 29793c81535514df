/*
 * Stand-in for the phone's IR emitter, a device: the consumer IR system service behind
 * ConsumerIrManager, for Robolectric. It records each transmit and takes the pattern's time (the sum
 * of its values, in microseconds) as a real emitter does. Build it inside the Robolectric sandbox
 * and register it with ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, ...).
 */
package com.zenraren.tvoff.stubs;

import android.hardware.IConsumerIrService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IrEmitter extends IConsumerIrService.Stub {

    public final List<Integer> frequencies = Collections.synchronizedList(new ArrayList<Integer>());
    public final List<int[]> patterns = Collections.synchronizedList(new ArrayList<int[]>());

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        long micros = 0;
        for (int value : pattern) {
            if (value <= 0) throw new IllegalArgumentException("Non-positive IR slice");
            micros += value;
        }
        try {
            Thread.sleep(micros / 1000, (int) (micros % 1000) * 1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        throw new UnsupportedOperationException("not called by the app");
    }
}
