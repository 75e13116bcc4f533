package esac.archive.absi.modules.cl.shoppingbasket;

import esac.archive.absi.interfaces.common.resultbean.IResultBean;
import esac.archive.absi.interfaces.common.resultbean.IResultBeanItem;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.commons.collections.keyvalue.MultiKey;

public class ShoppingBasket {

	/**
	 * Keys are MultiKey(type, itemID), or MultiKey(type, itemID, item) for the items of a result
	 * bean; values the items; Hashtable rejects a null item.
	 */
	private Hashtable hashShoppingList;

	public ShoppingBasket() {
		hashShoppingList = new Hashtable();
	}

	/**
	 * Adds a item to the shopping basket.
	 * @param type
	 *            product type.
	 * @param itemID
	 *            item id.
	 * @param item
	 *            item.
	 */
	public void addItem(String type, Integer itemID, IResultBeanItem item) {
		// First add wins: a second add with the same type and itemID keeps the earlier item.
		if (!hashShoppingList.containsKey(getKey(type, itemID))) {
			hashShoppingList.put(getKey(type, itemID), item);
		}
	}

	/**
	 * Removes a item, or the items of a result bean, from the shopping basket.
	 * @param type 
	 *            product type. 
	 * @param itemID 
	 *            item id.
	 */
	public void removeItem(String type, Integer itemID) {
		hashShoppingList.remove(getKey(type, itemID));
		// The items that addItems stored under the same type and itemID go too.
		MultiKey removed = getKey(type, itemID);
		Iterator keys = hashShoppingList.keySet().iterator();
		while (keys.hasNext()) {
			MultiKey key = (MultiKey) keys.next();
			if (removed.equals(getKey((String) key.getKey(0), (Integer) key.getKey(1)))) {
				keys.remove();
			}
		}
	}

	/**
	 * Gets all items in the shopping basket.
	 * @return items
	 */
	@SuppressWarnings("unchecked")
	public Enumeration getResultBeanItems() {
		// Enumeration order follows the hash table, not insertion order.
		return hashShoppingList.elements();
	}

	/**
	 * Adds a list of items to the shopping basket.
	 * @param type
	 *            type
	 * @param itemID
	 *            item id.
	 * @param items
	 *            items.
	 */
	public void addItems(String type, Integer itemID, IResultBean items) {
		while (items.hasNextItem()) {
			IResultBeanItem item = items.nextItem();	
			// The item is part of the key, so every item of the bean is stored, each once.
			MultiKey key = new MultiKey(type, itemID, item);
			if (!hashShoppingList.containsKey(key)) {
				hashShoppingList.put(key, item);
			}
		}

	}

	/**
	 * Gets the number of items contained in the shopping basket.
	 * @return number of items.
	 */
	public int getNumberItems() {
		return hashShoppingList.size();
	}

	/**
	 * Clears the Shopping basket.
	 */
	public void clearShoppingBasket() {
		hashShoppingList.clear();
	}

	/**
	 * TODO: Not implemented yet. Gets the total size in bytes of the
	 * shopping basket; always returns 0.
	 * 
	 * @return total size in bytes.
	 */
	public double getTotalSize() {
		return 0;
	}

	/**
	 * TODO: Not implemented yet. Gets the size of 1 item; always returns 0.
	 * @return returns the size.
	 */
	public double getItemSize(IResultBeanItem item) {
		return 0;
	}

	/**
	 * Gets a unique key based on product type and item id.
	 * @param type 
	 *            product type
	 * @param itemID 
	 *            item id
	 * @return the key.
	 */
	private MultiKey getKey(String type, Integer itemID) {
		// MultiKey compares both parts by equals, so two keys built from equal type and itemID
		// match even though each call creates a new object; a null part is accepted.
		return new MultiKey(type, itemID);
	}
}
