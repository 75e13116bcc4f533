/*
 * A result item for a group row; it adds no members to ResultBeanItem beyond its own type.
 */
package esac.archive.exsa.common.model.transferobjects;

import esac.archive.absi.modules.common.resultbean.ResultBeanItem;

import java.io.Serializable;

/**
 * Transfer object for a group row.
 */
public class GroupTO extends ResultBeanItem implements Serializable
{
	private static final long serialVersionUID = 109525921420435450L;
}
