package com.zenraren.tvoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Looper;

import com.zenraren.tvoff.stubs.IrEmitter;
import com.zenraren.tvoff.util.Brand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void widgetButtonSendsEveryCodesetOfBrand() {
        IrEmitter emitter = new IrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        int id = widgets.createWidget(Widget.class, R.layout.widget);
        widgets.getViewFor(id).findViewById(R.id.widgetButton).performClick();
        // Runs the broadcast, the whole task and its onPostExecute; an exception in any fails here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Brand.getBrands(app).size(), emitter.patterns.size());
        assertTrue(ShadowLog.getLogsForTag("TRANSMIT_ERROR").isEmpty());
    }
}
