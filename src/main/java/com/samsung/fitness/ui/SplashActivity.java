/*
 * Startup screen that copies the database file from the assets into the app's data directory, sets
 * the "isShowAd" flag in the "config" preferences to true, and then starts MainActivity. The file
 * name and the package directory both come from string resources.
 */
package com.samsung.fitness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import com.Fitness.position.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SplashActivity extends Activity {

	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		MyApp.getInstance().addActivity(this);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// database作業 複製 DB 檔案到手機裝置 開始↓
		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			String dbname = this.getResources()
					.getString(com.Fitness.position.R.string.dbname);

			myInput = this.getAssets().open(dbname);
			String outFileName = "//data//data//"
					+ this.getResources().getString(R.string.packagename)
					+ "//" + dbname;

			File f = new File(outFileName);

			// FileOutputStream creates or truncates the file, so each launch replaces the stored
			// database with the asset copy.
			myOutput = new FileOutputStream(f);

			byte[] buffer = new byte[1024];
			int length;
			// Copies the asset in 1024-byte chunks until read returns -1 at the end of the asset.
			while ((length = myInput.read(buffer)) != -1) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.close();
			myInput.close();

		} catch (Exception e) {
			// A failed copy is only printed; the preferences step and the start of MainActivity
			// still run.
			e.printStackTrace();
		} finally {
			// After a failure, the streams opened so far are closed here.
			try {
				if (myOutput != null) {
					myOutput.close();
				}
				if (myInput != null) {
					myInput.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// database作業 複製 DB 檔案到手機裝置 結束↓

		// 預先設定SharedPreferences
		prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("isShowAd", true);
		editor.commit();
		

		startActivity(new Intent(this, MainActivity.class));
	}
}
