package com.obtalor.gamecenter.sdk.offline.biz;

class MailListTask implements Runnable {
	final MailBiz mailBiz;
	private final String token;

	MailListTask(MailBiz accountBiz, String token) {

		this.mailBiz = accountBiz;
		this.token = token;
	}

	public void run() {
		MailBiz.getInstance().getMailList(token);
	}
}
