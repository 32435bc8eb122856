package com.samsung.fitness.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.Toast;

import com.Fitness.position.R;
import com.samsung.fitness.ui.MainActivity;

import java.io.File;

/**
 *
 * * 点击升级按钮的时候，监听在这里响应 获取数据 解析
 *
 */

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	private final SharedPreferences preferences;
	UpdateChecker checker;
	private final Context context;

	UpdateConfirmListener(UpdateChecker pChecker,
			SharedPreferences pPreferences, Context pContext) {
		checker = pChecker;
		preferences = pPreferences;
		context = pContext;
	}

	public void onClick(final DialogInterface arg0, final int arg1) {// 调用当前类去下载安装
		// 检测sdcard
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {// 判断sd卡时候可用
			// The APK goes to the app's own files, where no other app can replace it before it
			// is installed.
			final ApkDownloader apkDownloader = new ApkDownloader(checker,
					// apkurl
					preferences.getString("apkurl", context.getResources()
							.getString(R.string.apkurl)), new File(context.getFilesDir(), "new.apk").getPath(),
					context);

			// 更新弹出框
			checker.progressDialog.show();// 进入下载更新环节
			final Thread downLoadThread = new Thread(apkDownloader);// 开启新的线程准备下载升级软件
			downLoadThread.start();// 开始下载
		} else {
			Toast.makeText(context, "sd卡不可用", Toast.LENGTH_LONG).show();
			context.startActivity(new Intent(context, MainActivity.class));// 返回主界面
		}

	}
}
