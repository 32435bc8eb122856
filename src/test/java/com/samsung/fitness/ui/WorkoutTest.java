/*
 * Checks the path from the main screen through PlanActivity to PlayActivity. The play helper taps
 * the first plan in a section, then a row of its list, and moves on with AppFlow.next. complete
 * calls the video view's completion listener directly, one call per finished clip, so tests step
 * through repeats and exercises without real playback. The last test counts cue-sound players
 * through ShadowMediaPlayer hooks.
 */
package com.samsung.fitness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Fitness.position.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Joins time, name and count with single spaces, giving for example "10 鍛煉項目2 共2組".
	 */
	private static String rowText(View row) {
		return ((TextView) row.findViewById(R.id.tv_time)).getText() + " "
				+ ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
				+ ((TextView) row.findViewById(R.id.tv_count)).getText();
	}

	/** Main screen: the first plan of the given section, then its plan row, up to the play screen. */
	private static PlayActivity play(int section, int row) throws Exception {
		MainActivity main = AppFlow.launch();
		((LinearLayout) main.findViewById(section)).getChildAt(0).findViewById(R.id.ll_dest).performClick();
		PlanActivity plan = AppFlow.next(main, PlanActivity.class);
		ListView list = (ListView) plan.findViewById(R.id.lv_menu);
		// A null convertView builds a fresh row, and the row index serves as both position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return AppFlow.next(plan, PlayActivity.class);
	}

	private static void complete(PlayActivity play, int times) {
		for (int i = 0; i < times; i++) {
			// The listener is called with a null player, so it must not use its argument.
			shadowOf(play.videoView).getOnCompletionListener().onCompletion(null);
		}
	}

	@Test
	public void aPlanTapListsItsSetsAndASetTapPlaysTheFirstExercise() throws Exception {
		MainActivity main = AppFlow.launch();
		((LinearLayout) main.findViewById(R.id.ll_title_1)).getChildAt(0).findViewById(R.id.ll_dest).performClick();
		PlanActivity plan = AppFlow.next(main, PlanActivity.class);
		assertEquals("全身燃脂", text(plan, R.id.tv_title));
		ListView list = (ListView) plan.findViewById(R.id.lv_menu);
		// The full-body plan lists four sets.
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("10 鍛煉項目2 共2組", rowText(row));
		list.performItemClick(row, 1, 1);

		PlayActivity play = AppFlow.next(plan, PlayActivity.class);
		assertEquals("10分鐘", text(play, R.id.tv_subject));
		assertEquals("1/2", text(play, R.id.tv_group));
		assertEquals("開合跳：保持節奏，落地輕柔。", text(play, R.id.tv_instruction));
		assertEquals("android.resource://com.Fitness.position/" + R.raw.jump,
				shadowOf(play.videoView).getVideoURIString());
		// The first exercise starts playing on its own, with no tap needed.
		assertEquals(ShadowVideoView.START, shadowOf(play.videoView).getCurrentVideoState());

		// Back from the play screen opens the plan again, and back from the plan starts
		// MainActivity, which is why it is checked on the plan's shadow.
		play.findViewById(R.id.iv_back).performClick();
		AppFlow.next(play, PlanActivity.class).findViewById(R.id.iv_back).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void everyExerciseRepeatsAsOftenThenTheNextOneStartsAndTheLastEnds() throws Exception {
		PlayActivity play = play(R.id.ll_title_0, 0); // 5 minutes: 10 repeats, 2 exercises
		// Ten completions leave the group at 1/2 with stepIndex at 11. The eleventh completion
		// moves on to 2/2 and the second exercise's clip.
		complete(play, 10);
		assertEquals("1/2", text(play, R.id.tv_group));
		assertEquals(11, play.stepIndex);
		complete(play, 1);
		assertEquals("2/2", text(play, R.id.tv_group));
		assertEquals("伏地挺身：身體保持一直線，胸口貼近地面再推起。", text(play, R.id.tv_instruction));
		assertEquals("android.resource://com.Fitness.position/" + R.raw.pushup,
				shadowOf(play.videoView).getVideoURIString());
		complete(play, 10);
		// No toast appears before the final completion.
		assertEquals(0, ShadowToast.shownToastCount());
		complete(play, 1);
		assertEquals("完成", ShadowToast.getTextOfLatestToast());
		// After the last exercise, both indices go back to their starting values and the play
		// button shows again.
		assertEquals(0, play.exerciseIndex);
		assertEquals(1, play.stepIndex);
		assertEquals(View.VISIBLE, play.playButton.getVisibility());
	}

	@Test
	public void touchingTheVideoPausesItAndThePlayButtonPlaysAgain() throws Exception {
		PlayActivity play = play(R.id.ll_title_2, 0);
		// A touch-down at (10, 10) on the video is enough to pause it.
		play.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(ShadowVideoView.PAUSE, shadowOf(play.videoView).getCurrentVideoState());
		assertEquals(View.VISIBLE, play.playButton.getVisibility());
		assertTrue(play.playButton.performClick());
		assertEquals(View.GONE, play.playButton.getVisibility());
		assertEquals(ShadowVideoView.START, shadowOf(play.videoView).getCurrentVideoState());
	}

	@Test
	public void everyCueSoundReleasesItsPlayerOnceItHasPlayed() throws Exception {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every player reports a 500 ms clip, short enough to finish within the one-second idle
		// below.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// The create hook collects each player's shadow so the test can count them and check their
		// state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		PlayActivity play = play(R.id.ll_title_0, 0);
		complete(play, 11); // ready, then ten go cues and the next group cue
		// Advancing the clock by one second lets each 500 ms cue finish and run its completion
		// handling.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(12, players.size());
		for (ShadowMediaPlayer player : players) {
			// A MediaPlayer reaches END only through release(), so END means the player was
			// released.
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}
	}
}
