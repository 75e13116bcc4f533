package esac.archive.absi.modules.common.retrievalbean;

import java.io.Serializable;
import java.util.List;

/**
 * The items to retrieve from the archive.
 */
public class RetrievalBean implements Serializable {

	private static final long serialVersionUID = 1437032461563826245L;

	/**
	 * This is null until set; the list is kept as given, so later changes by the caller show
	 * through.
	 */
	private List items;

	/**
	 * @return the items to retrieve.
	 */
	public List getItems() {
		return items;
	}

	/**
	 * Sets the items to retrieve.
	 */
	public void setItems(List items) {
		this.items = items;
	}
}
