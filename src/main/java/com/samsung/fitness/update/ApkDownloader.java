package com.samsung.fitness.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.samsung.fitness.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloader implements Runnable {
	UpdateChecker checker;
	private Context context;
	private String url;
	private String apkPath;

	public ApkDownloader(UpdateChecker pChecker, String pUrl, String pApkPath,
			Context pContext) {
		checker = pChecker;
		this.url = pUrl;
		this.apkPath = pApkPath;
		this.context = pContext;
	}

	public void run() {
		HttpURLConnection conn = null;
		try {
			int total = 0;
			final ProgressDialog dialog = checker.progressDialog;
			// 通过http中get方式下载.apk文件
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5000);
			File apkFile = null;
			if (conn.getResponseCode() == 200) {
				dialog.setMax(conn.getContentLength());
				apkFile = new File(apkPath);
				// Both streams are closed even when the read or the write fails.
				try (InputStream is = conn.getInputStream();
						FileOutputStream fos = new FileOutputStream(apkFile)) {
					byte[] buffer = new byte[1024];
					int len;
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
						total += len;
						dialog.setProgress(total);
					}
					fos.flush();
				}
				// The installer reads the file from this app's private folder.
				apkFile.setReadable(true, false);
			}
			checker.progressDialog.dismiss();// 结束掉进度条对话框进入安装环节
			// 开始安装；下载失败时文件为null，会进入异常处理
			context.startActivity(buildInstallIntent(apkFile));
		} catch (Exception e) {
			e.printStackTrace();
			// Toast只能在主线程中显示
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, "下载文件失败", Toast.LENGTH_LONG).show();
				}
			});
			checker.progressDialog.dismiss();
			context.startActivity(new Intent(context, MainActivity.class));
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 *
	 *
	 * 生成用于安装的Intent
	 */
	private static Intent buildInstallIntent(final File apkFile) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		return intent;
	}
}
