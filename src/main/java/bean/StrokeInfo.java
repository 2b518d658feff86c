/*
 * Holds one stroke's ink samples in arrival order, tagged with a random UUID fixed when the object
 * is built.
 */
package bean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StrokeInfo {
	public UUID getId() {
		return id;
	}

	private List<InkInfo> inkList = new ArrayList<InkInfo>();
	private UUID id = UUID.randomUUID();
	
	public void addInk(InkInfo inkInfo) {
		inkList.add(inkInfo);
	}
	
	public List<InkInfo> getInkList() {
		return inkList;
	}

	/**
	 * Later addInk calls append to the list passed in here.
	 */
	public void setInkList(List<InkInfo> inkList) {
		this.inkList = inkList;
	}
}
