/*
 * Start button handler for PlayActivity: it hides the button, plays the go sound, and at
 * exerciseIndex 0 loads the first exercise's video, 1/total count and description; at any other
 * index it resumes videoView.
 */
package com.samsung.fitness.ui;

import android.view.View;

import com.samsung.fitness.model.Instruction;

final class PlayStartClickListener implements android.view.View.OnClickListener {

    final PlayActivity activity;

    public final void onClick(View view) {
        activity.playButton.setVisibility(View.GONE);
        activity.playGoSound();
        // exerciseIndex goes back to 0 after the last exercise, so a finished workout starts over
        // from here.
        if (activity.exerciseIndex == 0) {
            activity.playRawVideo(((Instruction) activity.exercises.get(activity.exerciseIndex)).getVideo());
            activity.groupText.setText("1/" + activity.exercises.size());
            activity.instructionText.setText(((Instruction) activity.exercises.get(activity.exerciseIndex)).getDescription());
        } else {
            activity.videoView.start();
        }
    }

    PlayStartClickListener(PlayActivity activity) {
        super();
        this.activity = activity;
    }

}
