package com.samsung.fitness.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.samsung.fitness.model.UpdateInfo;

/**
 * 更新.
 * 
 */
public final class UpdateChecker {
	private UpdateInfo updateInfo;
	ProgressDialog progressDialog;

	/***
	 * 返回应用程序中的版本号，让服务器比较
	 * 
	 * @param context
	 *            获取包管理器
	 * @return 程序的version
	 */
	public static String getVersionName(final Context context) {
		final PackageManager packageManager = context.getPackageManager();
		String returnMess = "Version";
		try {
			final PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			returnMess = packageInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return returnMess;
	}

	/***
	 * 弹出提示更新的框
	 * 
	 * @param context
	 *            运行java环境
	 * @param preferences
	 *            用户首选项
	 */
	public void showUpdateDialog(final Context context,
			final SharedPreferences preferences) {

		progressDialog = new ProgressDialog(context);
		final AlertDialog.Builder updateDialogBuilder = new AlertDialog.Builder(context);
		updateDialogBuilder.setCancelable(false); // 更新提示必须点取消按钮
		updateDialogBuilder.setMessage(updateInfo.getDescription());
		updateDialogBuilder.setTitle("更新提示"); //弹出一个信息提示框
		updateDialogBuilder.setPositiveButton("确定",
				new UpdateConfirmListener(this, preferences, context));
		updateDialogBuilder.setNegativeButton("取消", new UpdateCancelListener(this,
				context));
		final Dialog updateDialog = updateDialogBuilder.create();
		updateDialog.show();
	}

	/***
	 * 检查更新
	 * 
	 * @param versionName
	 *            版本名称
	 * @param context
	 *            用户界面环境
	 * @param preferences
	 *            用户首选项设置
	 * @return 是否需要更新
	 */
	public boolean checkUpdate(final String versionName, final Context context,
			final SharedPreferences preferences) {
		boolean update = false;
		// 从网络获取更新数据
		final UpdateFetcher fetcher = new UpdateFetcher(context);
		try {
			// 网络中的xml会更改
			updateInfo = fetcher.fetchUpdateInfo();
			//这个是用户首选项，将网上的数据读出来在本地改写
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putString("adurl", updateInfo.getAdUrl());
			// 更新本地apk路径
			editor.putString("apkurl", updateInfo.getApkUrl());
			System.out.println("ad:" + updateInfo.getAd());
			if (!"".equals(updateInfo.getAd())) {
				editor.putInt("ad", Integer.parseInt(updateInfo.getAd()));
			} else {
				editor.putInt("ad", 0);
			}
			editor.commit();
			// 与本地版本进行比较
			if (!versionName.equals(updateInfo.getVersion())) {
				update = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return update;
	}
}
