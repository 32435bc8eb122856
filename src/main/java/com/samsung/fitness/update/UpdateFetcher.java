package com.samsung.fitness.update;

import android.content.Context;

import com.Fitness.position.R;
import com.samsung.fitness.model.UpdateInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

//这个类是提取并且解析数据的
public final class UpdateFetcher {
	private Context context;

	public UpdateFetcher(Context pContext) {
		this.context = pContext;
	}

	/**
	 *
	 *
	 * @return 需要升级的apk信息
	 * @throws IOException
	 */
	public UpdateInfo fetchUpdateInfo() throws IOException {
		//这个是在xml文件中的string文件
		String strurl = context.getResources().getString(R.string.updateurl);
		URL url = new URL(strurl);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(2000);
		conn.setReadTimeout(1000);

		InputStream result = null;
		try {
			result = conn.getInputStream();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		try {
			return UpdateParser.parseUpdateInfo(result);
		} finally {
			// The parsed feed is kept; the stream and the socket are let go.
			if (result != null) {
				result.close();
			}
			conn.disconnect();
		}
	}
}
