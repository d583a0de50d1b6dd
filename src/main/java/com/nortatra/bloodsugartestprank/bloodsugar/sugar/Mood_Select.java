/*
 * Shows a random blood-sugar result after the scan screen. It plays a bell sound, picks one
 * reading from a string array and sets a matching picture for eight known readings. A back button
 * returns to MainActivity. A banner ad is loaded, and an interstitial ad is shown as soon as it
 * finishes loading.
 */
package com.nortatra.bloodsugartestprank.bloodsugar.sugar;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Mood_Select extends Activity {
	AdRequest adRequest;
	InterstitialAd interstitial;
	String array[];
	String randomStr,randomStrImg;
	String arrayImg[];
	TextView bt;
	/**
	 * Created in onCreate and released in onDestroy, so this activity owns the player for its
	 * whole lifetime.
	 */
	MediaPlayer myMediaPlayer=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mood);
		
		myMediaPlayer = MediaPlayer.create(Mood_Select.this, R.raw.bell);
		myMediaPlayer.start();
		
		Button button = findViewById(R.id.btnback);
		button.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
		        Intent homeIntent = new Intent(Mood_Select.this, MainActivity.class);
		        // If MainActivity is already in the back stack, the activities above it are
		        // finished, including this one. This stops the stack from growing with each round
		        // trip.
		        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(homeIntent);
		    }
		});
		
		AdView adView = findViewById(R.id.adView);
	    AdRequest adRequest_banner = new AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    

	    interstitial = new InterstitialAd(Mood_Select.this);

	    // Insert the Ad Unit ID
	    interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));

	    // Request for Interstitial Ad
	    adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	    
	    // The interstitial is shown from this callback, right when loading completes.
	    // displayInterstitial still checks isLoaded before calling show.
	    interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
	    
		TextView bt = findViewById(R.id.bt);
		ImageView imageView1 = findViewById(R.id.imageView1);
		array = getApplicationContext().getResources().getStringArray(R.array.random_array);
		// nextInt(length) returns an index from 0 to length-1, so an array of eight entries gives
		// 0–7. An empty array would make nextInt throw an IllegalArgumentException.
		randomStr = array[new Random().nextInt(array.length)];

		// The reading must match one of these strings exactly, because contentEquals compares the
		// full character sequence. A reading that matches none of the branches keeps the layout's
		// default image, but its text is still shown.
		if (randomStr.contentEquals("mg/dl 40 | mmol/L 4"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p1));

		}
		else if (randomStr.contentEquals("mg/dl 40 | mmol/L 10"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p2));
		}
		else if (randomStr.contentEquals("mg/dl 70 | mmol/L 15.6"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p3));
		}
		else if (randomStr.contentEquals("mg/dl 84 | mmol/L 5"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p4));
		}
		else if (randomStr.contentEquals("mg/dl 152 | mmol/L 6.3"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p5));
		}
		else if (randomStr.contentEquals("mg/dl 92 | mmol/L 4"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p6));
		}
		else if (randomStr.contentEquals("mg/dl 190 | mmol/L 9.2"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p7));
		}
		else if (randomStr.contentEquals("mg/dl 56 | mmol/L 11"))
		{
			imageView1.setImageDrawable(getResources().getDrawable(R.drawable.p8));
		}
		bt.setText(randomStr);
	}
	
	@Override
	protected void onDestroy() {
		// Frees the player's native resources before the activity is torn down.
		myMediaPlayer.release();
		super.onDestroy();
	}
	
	public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
