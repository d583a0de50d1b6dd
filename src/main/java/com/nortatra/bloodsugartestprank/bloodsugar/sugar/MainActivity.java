/*
 * Runs a fake scanning screen that reacts to a press on the thumb image. Once a press has lasted
 * 600 ms, an overlay image slides down across the thumb, and the phone vibrates at the start of
 * each pass. If the finger is still down when the last pass ends, the app opens Mood_Select.
 * Lifting the finger at any point resets the prompt, hides the overlay and cancels the animation.
 * A banner ad and an interstitial ad are also requested when the screen is created.
 */
package com.nortatra.bloodsugartestprank.bloodsugar.sugar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	ImageView image_slider;
	Animation animation;
	ImageView Thumb;
	TextView tx;
	AdRequest adRequest;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		image_slider=findViewById(R.id.ImageView1);
		Thumb=findViewById(R.id.Img_icon);
		tx=findViewById(R.id.TextView1);
		
		AdView adView = findViewById(R.id.adView);
	    AdRequest adRequest_banner = new AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    

	    interstitial = new InterstitialAd(MainActivity.this);

	    // Insert the Ad Unit ID
	    interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));

	    // Request for Interstitial Ad
	    adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
		
		// Raises the overlay above its siblings so that the sliding image is drawn over the thumb
		// rather than under it.
		image_slider.bringToFront();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		//height of screen
		int height = displaymetrics.heightPixels;
		//width of screen
		int width = displaymetrics.widthPixels;
		
		Thumb.setOnTouchListener(new View.OnTouchListener()
		{
			// Shared by the touch handler, the delayed runnable and the animation listener, all of
			// which run on the UI thread. Each of them reads or writes this flag to know whether
			// the press is still going on.
			Boolean fingerDown=false;
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				//On lift: stopping animation and hiding overlay image
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					fingerDown=false;
					tx.setText("Put your finger on the finger position and waiting a second...");
					image_slider.setVisibility(View.INVISIBLE);
					image_slider.clearAnimation();
				}
				//Displaying text & overlay image
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					tx.setText("Scanning ...");
					fingerDown=true;
				
					// A touch shorter than 600 ms never shows the overlay, because fingerDown is false
					// again by the time this runs.
					image_slider.postDelayed(new Runnable()
			        {       
			            public void run()
			            {
			                    if (fingerDown==true)
			                    {

									image_slider.setVisibility(View.VISIBLE);
									// The Y values are offsets from the overlay's own layout
									// position. For example, with the thumb at y=500 and an
									// overlay 300 px tall, the overlay is shifted from 500 to 920
									// px.
									animation=
									new TranslateAnimation(0, 0,Thumb.getY(),Thumb.getY()+image_slider.getHeight()+120);
									animation.setDuration(2000);
									// Keeps the overlay at its final offset after the last pass,
									// until a lift clears the animation.
									animation.setFillAfter(true);
									// A repeat count of 2 gives three passes of 2000 ms, so the
									// full scan takes 6 s.
									animation.setRepeatCount(2);
									image_slider.startAnimation(animation);
									animation.setAnimationListener(new Animation.AnimationListener()
									{
										@Override
										public void onAnimationStart(Animation animation)
										{
											((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(1500);
											
										}
										@Override
										public void onAnimationRepeat(Animation animation) 
										{
											((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(1500);
										}


										@Override
										public void onAnimationEnd(Animation animation) {
											// Navigates only if the finger stayed down through all
											// three passes. A lift calls clearAnimation, so an
											// early release never reaches this point with the flag
											// still set.
											if(fingerDown==true)
											{
												Intent i = new Intent(MainActivity.this,Mood_Select.class);
												startActivity(i);
											}
										}

									});
								}
			            }
			        },600);
				}
				// Consuming the event keeps this view receiving the rest of the gesture, including
				// the ACTION_UP that resets the screen.
				return true;
			}
		});
	}
}
