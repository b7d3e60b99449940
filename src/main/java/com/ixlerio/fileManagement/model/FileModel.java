/*
 * JPA entity holding one uploaded loan file as its name, content type and raw bytes, linked to an
 * application id. The active flag marks which rows count as current, and tests read files back by
 * application id plus that flag.
 */
package com.ixlerio.fileManagement.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class FileModel {

	@Id
	@GeneratedValue
	private Long id;
	private String name;
	private String type;
	@Lob
	private byte[] pic;
	private int applicationId;
	private boolean active;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public FileModel() {
	}

	/**
	 * Sets every field but active, which keeps the Java default of false, so callers that want the
	 * row to be current must also call setActive(true).
	 */
	public FileModel(String name, String type, byte[] pic, int applicationId) {
		this.name = name;
		this.type = type;
		this.pic = pic;
		this.applicationId = applicationId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public byte[] getPic() {
		return pic;
	}

	public void setPic(byte[] pic) {
		this.pic = pic;
	}

	public void setApplicationId(int applicationId) {
		this.applicationId = applicationId;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
