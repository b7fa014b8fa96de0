/*
 * Runnable that, when run, fetches the mail list for its token through the MailBiz singleton.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

class MailListTask implements Runnable {
	final MailBiz mailBiz;
	private final String token;

	MailListTask(MailBiz mailBiz, String token) {

		this.mailBiz = mailBiz;
		this.token = token;
	}

	public void run() {
		MailBiz.getInstance().getMailList(token);
	}
}
