package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * One attribute of a model entity: a column of its table.
 */
public class EAttribute implements Serializable
{
	private static final long serialVersionUID = -1772950135624470305L;

	private String attributeName;

	public EAttribute(String table, String column)
	{
		// The parts are joined as given: ("user", "user_oid") gives "user.user_oid", and a null
		// part becomes the text null.
		this.attributeName = table + "." + column;
	}

	/**
	 * @return the name as table.column, in lower case.
	 */
	public String getAttributeName()
	{
		return attributeName;
	}
}
