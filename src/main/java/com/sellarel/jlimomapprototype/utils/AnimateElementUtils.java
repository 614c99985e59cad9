/*
 * Fades a view in or out by posting a start-animation-and-set-visibility step to a Handler, so the
 * change runs on that Handler's thread. The instance methods use a 100 ms fade and a Handler
 * created with the object; the static methods use 200 ms and a Handler the caller supplies. Fading
 * in leaves the view VISIBLE and fading out leaves it GONE.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimateElementUtils {

	static String TAG =  AnimateElementUtils.class.getName();

	/**
	 * A no-argument Handler binds to the Looper of the thread that builds this object, so
	 * instances must be created on a thread that has one, such as the main thread.
	 */
	private Handler mHandler =new Handler();
	private Animation fadeAnimation;
	
	public void fadeElementIn(final Context context, final View view){
		fadeAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
		fadeAnimation.setDuration(100);
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				// A null view is skipped silently when the posted step runs.
				if(view != null){
					view.startAnimation(fadeAnimation);
					view.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	public void fadeElementOut(final Context context, final View view){
		fadeAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
		fadeAnimation.setDuration(100);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if(view != null){
					view.startAnimation(fadeAnimation);
					view.setVisibility(View.GONE);
				}
			}
		});
	}
	
	/**
	 * Works like the instance fadeElementIn but uses 200 ms and the given Handler, which must be
	 * non-null because post is called on it.
	 */
	public static void fadeElementIn(final Context context,Handler handler, final View view){
		final Animation  fadeAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
		fadeAnimation.setDuration(200);
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				if(view != null){
					view.startAnimation(fadeAnimation);
					view.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	public static void fadeElementOut(final Context context,Handler handler, final View view){
		final Animation fadeAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
		fadeAnimation.setDuration(200);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if(view != null){
					view.startAnimation(fadeAnimation);
					view.setVisibility(View.GONE);
				}
			}
		});
	}
}
