package bean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StrokeInfo {
	public UUID getId() {
		return id;
	}

	private java.util.List<InkInfo> inkList = new java.util.ArrayList<InkInfo>();
	/**
	 * Each stroke gets its own random id when created.
	 */
	private java.util.UUID id = java.util.UUID.randomUUID();
	
	public void addInk(InkInfo inkInfo) {
		inkList.add(inkInfo);
	}
	
	/**
	 * Returns the live list, so changes made through it alter this stroke.
	 */
	public List<InkInfo> getInkList() {
		return inkList;
	}

	public void setInkList(List<InkInfo> inkList) {
		this.inkList = inkList;
	}
}
