/*
 * Launches MainActivity under Robolectric and checks its screens, the countdown, the volume boost
 * player, the +1 and rate buttons, the menu and back handling. Ad and survey calls are seen
 * through the log lines that the SDK classes write. Each test builds a fresh activity through
 * launch(). Time moves only when idle advances the main looper's fake clock, so countdown and
 * playback steps happen at those calls. The +1 test also reads the activity's private preferences,
 * which a second launch in the same test picks up.
 */
package com.valdetix.vlmbstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int visibility(MainActivity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	/** la1 shown, la2 gone, and one video ad shown. */
	private static void assertUnlocked(MainActivity activity) {
		assertEquals(View.VISIBLE, visibility(activity, R.id.la1));
		assertEquals(View.GONE, visibility(activity, R.id.la2));
		// AdColonyVideoAd.show writes one log under tag AdColony per call, so this count is the
		// number of video ads shown so far in the test.
		assertEquals(1, ShadowLog.getLogsForTag("AdColony").size());
	}

	private static void idle(int seconds) {
		// Runs the main-looper tasks that fall due within the given seconds of fake time, which
		// drives the activity's delayed work without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void launchShowsCountdownRaisesVolumeAndCallsAds() {
		MainActivity activity = launch();
		assertEquals(View.VISIBLE, visibility(activity, R.id.la2));
		assertEquals(View.GONE, visibility(activity, R.id.la1));
		assertEquals("Or wait: 9 seconds", text(activity, R.id.textView1));
		AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Launch is expected to set the music stream to its maximum volume.
		assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), am.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(1, ShadowLog.getLogsForTag("PollFish").size());
		// MobileCore.showOfferWall logs once per call, so two entries mean launch opened the offer
		// wall twice.
		assertEquals(2, ShadowLog.getLogsForTag("MobileCore").size());
	}

	@Test
	public void countdownUnlocksAfterTenSecondsAndStops() {
		MainActivity activity = launch();
		idle(10);
		assertEquals("Or wait: 0 seconds", text(activity, R.id.textView1));
		assertUnlocked(activity);
		// One more second must leave the text at 0, which shows that the countdown stopped rather
		// than going below zero.
		idle(1);
		assertEquals("Or wait: 0 seconds", text(activity, R.id.textView1));
	}

	@Test
	public void plusOneUnlocksNowAndOnNextLaunch() {
		MainActivity activity = launch();
		activity.findViewById(R.id.plus_one_button).performClick();
		// The +1 click is expected to start an activity for result with request code 0, and this
		// record holds that call.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(0, started.requestCode);
		assertEquals(View.INVISIBLE, visibility(activity, R.id.plus_one_button));
		assertEquals(View.GONE, visibility(activity, R.id.textView2));
		assertEquals(1, activity.getPreferences(Context.MODE_PRIVATE).getInt("MEM2", 0));

		// A second activity reads the stored MEM2 value of 1 and opens already unlocked. Idling 2
		// s leaves its text at 10, so no countdown runs there.
		MainActivity next = launch();
		assertUnlocked(next);
		idle(2);
		assertEquals("Or wait: 10 seconds", text(next, R.id.textView1));
	}

	@Test
	public void boostPlaysToTheEndOrStopsOnSecondClick() {
		// Robolectric plays no media: the host is told how long any source lasts.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		MainActivity activity = launch();
		// The player field is read directly so that the instance made at launch can be compared
		// with the one a click creates.
		MediaPlayer created = activity.player;
		View boost = activity.findViewById(R.id.imageButton1);

		boost.performClick();
		assertNotSame(created, activity.player);
		assertTrue(activity.player.isPlaying());
		assertEquals("Please wait until boosting complete!", ShadowToast.getTextOfLatestToast());
		// The media source lasts 3000 ms, so 4 s of idle passes its end and the completion toast
		// appears.
		idle(4);
		assertEquals("Success! Your Volume Boost!", ShadowToast.getTextOfLatestToast());

		// This click starts a new playback and the next one, made while it plays, stops it, so the
		// player captured between them must end in STOPPED.
		boost.performClick();
		MediaPlayer playing = activity.player;
		boost.performClick();
		assertEquals("Failed! You stopped progress!", ShadowToast.getTextOfLatestToast());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(playing).getState());
	}

	@Test
	public void rateOpensTheStorePage() {
		MainActivity activity = launch();
		activity.findViewById(R.id.button1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The store link is expected to carry the app's own package name.
		assertEquals("market://details?id=com.valdetix.vlmbstr", started.getDataString());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity activity = launch();
		// RoboMenu is an in-memory menu, so inflation can be checked without an action bar.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void backFinishesOnceTheOfferWallConfirms() {
		MainActivity activity = launch();
		assertFalse(activity.isFinishing());
		// MobileCore.showOfferWall reports CLOSED at once to any callback it is given, so back is
		// expected to finish the activity within this call, with no idling.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
