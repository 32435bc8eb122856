/*
 * Completion handler that steps PlayActivity through repeats and exercises. While stepIndex is at
 * most playCount the same video restarts; after that it loads the next Instruction's text, n/total
 * count and video, or on the last one pauses and resets both indexes.
 */
package com.samsung.fitness.ui;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.samsung.fitness.model.Instruction;

final class PlayCompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{

    private final int playCount;
    final PlayActivity activity;

    public final void onCompletion(MediaPlayer mediaplayer)
    {
        // Starting from stepIndex 1, as both resets leave it, a playCount of 3 restarts the video
        // at stepIndex 1, 2 and 3, so it plays four times before moving on.
        if (activity.stepIndex <= playCount) {
            activity.playGoSound();
            activity.videoView.start();
            activity.stepIndex = activity.stepIndex + 1;
            return;
        }
        
        if (activity.exerciseIndex == activity.exercises.size() - 1) {
            activity.pauseVideo();
            activity.exerciseIndex = 0;
            activity.stepIndex = 1;
            Toast.makeText(activity, "完成", 2).show();
        } else {
            activity.playNextGroupSound();
            activity.exerciseIndex = activity.exerciseIndex + 1;
            Instruction instruction = (Instruction)activity.exercises.get(activity.exerciseIndex);
            activity.instructionText.setText(instruction.getDescription());
            activity.groupText.setText((activity.exerciseIndex + 1) + "/" + activity.exercises.size());
            activity.playRawVideo(instruction.getVideo());
            activity.stepIndex = 1;
        }
    }

    PlayCompletionListener(PlayActivity playactivity, int i)
    {
        super();
        activity = playactivity;
        playCount = i;
    }
}
