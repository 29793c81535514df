/*
 * Robolectric tests that drive the Controller screen through its spinner and power button. An
 * IrEmitter is registered as the consumer IR service and records each frequency and pattern sent.
 * A text watcher on the progress line collects every line shown. Each test taps, then runs the
 * main looper until the run flag is cleared and the line is empty. It then checks the codes sent,
 * the lines shown and the reset state.
 */
package com.zenraren.tvoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenraren.tvoff.stubs.IrEmitter;
import com.zenraren.tvoff.util.Brand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

    /**
     * Records, in send order, the carrier frequency and the timing array of every transmit call.
     */
    private IrEmitter emitter;
    private Controller controller;
    private TextView line;
    private ImageView image;
    private final List<String> lines = new ArrayList<>();
    /**
     * Latches true once the blink image is visible during any progress-line change.
     */
    private boolean blinked;

    @Before
    public void open() {
        emitter = new IrEmitter();
        // Must be registered before the run starts, so that the transmit calls reach the recorder
        // rather than a real service.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        // The flag is static, so it lasts from one test to the next; if it were left true, the
        // first tap would stop a run instead of starting one.
        Controller.currentlyRunning[0] = false;
        controller = Robolectric.buildActivity(Controller.class).setup().get();
        line = controller.findViewById(R.id.progress);
        image = controller.findViewById(R.id.blink);
        line.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // Empty text marks the reset at the end of a run, so only real progress lines are
                // kept.
                if (s.length() > 0) lines.add(s.toString());
                blinked |= image.getVisibility() == View.VISIBLE;
            }
        });
    }

    /**
     * Selects the first entry equal to the name; the assert fails if no entry matches.
     */
    private void select(String brand) {
        Spinner spinner = controller.findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(brand)) spinner.setSelection(i);
        }
        assertEquals(brand, spinner.getSelectedItem());
    }

    private void tap() {
        controller.findViewById(R.id.power).performClick();
    }

    /**
     * Runs the main looper's queued work until the condition holds, failing after 60 seconds. The
     * 1 ms sleep gives the background sender time to post more work.
     */
    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        // One more pass runs updates posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapAndWait() throws InterruptedException {
        tap();
        idleUntil(this::finished);
    }

    private boolean finished() {
        // Both checks are needed: the flag is cleared as the run ends, but the line is only
        // blanked in a later update.
        return !Controller.currentlyRunning[0] && line.getText().length() == 0;
    }

    private void assertReset() {
        assertFalse(Controller.currentlyRunning[0]);
        assertEquals("", line.getText().toString());
        assertEquals(View.INVISIBLE, image.getVisibility());
    }

    @Test
    public void opensWithAllBrandsThenTheBrandsInOrder() {
        Spinner spinner = controller.findViewById(R.id.spinner);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) entries.add(spinner.getItemAtPosition(i).toString());
        assertEquals(Arrays.asList("All Brands", "Samsung", "LG", "Sony", "Insignia", "Vizio", "Sharp",
                "Panasonic", "NEC", "Philips", "JVC", "Emerson", "Sanyo", "RCA", "Toshiba", "Hitachi",
                "Pioneer"), entries);
        assertEquals("All Brands", spinner.getSelectedItem());
        assertReset();
        assertEquals(View.VISIBLE, controller.findViewById(R.id.power).getVisibility());
    }

    @Test
    public void allBrandsSendsEveryCodesetOfBrand() throws InterruptedException {
        tapAndWait();

        // In an "All Brands" run, every brand sends one code, and each line's denominator is the
        // brand count.
        int total = Brand.getBrands(controller).size();
        assertEquals(total, emitter.patterns.size());
        assertEquals(total, lines.size());
        assertEquals("Samsung 0/" + total, lines.get(0));
        assertEquals(38000, (int) emitter.frequencies.get(0));
        for (String shown : lines) {
            assertTrue(shown, shown.endsWith("/" + total));
            // Pioneer is listed in the spinner, yet it never appears as a shown line here.
            assertFalse(shown, shown.startsWith("Pioneer"));
        }
        assertTrue(blinked);
        assertReset();
    }

    @Test
    public void oneBrandSendsItsCodesetsInMicroseconds() throws InterruptedException {
        select("Sharp");
        tapAndWait();

        assertEquals(9, emitter.patterns.size());
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 9; i++) expected.add("Sharp " + i + "/9");
        assertEquals(expected, lines);
        int[] first = emitter.patterns.get(0);
        // 10 and 4892 cycles at 38226 Hz
        assertEquals(261, first[0]);
        // For the first value, 10 × 1,000,000 / 38226 ≈ 261.6 is stored as 261, so this path drops
        // the fraction. The last value, 127975.7, likewise becomes 127975.
        assertEquals(127975, first[first.length - 1]);
        assertTrue(blinked);
        assertReset();
    }

    @Test
    public void secondTapStopsBeforeTheNextCode() throws InterruptedException {
        select("Sharp");
        tap();
        // Waits for at least one code so that the second tap lands mid-run; the run then stops
        // before its ninth code.
        idleUntil(() -> emitter.patterns.size() >= 1);
        tap();
        idleUntil(this::finished);

        assertTrue(emitter.patterns.size() < 9);
        // Every code that went out got its own progress line, even on an early stop.
        assertEquals(emitter.patterns.size(), lines.size());
        assertReset();
    }

    @Test
    public void failedCodesAreLoggedAndTheRunGoesOn() throws InterruptedException {
        // With no IR service available, each of the nine sends fails and is logged under both
        // error tags, and nothing is recorded.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        select("Sharp");
        tapAndWait();

        assertEquals(9, ShadowLog.getLogsForTag("TRANSMIT_ERROR").size());
        assertEquals(9, ShadowLog.getLogsForTag("Crashlytics").size());
        assertTrue(emitter.patterns.isEmpty());
        assertReset();
    }

    @Test
    public void olderSamsungReleasesGetTheirOwnFormula() throws InterruptedException {
        // SDK_INT is a static field, so the finally block puts it back for the tests that follow.
        int sdk = Build.VERSION.SDK_INT;
        ShadowBuild.setManufacturer("samsung");
        select("Sharp");
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
            ShadowBuild.setVersionRelease("4.4.4");
            tapAndWait();
            ShadowBuild.setVersionRelease("4.4.2");
            tapAndWait();
            ShadowBuild.setVersionRelease("4.4");
            tapAndWait();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // 4.4.4: ceil(count x 1,000,000 / 38226 Hz); 4.4.2 and 4.4: the counts as they are
        int[] scaled = emitter.patterns.get(0);
        assertEquals(262, scaled[0]);
        assertEquals(127976, scaled[scaled.length - 1]);
        for (int run = 1; run <= 2; run++) {
            // Each run sends nine codes, so the second run starts at index 9 and the third at 18.
            int[] raw = emitter.patterns.get(9 * run);
            assertEquals(10, raw[0]);
            assertEquals(4892, raw[raw.length - 1]);
        }
        // Three runs × 9 codes.
        assertEquals(27, emitter.patterns.size());
    }
}
