package com.samsung.fitness.update;

import android.util.Xml;

import com.samsung.fitness.model.UpdateInfo;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 *
 * 这类是 解析xml文件的
 *
 */
public final class UpdateParser {

	/***
	 * 解析ＵＲＬＸＭＬ
	 *
	 * @param result 网络上给的数据流
	 * @return 将要升级的apkinfo
	 */
	public static UpdateInfo parseUpdateInfo(final InputStream result) {
		try {
			// 生成与平台无关的xml解析器
			final XmlPullParser parser = Xml.newPullParser();
			// 生成更新文件的实体
			final UpdateInfo info = new UpdateInfo();
			// 在根据流读进来的数据，利用utf-8进行解码
			parser.setInput(result, "utf-8");
			// 查看当前是xml发生的哪一个事件
			int evtType = parser.getEventType();
			while (evtType != XmlPullParser.END_DOCUMENT) {
				switch (evtType) {
				case XmlPullParser.START_TAG:
					if ("version".equals(parser.getName())) {
						info.setVersion(parser.nextText());
					} else if ("description".equals(parser.getName())) {
						info.setDescription(parser.nextText());
					} else if ("apkurl".equals(parser.getName())) {
						info.setApkUrl(parser.nextText());
					} else if ("adurl".equals(parser.getName())) {
						info.setAdUrl(parser.nextText());
					} else if ("ad".equals(parser.getName())) {
						info.setAd(parser.nextText());
					}
					break;
				default:
					break;
				}
				// 把指针指到下一个事件
				evtType = parser.next();
			}
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
