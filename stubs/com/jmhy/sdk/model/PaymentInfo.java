package com.jmhy.sdk.model;

/** Stand-in for the JM channel SDK's order: it keeps what the game puts into it. */
public class PaymentInfo {
	private int appid;
	private String appKey;
	private String amount;
	private String balance;
	private String cporderid;
	private String ext;
	private String gender;
	private String level;
	private String ordername;
	private String power;
	private String roleid;
	private String rolename;
	private String serverno;
	private String zoneName;
	private String viplevel;

	public void setAppid(int appid) {
		this.appid = appid;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAmount() {
		return amount;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getBalance() {
		return balance;
	}

	public void setCporderid(String cporderid) {
		this.cporderid = cporderid;
	}

	public String getCporderid() {
		return cporderid;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getExt() {
		return ext;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getLevel() {
		return level;
	}

	public void setOrdername(String ordername) {
		this.ordername = ordername;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setServerno(String serverno) {
		this.serverno = serverno;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public void setViplevel(String viplevel) {
		this.viplevel = viplevel;
	}

	public String getViplevel() {
		return viplevel;
	}
}
