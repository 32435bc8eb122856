package com.samsung.fitness.ui;

import android.view.View;

import com.samsung.fitness.model.Thumbnail;

/**
 * Start button. At exerciseIndex 0 it loads the first video and its captions; otherwise it resumes
 * the current video.
 */
final class PlayStartClickListener implements android.view.View.OnClickListener {

    final PlayActivity activity;

    public final void onClick(View view) {
        activity.playButton.setVisibility(View.GONE);
        activity.playGoSound();
        if (activity.exerciseIndex == 0) {
            activity.playRawVideo(((Thumbnail) activity.exercises.get(activity.exerciseIndex)).getUrl());
            // The counter starts at 1/N, for example 1/5 for five exercises.
            activity.groupText.setText("1/" + activity.exercises.size());
            activity.instructionText.setText(((Thumbnail) activity.exercises.get(activity.exerciseIndex)).getLabel());
        } else {
            activity.videoView.start();
        }
    }

    PlayStartClickListener(PlayActivity activity) {
        super();
        this.activity = activity;
    }

}
