/*
 * Fetches the mail list for a token and passes it to the Unity game. requestMailList starts
 * MailListTask on its own thread, and getMailList does the blocking POST and sends the result.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

import com.obtalor.gamecenter.sdk.offline.config.URLConfig;
import com.obtalor.gamecenter.sdk.offline.net.PlanNet;
import com.obtalor.gamecenter.sdk.offline.utils.Log;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.util.Collections;

public class MailBiz {
	private static MailBiz _instance = new MailBiz();

	public static MailBiz getInstance() {
		return _instance;
	}

	private MailBiz() {
	}

	/**
	 * 游戏调用：在子线程中获取邮件列表
	 */
	public void requestMailList(String token) {
		new Thread(new MailListTask(this, token)).start();
	}

	/**
	 * 获取token对应的邮件列表，交给游戏(GameCenter.OnMailList)
	 */
	public void getMailList(String token) {
		String answer = PlanNet.post(URLConfig.URL_GET_MAIL_LIST, Collections.singletonMap("token", token));
		try {
			// Only the data array is forwarded, as a JSON string. A failed request, or an answer
			// without data, is just logged and the game gets no message.
			String list = new JSONObject(answer).getJSONArray("data").toString();
			UnityPlayer.UnitySendMessage("GameCenter", "OnMailList", list);
		} catch (Exception e) {
			Log.i("MailBiz", "getMailList " + e);
		}
	}
}
