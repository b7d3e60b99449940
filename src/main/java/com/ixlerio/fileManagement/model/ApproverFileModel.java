/*
 * JPA entity holding one uploaded approver file as a name, a content type and the raw bytes, keyed
 * to a numeric user id. The active flag separates a user's current file from retired ones, and
 * lookups go by user id plus that flag.
 */
package com.ixlerio.fileManagement.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class ApproverFileModel {

	@Id
	@GeneratedValue
	private Long id;
	private String name;
	private String type;
	/**
	 * Lob stores the bytes in a large-object column, so the size of the file is not held to an
	 * ordinary column limit.
	 */
	@Lob
	private byte[] pic;
	private int userId;
	private boolean active;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setPic(byte[] pic) {
		this.pic = pic;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
