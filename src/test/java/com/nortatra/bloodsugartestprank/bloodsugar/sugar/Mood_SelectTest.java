/*
 * Checks the result screen: the reading it shows must match its picture, a bell must be playing,
 * ads must appear, Back must return to the scan screen, and closing it must release the player.
 * Each test gets a freshly set-up activity, because open() builds one after telling the media
 * shadow the bell's length.
 */
package com.nortatra.bloodsugartestprank.bloodsugar.sugar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Mood_SelectTest {
	Mood_Select activity;

	@Before
	public void open() {
		// The host decodes no media: it is told the bell's length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		// The idle lets the stub's posted interstitial load finish, which the ad-log check relies
		// on.
		activity = Robolectric.buildActivity(Mood_Select.class).setup().get();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsReadingWithItsPictureBellAndAds() {
		String reading = ((TextView) activity.findViewById(R.id.bt)).getText().toString();
		// The value is -1 when the shown text is not in random_array, and pictures[-1] then
		// throws, so the test also proves where the reading came from.
		int i = Arrays.asList(activity.getResources().getStringArray(R.array.random_array)).indexOf(reading);
		// These follow random_array's order, so the third reading must show p3.
		int[] pictures = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4,
				R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8};
		ImageView picture = activity.findViewById(R.id.imageView1);
		assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
		// No simulated time has passed since open(), so the 400 ms bell has not finished.
		assertTrue(activity.myMediaPlayer.isPlaying());
		assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void backReturnsToScanScreen() {
		activity.findViewById(R.id.btnback).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Masking tests only the CLEAR_TOP bit, so any other flags may be set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void closingReleasesBell() {
		// A separate instance is destroyed so the shared activity stays untouched; END is the
		// state a released player reaches.
		Mood_Select closed = Robolectric.buildActivity(Mood_Select.class).setup().destroy().get();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(closed.myMediaPlayer).getState());
	}
}
