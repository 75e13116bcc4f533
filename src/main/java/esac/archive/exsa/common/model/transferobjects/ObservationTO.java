/*
 * A result item for an observation row; like GroupTO, it adds no members to ResultBeanItem beyond
 * its own type.
 */
package esac.archive.exsa.common.model.transferobjects;

import esac.archive.absi.modules.common.resultbean.ResultBeanItem;

import java.io.Serializable;

/**
 * Transfer object for an observation row.
 */
public class ObservationTO extends ResultBeanItem implements Serializable
{
	private static final long serialVersionUID = 133777744285451729L;
}
