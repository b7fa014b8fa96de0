/*
 * Singleton that reports a newly registered account by starting AccountRegisterTask on a fresh
 * thread, so the caller returns at once.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

public class AccountBiz {
	private static AccountBiz _instance = new AccountBiz();

	public static AccountBiz getInstance() {
		return _instance;
	}

	private AccountBiz() {
	}

	/**
	 * 新账号注册：在子线程中上报各投放平台
	 */
	public void onAccountRegister(String uid) {
		new Thread(new AccountRegisterTask(this, uid)).start();
	}
}
