/*
 * Plays the exercise videos of the plan whose id, duration and group count PlanActivity stored in
 * the "config" preferences, with short audio cues. onCreate reads those values, loads the
 * instructions from FitnessDatabase, and starts the first video and the "ready" sound. It then
 * hands the rest of the session to the touch, completion and play-button listeners, each of which
 * receives this activity. onStop pauses the video and shows the play button, and onRestart hides
 * the button and starts playback again.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.Fitness.position.R;
import com.samsung.fitness.database.FitnessDatabase;
import com.samsung.fitness.model.Instruction;

import java.util.List;

public class PlayActivity extends Activity {

	private TextView durationText;
	int stepIndex = 1;
	/**
	 * Index into exercises of the instruction that onCreate plays and describes; it starts at the
	 * first entry.
	 */
	int exerciseIndex = 0;
	ImageView playButton;
	TextView instructionText;
	TextView groupText;
	private SharedPreferences prefs;
	VideoView videoView;
	private ImageView backButton;

	private FitnessDatabase planDatabase;
	List exercises;

	/** Releases each cue sound's player once the sound has played. */
	private final MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};

	// 播放原始影音（無透明資料）
	final void playRawVideo(String path) {
		// getIdentifier looks the name up among the raw resources and returns 0 when none matches.
		// The id is then placed in an android.resource URI for the VideoView.
		int id = getResources().getIdentifier(path, "raw", getPackageName());
		String uri = "android.resource://" + getPackageName() + "/" + id;
		videoView.setVideoURI(Uri.parse(uri));

		if (!videoView.isPlaying()) {
			videoView.start();
		}
	}

	public final void playGoSound() {
		try {
			// A new player is made for each cue, so sounds can overlap, and releaseOnCompletion
			// frees the player after playback. Exceptions, such as a missing asset, are only
			// printed, so the session goes on without the sound.
			MediaPlayer player = new MediaPlayer();
			AssetFileDescriptor fileDescriptor = this.getAssets().openFd(
					"audio/go.mp3");
			player.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			// The player keeps its own reference to the data, so the asset descriptor can be
			// closed once setDataSource has returned.
			fileDescriptor.close();
			player.setOnCompletionListener(releaseOnCompletion);
			player.prepare();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void playNextGroupSound() {
		try {
			MediaPlayer player = new MediaPlayer();
			AssetFileDescriptor fileDescriptor = this.getAssets().openFd(
					"audio/next_group.mp3");
			player.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			fileDescriptor.close();
			player.setOnCompletionListener(releaseOnCompletion);
			player.prepare();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void pauseVideo() {
		videoView.pause();
		playButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		MyApp.getInstance().addActivity(this);

		setContentView(R.layout.play);

		prefs = this.getSharedPreferences("config", Context.MODE_PRIVATE);
		planDatabase = new FitnessDatabase(this);

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new PlayToPlanClickListener(this));

		// 初始化參數
		videoView = (VideoView) findViewById(R.id.myVideoView);
		playButton = (ImageView) findViewById(R.id.iv_play);
		durationText = (TextView) findViewById(R.id.tv_subject);

		// These defaults apply only when nothing is stored: 3 minutes and 4 groups.
		int duration = prefs.getInt("duration", 3);
		int group = prefs.getInt("group_num", 4);
		durationText.setText(duration + "分鐘");

		instructionText = (TextView) findViewById(R.id.tv_instruction);
		groupText = (TextView) findViewById(R.id.tv_group);
		// The counter starts at the first group and shows "1/" followed by the stored count, for
		// example "1/4".
		groupText.setText("1" + "/" + group);

		// Plan 1 is used when none was stored. exercises must hold at least one instruction,
		// because index 0 is read straight away.
		int planId = prefs.getInt("planid", 1);
		exercises = planDatabase.getInstructions(planId);

		playRawVideo(((Instruction) exercises.get(exerciseIndex)).getVideo());

		// 播放開始音效
		try {
			MediaPlayer player = new MediaPlayer();
			AssetFileDescriptor fileDescriptor = this.getAssets().openFd(
					"audio/ready.mp3");
			player.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			fileDescriptor.close();
			player.setOnCompletionListener(releaseOnCompletion);
			player.prepare();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

		instructionText.setText(((Instruction) exercises.get(exerciseIndex))
				.getDescription());

		videoView.setOnTouchListener(new PlayTouchListener(this));

		// Uses integer arithmetic: 3 minutes gives 3 * 60 / 30 = 6, and 5 minutes gives 10. The
		// count is passed to PlayCompletionListener.
		int playTotal = duration * 60 / 30;

		videoView.setOnCompletionListener(new PlayCompletionListener(this, playTotal));
		playButton.setOnClickListener(new PlayStartClickListener(this));
		
		MyApp.getInstance().resumeAd(prefs);
	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.FIRST, 1, "參數設置").setIcon(R.drawable.set);
		menu.add(Menu.NONE, Menu.FIRST + 1, 2, "相關應用").setIcon(R.drawable.box_add);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == Menu.FIRST){
			Intent intent = new Intent(this,SettingActivity.class);
			startActivity(intent);
		}else if(item.getItemId() == Menu.FIRST + 1){
			Intent intent = new Intent(this,WebActivity.class);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		MyApp.getInstance().resumeAd(prefs);
		// Reverses onStop: the play button that onStop showed is hidden again, and the video
		// restarts.
		playButton.setVisibility(View.GONE);
		if (videoView != null) {
			videoView.start();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		MyApp.getInstance().hideAd();
		pauseVideo();
	}

	
}
