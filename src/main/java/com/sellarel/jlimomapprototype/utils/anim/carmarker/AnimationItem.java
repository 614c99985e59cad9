/*
 * Animates one car marker on a Google map along the latest GPS track of a Ws_CarInfo.
 * updateAndAnimate cancels any running set and projects the coordinates to x/y. It rounds each
 * interior corner with Bezier points and derives headings, smoothing them together with the
 * previous update's headings. It converts the points back to lat/lng and spreads the elapsed GPS
 * time over the segments by length. One 0-to-1 ValueAnimator per segment then plays in sequence:
 * the shared update listener works out the running segment and moves and rotates the marker, while
 * the set listener records completion and reports it to the callback.
 */
package com.sellarel.jlimomapprototype.utils.anim.carmarker;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AnimationItem {

	public static final String TAG = AnimationItem.class.getCanonicalName();

	/**
	 * isReadyToRemove post-increments a counter on each call, so calls one to four return false
	 * (0..3 > 3) and the fifth and later calls return true.
	 */
	private static final int MAX_PREPREMOVE_CALLS_COUNT = 3;

	private boolean isAnimationFinished = false;
	private Marker marker;
	public boolean isReadyToRemove(){
		return (preremoveCallsCount++ > MAX_PREPREMOVE_CALLS_COUNT);
	}

	public Marker getMarker(){
		return marker;
	}

	void setMarker(Marker marker){
		this.marker = marker;
	}

	/**
	 * Only the map is stored here. setAnimatorItemCallback must run before any set ends, because
	 * onAnimationEnd calls callback directly.
	 */
	AnimationItem(GoogleMap googleMap){
		this.map = googleMap;
	}

	private GoogleMap map;
	private AnimatorItemCallback callback;
	private Ws_CarInfo localCarInfo;

	public Ws_CarInfo getCarInfo(){
		return localCarInfo;
	}

	public boolean isAnimationFinished(){
		return isAnimationFinished;
	}

	/**
	 * Smoothed heading at the end of the previous update; it becomes the start heading of the next
	 * one.
	 */
	private Double lastBearing = null;
	/**
	 * Smoothed headings of the previous update, put in front of the new ones so the smoothing
	 * window spans the boundary.
	 */
	private  double[] prevOutputBearing;
	class Point{
		double x;
		double y;
		public Point(){}
		public Point(double x, double y){
			this.x = x;
			this.y = y;
		}
	}

	private List<MarkerPosition> animationData = new ArrayList<>();

	/**
	 * Besides the guarded fields, getGpsDtm must be non-null because it is dereferenced directly.
	 */
	public void updateAndAnimate(Ws_CarInfo carInfo, boolean animate){
		if (carInfo == null || carInfo.getCoordList() == null || carInfo.getCoordList().size() == 0) return;

		long prevTimeLong = carInfo.getPrevGpsDtm() == null? 0L : carInfo.getPrevGpsDtm().getTime();
		long lastTimeLong = carInfo.getGpsDtm().getTime();
		// When there is no previous GPS time, a 5 s window is assumed, so the whole track is
		// played over 5000 ms.
		if (prevTimeLong == 0L){
			prevTimeLong = lastTimeLong - 5 * 1000; //default to 5 sec
		}

		// The old set is detached before cancel, so its end is not reported as a finished update.
		if (animator != null) { animator.removeListener(animatorListener); animator.cancel(); }
		localCarInfo = carInfo;
		animationData.clear();
		List<Ws_LatLng> carCoords = carInfo.getCoordList();
		long timestamp = lastTimeLong - prevTimeLong;
		// Milliseconds to hours, for example 10000 ms / 1000 / 60 / 60 ≈ 0.00278 h.
		double timeDiffInHours = (double)timestamp / 1000.0 / 60.0 / 60.0;

		double totalDistance = 0;
		for (int i=0; i<carCoords.size()-1; i++){
			// Each distFrom result is divided by 1000, so the sum is in the kilometres that the
			// km/h check below expects.
			totalDistance += GPSUtils.distFrom(carCoords.get(i).getLat(), carCoords.get(i).getLon(), carCoords.get(i+1).getLat(), carCoords.get(i+1).getLon()) / 1000.00;
		}

		// unrealistic speed (km/h): keep only the first and the last point
		if (timeDiffInHours > 0 && totalDistance / timeDiffInHours > 100 && carCoords.size() > 2){
			// For example, 1 km in 10 s is about 360 km/h, so only the end points survive and the
			// car moves straight between them.
			Ws_LatLng firstPoint = carCoords.get(0);
			Ws_LatLng lastPoint = carCoords.get(carCoords.size()-1);
			carCoords.clear();
			carCoords.add(firstPoint);
			carCoords.add(lastPoint);
		}

		// x comes from latitude and y from longitude. Until the conversion further down,
		// MarkerPosition's latitude and longitude slots hold these projected x/y values.
		List<Point> carCoords4Bezier = new LinkedList<Point>();
		int size = carCoords.size();
		for (int i=0; i<size; i++){
			carCoords4Bezier.add(new Point(GPSUtils.lat2X(carCoords.get(i).getLat()), GPSUtils.lng2Y(carCoords.get(i).getLon())));
		}

		int bezierPointsSize = carCoords4Bezier.size();
		for (int i=0; i<bezierPointsSize; i++){
			Point currentPoint = carCoords4Bezier.get(i);
			Point nextPoint = (i+1 < bezierPointsSize ? carCoords4Bezier.get(i+1) : null);
			Point nextNextPoint = (i+2 < bezierPointsSize ? carCoords4Bezier.get(i+2) : null);

			// The first raw point starts the path only when a second point exists. With a single
			// point, the loop adds only that point, so no animators are built.
			if (i == 0 && nextPoint != null){
				animationData.add(new MarkerPosition(currentPoint.x, currentPoint.y, 0, 0));
			}

			// For the corner at nextPoint, the path leaves current→next at 90% of its length and
			// rejoins next→nextNext at 10% of its length. A leg of 5 or less (distFrom units) uses
			// its midpoint instead.
			if (currentPoint != null && nextPoint != null && nextNextPoint != null){
				double dist1 = GPSUtils.distFrom(GPSUtils.X2Lat(nextPoint.x),  GPSUtils.Y2Lng(nextPoint.y) , GPSUtils.X2Lat(currentPoint.x), GPSUtils.Y2Lng(currentPoint.y)  );
				Point startAreaPoint = null;
				if (dist1 <= 5) startAreaPoint = new Point(currentPoint.x + (nextPoint.x - currentPoint.x) * 0.5, currentPoint.y + (nextPoint.y - currentPoint.y) * 0.5);
				else
					startAreaPoint = new Point(currentPoint.x + (nextPoint.x - currentPoint.x) * 0.9, currentPoint.y + (nextPoint.y - currentPoint.y) * 0.9);

				double dist2 = GPSUtils.distFrom(GPSUtils.X2Lat(nextPoint.x),  GPSUtils.Y2Lng(nextPoint.y) , GPSUtils.X2Lat(nextNextPoint.x), GPSUtils.Y2Lng(nextNextPoint.y));
				Point endAreaPoint = null;
				if (dist2 <= 5) endAreaPoint = new Point(nextPoint.x + (nextNextPoint.x - nextPoint.x) * 0.5, nextPoint.y + (nextNextPoint.y - nextPoint.y) * 0.5);
				else
					endAreaPoint = new Point(nextPoint.x + (nextNextPoint.x - nextPoint.x) * 0.1, nextPoint.y + (nextNextPoint.y - nextPoint.y) * 0.1);

				List<Point> tmpAniPoints = new ArrayList<Point>();//here all animation point will be stored

				tmpAniPoints.add(startAreaPoint);
				// Points at t = 0.25, 0.5 and 0.75 use startArea, the corner and endArea as
				// control points. When both legs are 5 or less, the path hops straight between the
				// two area points.
				if (dist1 > 5 || dist2 > 5){
					for (int n = 1; n <= 3; n++) {
						double t = (double) n * (1.0 / 4);
						double px = MathUtils.getBezierCurvePoint(startAreaPoint.x, nextPoint.x, endAreaPoint.x, t);
						double py = MathUtils.getBezierCurvePoint(startAreaPoint.y, nextPoint.y, endAreaPoint.y, t);
						tmpAniPoints.add(new Point(px, py));
					}				
				}
				tmpAniPoints.add(endAreaPoint);

				for (int j = 0; j < tmpAniPoints.size(); j++){
					animationData.add(new MarkerPosition(tmpAniPoints.get(j).x, tmpAniPoints.get(j).y, 0, 0));
				}
			}else if (currentPoint != null){
				animationData.add(new MarkerPosition(carCoords4Bezier.get(bezierPointsSize -1).x, carCoords4Bezier.get(bezierPointsSize -1).y, 0, 0));
				break;
			}
		}

		//bearings, with the previous output prepended for smoothing
		int prevSize = prevOutputBearing == null ? 0 : prevOutputBearing.length;
		double[] inputBearings = new double[animationData.size() + prevSize];
		int totalSize = animationData.size() + prevSize;
		double[] outputBearings = new double[totalSize];
		if (animationData.size() > 0){
			double startBearing;
			if (lastBearing != null){
				startBearing = lastBearing;
			}else if (animationData.get(0).getBearing() != 0){
				startBearing = animationData.get(0).getBearing();
			}else{
				startBearing = carInfo.getBearing();
			}
			// Headings in [-180, 0) are shifted into [180, 360); for example -90 becomes 270.
			if (startBearing < 0 && startBearing >= -180){
				startBearing += 360;
			}
			outputBearings[prevSize] = startBearing;
			inputBearings[prevSize] = startBearing;
		}

		// A start heading of exactly 0 is treated as unknown, so index 0 is recomputed from the
		// geometry; otherwise it is kept and the loop starts at 1.
		int startIndex = inputBearings[prevSize] == 0 ? 0 : 1;
		int dataSize = animationData.size();
		for (int i = startIndex; i < dataSize; i++){
			if (i < dataSize - 1){
				// atan2 takes the y (longitude slot) difference first, so the heading is measured
				// from the x axis; equal x and y steps give 45.
				double bearing = Math.toDegrees(Math.atan2(animationData.get(i+1).getLongitude() - animationData.get(i).getLongitude(),
						animationData.get(i+1).getLatitude() - animationData.get(i).getLatitude()));
				if (bearing < 0 && bearing >= -180){
					bearing += 360;
				}
				int idx = i + prevSize;
				inputBearings[idx] = bearing;
				//exact axis or diagonal directions reuse the previous bearing
				if (i > 0 && (inputBearings[idx] == 0 || inputBearings[idx] == 90 || inputBearings[idx] == 180 || inputBearings[idx] == 270
						|| inputBearings[idx] == 45 || inputBearings[idx] == 135 || inputBearings[idx] == 225 || inputBearings[idx] == 315)){
					inputBearings[idx] = inputBearings[i - 1 + prevSize];
				}
			}else if (dataSize > 1){
				inputBearings[i + prevSize] = inputBearings[i - 1 + prevSize];
			}
		}

		if (prevSize > 0){
			// The prefix is copied in after the loop, because the loop indexes only from prevSize
			// onward.
			System.arraycopy(prevOutputBearing, 0, inputBearings, 0, prevSize);
		}
		MathUtils.smoothDegree2(inputBearings, outputBearings, 5);
		for (int i = 0; i < totalSize; i++){
			if (outputBearings[i] < 0){
				outputBearings[i] += 360;
			}
		}
		// Only the new part of the smoothed array is assigned; the prefix served just as context.
		for (int i = 0; i < animationData.size(); i++){
			animationData.get(i).setBearing(outputBearings[i + prevSize]);
		}
		if (totalSize > 0){
			lastBearing = outputBearings[totalSize - 1];
		}else{
			lastBearing = null;
		}
		for (int i = 0; i < animationData.size(); i++){
			Logger.print("LSBearing", " new bearing = " + animationData.get(i).getBearing());
		}
		// Only this update's headings are kept, so the prefix length equals the previous update's
		// point count.
		prevOutputBearing = new double[totalSize - prevSize];
		System.arraycopy(outputBearings, prevSize, prevOutputBearing, 0, totalSize - prevSize);

		//convert projected points back to lat/lng
		for (int i = 0; i < animationData.size(); i++){
			animationData.get(i).setLatitude(GPSUtils.X2Lat(animationData.get(i).getLatitude()));
			animationData.get(i).setLongitude(GPSUtils.Y2Lng(animationData.get(i).getLongitude()));
		}

		//make correct speed of car route
		double distance = 0;
		for (int i=0; i<animationData.size();i++){

			if (i < animationData.size()-1){
				distance += GPSUtils.distFrom(animationData.get(i).getLatitude(),animationData.get(i).getLongitude(),
				animationData.get(i+1).getLatitude(),animationData.get(i+1).getLongitude());
			}
		}

		// Each point's time is its share of the path length times the window. For example,
		// segments of 10, 30 and 60 over 5000 ms give 0, 500, 2000 and 5000. The last point is set
		// to the full window so that rounding cannot shorten it.
		for (int i=0; i<animationData.size();i++){

			if (i == 0){
				animationData.get(i).setTimeStamp(0);
			}
			if (i == animationData.size()-1){
				animationData.get(i).setTimeStamp(timestamp);
			}else{
				double currentDistance = GPSUtils.distFrom(animationData.get(i).getLatitude(),animationData.get(i).getLongitude(),
				animationData.get(i+1).getLatitude(),animationData.get(i+1).getLongitude());
				
				if (currentDistance != 0){
					animationData.get(i+1).setTimeStamp(animationData.get(i).getTimeStamp() + (long)(timestamp * currentDistance/distance));
				}else{
					// A zero-length segment keeps the same time, which gives its animator a
					// duration of 0.
					animationData.get(i+1).setTimeStamp(animationData.get(i).getTimeStamp());
				}
			}
		}

		animator = new AnimatorSet();
		Animator[] animators = new Animator[animationData.size()-1];

		for (int i = 0; i < animationData.size()-1; i++) {
			ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
			anim.setDuration(Math.abs(animationData.get(i+1).getTimeStamp() - animationData.get(i).getTimeStamp()));
			anim.addUpdateListener(animatorUpdateListener);
			animators[i] = anim;
		}

		// Animator i moves the marker from point i to point i+1, which is the order that
		// currentIndex counts in the update listener.
		animator.playSequentially(animators);
		animator.addListener(animatorListener);
		if (animate){
			// Index, last value and current segment animator are reset so the update listener starts at the first segment.
			lastValue = 0;
			currentIndex = 1;
			currentSegmentAnimator = null;
			animator.start();
		}
	}

	private double lastValue = 0;
	/**
	 * Index of the end point of the running segment; 1 means the segment from point 0 to point 1.
	 */
	private int currentIndex = 1;
	private ValueAnimator currentSegmentAnimator;
	private AnimatorSet animator;

	/**
	 * end() jumps the running set to its final state before the marker is faded out through
	 * MarkerAnimation.
	 */
	public synchronized void removeMarker(){
		Logger.print(TAG, "RemoveMarker was called");
		if (animator != null && animator.isRunning()){
			Logger.print(TAG, "animator.end() was called,");
			animator.end();//just for finish marker animation
			animator = null;
		}
		if (marker != null){
			MarkerAnimation.fadeMarkerOut(marker);
		}
	}
	
	private int preremoveCallsCount = 0;
	private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {

		@Override
		public void onAnimationStart(Animator arg0) {
			isAnimationFinished = false;
		}

		@Override
		public void onAnimationRepeat(Animator arg0) {
			isAnimationFinished = false;
		}

		@Override
		public void onAnimationEnd(Animator arg0) {
			isAnimationFinished = true;
			callback.onAnimationFinished(localCarInfo);
		}

		@Override
		public void onAnimationCancel(Animator arg0) {
			// A cancel marks the item finished but does not call the callback; only onAnimationEnd
			// reports localCarInfo.
			isAnimationFinished = true;
		}
	};

	private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

		@Override
		public void onAnimationUpdate(ValueAnimator ani) {
			float v = (Float) ani.getAnimatedValue();
			double v1 = v;

			// A different animator reporting means the next sequential animator has started, so move
			// to the next segment.
			if (ani != currentSegmentAnimator){
				if (currentSegmentAnimator != null) currentIndex = currentIndex + 1;
				currentSegmentAnimator = ani;
			}

			// The duplicate check runs after the segment switch, so a new segment is still counted
			// even when its first value repeats.
			if (v1 == lastValue) return;

			lastValue = v1;

			if (currentIndex >= animationData.size()) return;

			MarkerPosition p2 = animationData.get(currentIndex);
			MarkerPosition p1 = animationData.get(currentIndex - 1);

			//for the beginning point we need to take the real latlon
			double lat = p1.getLatitude() + (p2.getLatitude() - p1.getLatitude()) * v1;
			double lng = p1.getLongitude() + (p2.getLongitude() - p1.getLongitude()) * v1;
			double bearingDelta = p2.getBearing() - p1.getBearing();
			// The heading turns the short way: from 350 to 10 the delta -340 becomes +20, so the
			// rotation passes through 0.
			if (bearingDelta > 180) bearingDelta -= 360;
			else if (bearingDelta < -180) bearingDelta += 360;
			double bea = p1.getBearing() + (v1 * bearingDelta);

			// At exactly 0 and 1 the marker snaps to the stored point and heading, not to the
			// interpolated values.
			if (v == 0){
				lat = p1.getLatitude();
				lng = p1.getLongitude();
				bea = p1.getBearing();
			}else if (v == 1){
				lat = p2.getLatitude();
				lng = p2.getLongitude();
				bea = p2.getBearing();
			}

			LatLng refPoint = new LatLng(lat, lng);
			marker.setPosition(refPoint);
			marker.setRotation((float)bea);
		}
	};

	void setAnimatorItemCallback(AnimatorItemCallback animatorItemCallback) {
		// A null callback is replaced with an empty one, so onAnimationEnd always has something to
		// call.
		if (animatorItemCallback == null ){
			callback = new AnimatorItemCallback() {
				@Override
				public void onAnimationFinished(Ws_CarInfo info) {
				}
			};
		}else {
			this.callback = animatorItemCallback;
		}
	}

}
