/*
 * Lists log files, one row per file, each with a name, a send button and a remove button. A row
 * click or a send click goes straight to the callback. A remove click first asks for confirmation
 * in a dialog. On Delete, the row's buttons are hidden and its height is animated down to zero,
 * and only when that animation ends or is cancelled is removeLogFile called. The callback falls
 * back to a do-nothing default until one is set.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.OnAnimationEndListener;

import java.io.File;
import java.util.List;

public class LogFilesAdapter extends ArrayAdapter<File> {

	private List<File> listOfFiles;
	private LogFilesAdapterCallback callback;
	/**
	 * No-op callback used until setLogFileAdapterCallback is called, so getLogfileAdapterCallback
	 * never yields null.
	 */
	private LogFilesAdapterCallback DEFAULT_CALLBACK = new LogFilesAdapterCallback() {
		
		public void sendLogFile(File file) {}
		public void removeLogFile(File file) {}
		public void openLogFile(File file) {}
	};

	public LogFilesAdapter(Context context, int resource, List<File> listOfFiles) {
		super(context, resource, listOfFiles);
		this.listOfFiles = listOfFiles;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.log_file_item_view, null);
		} else {
			// A recycled row may have been collapsed to zero height and hidden by removeAnimation.
			// Visibility and wrap-content height are restored here so the reused row shows again.
			convertView.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = convertView.getLayoutParams();
			if (params != null) {
				params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				convertView.setLayoutParams(params);
			}
		}
		// Captured as final so the click listeners below act on the file bound at this position.
		final File file = listOfFiles.get(position);

		TextView logFileNameTV = (TextView) convertView.findViewById(R.id.text_view_debug_activity);
		logFileNameTV.setText(file.getName());

		final ImageButton sendIB = (ImageButton) convertView.findViewById(R.id.send_image_button_debug_activity);
		// Made visible again because a delete hides this button on the row that may now be reused.
		sendIB.setVisibility(View.VISIBLE);
		sendIB.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				getLogfileAdapterCallback().sendLogFile(file);
			}
		});
		final View itemView = convertView;

		final ImageButton removeIB = (ImageButton) convertView.findViewById(R.id.remove_image_button_debug_activuty);
		removeIB.setVisibility(View.VISIBLE);
		removeIB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Asks before deleting. Cancel dismisses with no action; Delete starts the
				// collapse.
				new AlertDialog.Builder(getContext())
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("Confirmation?")
						.setMessage("DO you want to delete this log file?")
						.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Buttons are hidden first so they cannot be pressed again while
								// the row collapses.
								sendIB.setVisibility(View.GONE);
								removeIB.setVisibility(View.GONE);
								removeAnimation(itemView, new OnAnimationEndListener() {
									@Override
									public void onAnimationEnd() {
										getLogfileAdapterCallback().removeLogFile(file);
									}
								});
							}
						})
						.setNegativeButton("Cancel", null)
						.show();
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				getLogfileAdapterCallback().openLogFile(file);
			}
		});
		return convertView;
	}
	
	public void setLogFileAdapterCallback(LogFilesAdapterCallback callback) {
		this.callback = callback;
	}

	public LogFilesAdapterCallback getLogfileAdapterCallback() {
		return callback == null ? DEFAULT_CALLBACK : callback;
	}
	
	/**
	 * Shrinks the view from its current height to 0 over 400 ms by writing the animated value into
	 * its layout height on each frame. It then runs the callback and sets the view to GONE.
	 */
	private void removeAnimation(final View v, final OnAnimationEndListener callback) {
		// collapse the item's height to zero
        final ObjectAnimator oa = new ObjectAnimator();
        ValueAnimator va = ObjectAnimator.ofFloat(v.getHeight(), 0);
        va.setDuration(400);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                // The float value is truncated to whole pixels, for example 57.6 becomes 57.
                params.height = ((Float) (animation.getAnimatedValue())).intValue();
                v.setLayoutParams(params);
            }
        });

        va.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {}
			
			@Override
			public void onAnimationRepeat(Animator animation) {}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// The callback runs before the view is hidden, and both steps are skipped when the
				// callback is null.
				if(callback != null) {
					callback.onAnimationEnd();
					v.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				// A cancelled animation is handled the same as a finished one, so the removal
				// still happens.
				if(callback != null) {
					callback.onAnimationEnd();
					v.setVisibility(View.GONE);
				}
			}
		});
        va.start();
	}

	public interface LogFilesAdapterCallback {
		void sendLogFile(File file);
		void removeLogFile(File file);
		void openLogFile(File file);
	}
}
