/*
 * Drives the Providerw widget provider directly, with no widget host, to check the text it pushes
 * and the Timer thread it keeps. Each test passes an AppWidgetManager subclass whose
 * updateAppWidget either records or ignores the RemoteViews. The first test waits for one update
 * and checks its sunrise and sunset times against a computed day length. The second test counts
 * Timer threads across two updates and a disable.
 */
package com.valdetix.vlmbstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderwTest {

	@Test
	public void widgetShowsTodaysSunriseAndSunset() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final BlockingQueue<RemoteViews> pushed = new LinkedBlockingQueue<>();
		// Robolectric's AppWidgetManager ignores updates by ComponentName: this one records them.
		AppWidgetManager manager = new AppWidgetManager(context, null) {
			@Override
			public void updateAppWidget(ComponentName provider, RemoteViews views) {
				if (provider.equals(new ComponentName(context, Providerw.class))) {
					pushed.add(views);
				}
			}
		};
		new Providerw().onUpdate(context, manager, new int[] {1});

		// Updates may come from another thread, so the queue is polled for up to 2 s. If none
		// arrives, poll returns null and the next line throws.
		RemoteViews views = pushed.poll(2, TimeUnit.SECONDS);
		TextView widget = views.apply(context, null).findViewById(R.id.widget_textview);
		// The pattern expects two lines of hours and minutes, with no space after the second
		// label. The failure message shows the actual text.
		Matcher m = Pattern.compile("Wschód: (\\d+):(\\d+)\nZachód:(\\d+):(\\d+)").matcher(widget.getText());
		assertTrue(widget.getText().toString(), m.matches());

		// Day length at latitude 50 for today's solar declination.
		double sunrise = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)) / 60.0;
		double sunset = Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(4)) / 60.0;
		int day = LocalDate.now(ZoneOffset.UTC).getDayOfYear();
		// Approximates the sun's declination from the day of year: day 172 gives cos(2π·182/365) ≈
		// -1, about +23.44°, and day 81 gives about 0°.
		double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365 * (day + 10)));
		double lat = Math.toRadians(50);
		// Sunrise equation with the sun's centre 0.833° below the horizon: at declination 0 and
		// latitude 50, cos H = -0.01454/0.6428 ≈ -0.0226, so H ≈ 91.3°.
		double hourAngle = Math.acos((Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(declination))
				/ (Math.cos(lat) * Math.cos(declination)));
		// Day length is 2H/15 hours at 15° of hour angle per hour, so 91.3° gives about 12.17 h.
		// The tolerance is a quarter hour.
		assertEquals(2 * Math.toDegrees(hourAngle) / 15, sunset - sunrise, 0.25);
	}

	@Test
	public void updatesKeepOneTimerAndRemovingTheWidgetStopsIt() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		AppWidgetManager manager = new AppWidgetManager(context, null) {
			@Override
			public void updateAppWidget(ComponentName provider, RemoteViews views) {
			}
		};
		// Two updates in a row are expected to leave only one timer, so a later onUpdate must not
		// add a second thread.
		new Providerw().onUpdate(context, manager, new int[] {1});
		new Providerw().onUpdate(context, manager, new int[] {1});
		assertTimerThreads(1);
		new Providerw().onDisabled(context);
		assertTimerThreads(0);
	}

	/** Waits up to 2 s for a cancelled Timer's thread to end. */
	private static void assertTimerThreads(long expected) throws InterruptedException {
		// Starting at -1 makes the loop run at least once even when 0 is expected. java.util.Timer
		// names its unnamed threads Timer-N, and up to 20 polls of 100 ms give a cancelled thread
		// time to exit.
		long count = -1;
		for (int i = 0; i < 20 && count != expected; i++) {
			Thread.sleep(100);
			count = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
		}
		assertEquals(expected, count);
	}
}
