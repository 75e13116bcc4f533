package esac.archive.absi.modules.common.resultbean;

import esac.archive.absi.interfaces.common.resultbean.IResultBeanItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A result item that keeps its values by attribute name and may hang from a parent item.
 */
public class ResultBeanItem implements IResultBeanItem, Serializable {

	private static final long serialVersionUID = -6150436402369584338L;

	/** Values by attribute name; a null value is kept. */
	private Map attributes = new HashMap();

	/**
	 * The parent is a reference that is serialized with the item, so the whole parent chain
	 * travels together.
	 */
	private ResultBeanItem parent;

	/**
	 * @return the value kept under the name, or null.
	 */
	public Object getAttribute(String name) {
		// Null means either that no such attribute exists or that one was kept as null; the two
		// cannot be told apart here.
		return attributes.get(name);
	}

	/**
	 * Keeps the value under the name, replacing any earlier one.
	 */
	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	/**
	 * @return the parent item, or null.
	 */
	public ResultBeanItem getParent() {
		return parent;
	}

	/**
	 * Sets the parent item.
	 */
	public void setParent(ResultBeanItem parent) {
		this.parent = parent;
	}
}
