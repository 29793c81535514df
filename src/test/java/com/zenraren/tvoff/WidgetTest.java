/*
 * Robolectric tests that tap the home-screen widget and check what reaches a recording IR emitter
 * registered as the consumer IR system service. Async tasks are made to run inline, so one
 * main-looper idle after the click finishes the whole transmission before the asserts read the
 * recorded patterns.
 */
package com.zenraren.tvoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Build;
import android.os.Looper;

import com.zenraren.tvoff.stubs.IrEmitter;
import com.zenraren.tvoff.util.Brand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private IrEmitter emitter;
    private Application app;

    @Before
    public void emitter() {
        app = RuntimeEnvironment.getApplication();
        // A new emitter per test means its recorded lists start empty.
        emitter = new IrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        // Runs the task's background work inline, so idling the main looper is enough to complete
        // it.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    private void tapWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each call creates a new widget, so two taps give two full transmissions.
        int id = widgets.createWidget(Widget.class, R.layout.widget);
        widgets.getViewFor(id).findViewById(R.id.widgetButton).performClick();
        // Runs the broadcast, the whole task and its onPostExecute; an exception in any fails here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void widgetButtonSendsEveryCodesetOfBrand() {
        tapWidget();

        // One recorded pattern per brand means each brand was sent once per tap.
        assertEquals(Brand.getBrands(app).size(), emitter.patterns.size());
        assertTrue(ShadowLog.getLogsForTag("TRANSMIT_ERROR").isEmpty());
    }

    @Test
    public void olderSamsungReleasesScaleByTheCarrierOrSendTheCounts() {
        int sdk = Build.VERSION.SDK_INT;
        ShadowBuild.setManufacturer("samsung");
        try {
            // SDK_INT is a static final field, so it is set by reflection and restored in finally
            // for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
            ShadowBuild.setVersionRelease("4.4.4");
            tapWidget();
            ShadowBuild.setVersionRelease("4.4");
            tapWidget();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // Samsung's first value, 171 cycles at 38000 Hz: 4500 microseconds on 4.4.4, 171 on 4.4
        int total = Brand.getBrands(app).size();
        assertEquals(2 * total, emitter.patterns.size());
        assertEquals(4500, emitter.patterns.get(0)[0]);
        // Index total is the first pattern of the second tap, the one sent on release 4.4.
        assertEquals(171, emitter.patterns.get(total)[0]);
    }
}
