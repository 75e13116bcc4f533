package esac.archive.absi.modules.common.resultbean;

import esac.archive.absi.interfaces.common.resultbean.IResultBean;
import esac.archive.absi.interfaces.common.resultbean.IResultBeanItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A result bean over a list of items, read in the order they were added.
 */
public class ResultBean implements IResultBean, Serializable {

	private static final long serialVersionUID = 7514986123386307914L;

	private List items = new ArrayList();

	/** Index of the next item to read. */
	private int next;

	/**
	 * Adds an item after the others.
	 */
	public void addItem(IResultBeanItem item) {
		items.add(item);
	}

	/**
	 * @return true while an item remains to be read.
	 */
	public boolean hasNextItem() {
		return next < items.size();
	}

	/**
	 * @return the next item.
	 */
	public IResultBeanItem nextItem() {
		// This advances the index. Past the last item, get throws IndexOutOfBoundsException, so
		// check hasNextItem first; there is no reset, so the bean reads once.
		return (IResultBeanItem) items.get(next++);
	}
}
