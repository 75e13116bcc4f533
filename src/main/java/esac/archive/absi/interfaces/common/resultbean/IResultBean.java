package esac.archive.absi.interfaces.common.resultbean;

/**
 * The items returned by an archive query, read one after the other.
 */
public interface IResultBean {

	/**
	 * @return true while an item remains to be read.
	 */
	public boolean hasNextItem();

	/**
	 * @return the next item.
	 */
	public IResultBeanItem nextItem();
}
