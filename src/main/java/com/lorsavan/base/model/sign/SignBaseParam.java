/*
 * Each new instance gets a fresh uid from DataUtils.getUuid() and a timestamp in whole seconds
 * since the epoch. platType and sign stay null until a caller sets them, and the setters can
 * replace any of the four fields.
 */
package com.lorsavan.base.model.sign;

import com.lorsavan.base.utils.DataUtils;

/**
 *签名基本参数,需要签名的对象,需要继承该类
 */
public class SignBaseParam {

	private String uid;

	private Integer platType;

	private String timestamp;

	private String sign;

	public SignBaseParam() {
		this.uid = DataUtils.getUuid();
		// Integer division truncates the milliseconds, so 12999 ms gives "12".
		this.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
	}

	public String getUid() {
		return uid;
	}

	public Integer getPlatType() {
		return platType;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setPlatType(Integer platType) {
		this.platType = platType;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
