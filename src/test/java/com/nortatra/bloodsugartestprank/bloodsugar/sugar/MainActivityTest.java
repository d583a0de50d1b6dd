/*
 * Drives the scan screen under Robolectric, where main-looper time is simulated and advanced by
 * hand. Each test launches the app through its launcher intent, sends synthetic touches to the
 * Thumb view, and then moves the clock forward. It then checks the instruction text, the
 * image_slider sweep, the vibration and whether Mood_Select is started. A held finger must reach
 * the result screen. A lift, either before the sweep shows or during it, must restore the
 * instruction and start nothing.
 */
package com.nortatra.bloodsugartestprank.bloodsugar.sugar;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Must match MainActivity's starting text character for character, because the tests compare
	 * whole strings.
	 */
	static final String INSTRUCTION = "Put your finger on the finger position and waiting a second...";
	MainActivity activity;

	/** Starts the app as its launcher does, from the manifest's launcher entry. */
	@Before
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast fails if the manifest's launcher entry is not MainActivity, so this setup also
		// checks the manifest. setup() runs the lifecycle through resume.
		activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs the tasks already posted, such as the stub interstitial's load, without advancing
		// the clock.
		idleMainLooper();
	}

	void touch(int action) {
		// Every coordinate and time is zero, so the tests rely only on the action reaching Thumb's
		// touch handling.
		activity.Thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	void assertCancelled() {
		assertEquals(INSTRUCTION, activity.tx.getText().toString());
		assertEquals(View.INVISIBLE, activity.image_slider.getVisibility());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void launcherOpensScanScreenWithAds() {
		assertEquals(INSTRUCTION, activity.tx.getText().toString());
		assertEquals(View.INVISIBLE, activity.image_slider.getVisibility());
		assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
		// True only because start() idled the looper after the stub posted its load.
		assertTrue(activity.interstitial.isLoaded());
		// No log line means show() was never called on this screen.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void heldFingerScansThenOpensResult() {
		touch(MotionEvent.ACTION_DOWN);
		assertEquals("Scanning ...", activity.tx.getText().toString());
		idleMainLooper(700, MILLISECONDS);
		assertEquals(View.VISIBLE, activity.image_slider.getVisibility());
		// The shadow reports the duration of the last vibrate call.
		assertEquals(1500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		idleMainLooper(6500, MILLISECONDS);
		// The result screen has opened by 700 + 6500 = 7200 ms after the press.
		assertEquals(Mood_Select.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void liftBeforeScanStartsCancels() {
		touch(MotionEvent.ACTION_DOWN);
		idleMainLooper(300, MILLISECONDS);
		touch(MotionEvent.ACTION_UP);
		// 8000 ms passes the 7200 ms by which a held finger opens the result, so a missed cancel
		// would show up.
		idleMainLooper(8000, MILLISECONDS);
		assertCancelled();
	}

	@Test
	public void liftDuringSweepCancels() {
		touch(MotionEvent.ACTION_DOWN);
		// Runs when the simulated clock reaches 1500 ms inside the idle below; its check confirms
		// that the lift falls during the sweep.
		activity.Thumb.postDelayed(() -> {
			assertEquals(View.VISIBLE, activity.image_slider.getVisibility());
			touch(MotionEvent.ACTION_UP);
		}, 1500);
		idleMainLooper(8000, MILLISECONDS);
		assertCancelled();
	}
}
