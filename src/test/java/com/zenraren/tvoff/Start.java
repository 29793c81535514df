/*
 * Runs the app or the widget under Robolectric by hand and prints what happens. The app test
 * selects a brand, taps power and prints each new progress line and each code the emitter
 * receives. It can optionally tap again after a set number of codes. The widget test adds a
 * widget, clicks its button and prints codes until no new one arrives for a while.
 */
package com.zenraren.tvoff;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenraren.tvoff.stubs.IrEmitter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The start: plays the host's part under Robolectric, with the IR emitter stand-in registered.
 * app: mvn -q test -Dtest=Start#app [-Dbrand=Sharp] [-Dstop=N]; widget: mvn -q test -Dtest=Start#widget
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private IrEmitter emitter;
    /**
     * How many emitter entries have been printed so far; it lets idle print only the new ones.
     */
    private int printed;

    @Before
    public void emitter() {
        emitter = new IrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
    }

    /**
     * Runs queued main-looper work, prints each emitter entry not yet shown, then sleeps 1 ms so
     * the sender thread can move on.
     */
    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        while (printed < emitter.patterns.size()) {
            System.out.println("  emitter: " + emitter.frequencies.get(printed) + " Hz, "
                    + emitter.patterns.get(printed).length + " values");
            printed++;
        }
        Thread.sleep(1);
    }

    @Test
    public void app() throws InterruptedException {
        Controller controller = Robolectric.buildActivity(Controller.class).setup().get();
        Spinner spinner = controller.findViewById(R.id.spinner);
        TextView line = controller.findViewById(R.id.progress);
        ImageView image = controller.findViewById(R.id.blink);
        View button = controller.findViewById(R.id.power);
        // With no brand property set, the first spinner entry is used; if the name matches no
        // entry, the default selection stays.
        String brand = System.getProperty("brand", spinner.getItemAtPosition(0).toString());
        // The default of -1 never equals a count of sent codes, so no second tap happens.
        int stop = Integer.getInteger("stop", -1);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(brand)) spinner.setSelection(i);
        }
        System.out.println("selected: " + spinner.getSelectedItem());

        button.performClick();
        String shown = "";
        long deadline = System.currentTimeMillis() + 120000;
        // Loops until the run flag is cleared and the line is blank, or until two minutes have
        // passed.
        while ((Controller.currentlyRunning[0] || line.getText().length() > 0)
                && System.currentTimeMillis() < deadline) {
            idle();
            if (!shown.equals(line.getText().toString())) {
                shown = line.getText().toString();
                System.out.println("line: " + shown);
            }
            // Once the tap clears the flag, this check fails, so the stop tap happens only once.
            if (emitter.patterns.size() == stop && Controller.currentlyRunning[0]) {
                System.out.println("tap again after " + stop + " codes");
                button.performClick();
            }
        }
        idle();
        System.out.println("end: line \"" + line.getText() + "\", image "
                + (image.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                + ", running " + Controller.currentlyRunning[0] + ", codes sent " + emitter.patterns.size());
    }

    @Test
    public void widget() throws InterruptedException {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget comes up through Widget.onUpdate, so its button carries the SEND broadcast,
        // which the click below delivers to Widget.onReceive.
        int id = widgets.createWidget(Widget.class, R.layout.widget);
        System.out.println("widget added; tapping its button");
        widgets.getViewFor(id).findViewById(R.id.widgetButton).performClick();
        // The run is over once no code has gone out for two seconds.
        long quietUntil = System.currentTimeMillis() + 10000;
        int seen = 0;
        // The first ten seconds give the run time to start; each new code then moves the deadline
        // to two seconds from that moment.
        while (System.currentTimeMillis() < quietUntil) {
            idle();
            if (seen != emitter.patterns.size()) {
                seen = emitter.patterns.size();
                quietUntil = System.currentTimeMillis() + 2000;
            }
        }
        System.out.println("end: codes sent " + emitter.patterns.size());
    }
}
