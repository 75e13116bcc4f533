/*
 * Fills ShoppingBasket with plain ResultBeanItems keyed by a type string and an Integer id, and
 * checks how it counts, keeps and removes them.
 */
package esac.archive.absi.modules.cl.shoppingbasket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import esac.archive.absi.modules.common.resultbean.ResultBean;
import esac.archive.absi.modules.common.resultbean.ResultBeanItem;

import java.util.Enumeration;

import org.junit.Test;

/**
 * The shopping basket's rules: one item per type and id, the first one kept, and every item of a
 * result bean.
 */
public class ShoppingBasketTest {

	@Test
	public void keepsOneItemPerTypeAndId() {
		ShoppingBasket basket = new ShoppingBasket();
		ResultBeanItem first = new ResultBeanItem();
		basket.addItem("IMAGE", Integer.valueOf(1), first);
		// Same type and id as the first add, so it is dropped and the first item stays; SPECTRUM
		// with id 1 is a new key, giving 2.
		basket.addItem("IMAGE", Integer.valueOf(1), new ResultBeanItem());
		basket.addItem("SPECTRUM", Integer.valueOf(1), new ResultBeanItem());
		assertEquals(2, basket.getNumberItems());

		// Removal goes by type and id, leaving only the first IMAGE item.
		basket.removeItem("SPECTRUM", Integer.valueOf(1));
		Enumeration items = basket.getResultBeanItems();
		assertSame(first, items.nextElement());
		assertFalse(items.hasMoreElements());

		basket.clearShoppingBasket();
		assertEquals(0, basket.getNumberItems());
	}

	@Test
	public void addItemsKeepsEveryItemOfTheResultBeanUntilItsTypeAndIdAreRemoved() {
		ResultBean result = new ResultBean();
		result.addItem(new ResultBeanItem());
		result.addItem(new ResultBeanItem());
		ShoppingBasket basket = new ShoppingBasket();
		basket.addItem("IMAGE", Integer.valueOf(8), new ResultBeanItem());
		// addItems reads the result bean to its end, so afterwards it has no next item, and both
		// of its items join under IMAGE 7, giving 1 + 2 = 3.
		basket.addItems("IMAGE", Integer.valueOf(7), result);
		assertFalse(result.hasNextItem());
		assertEquals(3, basket.getNumberItems());

		// Removing IMAGE 7 drops both items of the result bean, leaving the IMAGE 8 item alone.
		basket.removeItem("IMAGE", Integer.valueOf(7));
		assertEquals(1, basket.getNumberItems());
	}
}
