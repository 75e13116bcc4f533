/*
 * Names the columns of the exposure table as EAttribute values, each reading table.column through
 * getAttributeName. The fields are final instance fields, so every EExposure object builds its own
 * set.
 */
package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * The exposure entity of the archive model.
 */
public class EExposure implements Serializable
{
	private static final long serialVersionUID = 6004871187431902177L;

	/**
	 * The table prefix keeps equal column names apart: this one reads exposure.exposure_code,
	 * while the EXPOSURE_CODE of EProduct reads product.exposure_code.
	 */
	public final EAttribute EXPOSURE_OID = new EAttribute("exposure", "exposure_oid");
	public final EAttribute EXPOSURE_CODE = new EAttribute("exposure", "exposure_code");
	/**
	 * Reads exposure.ra; DEC below reads exposure.dec.
	 */
	public final EAttribute RA = new EAttribute("exposure", "ra");
	public final EAttribute DEC = new EAttribute("exposure", "dec");
	public final EAttribute EPOCH = new EAttribute("exposure", "epoch");
	public final EAttribute LII = new EAttribute("exposure", "lii");
	public final EAttribute BII = new EAttribute("exposure", "bii");
	public final EAttribute START_DATE = new EAttribute("exposure", "start_date");
	public final EAttribute EXPOSURE_DURATION = new EAttribute("exposure", "exposure_duration");
	public final EAttribute PROCESS_DATE = new EAttribute("exposure", "process_date");
	public final EAttribute QUALITY_FLAG = new EAttribute("exposure", "quality_flag");
	public final EAttribute TARGET_NAME = new EAttribute("exposure", "target_name");
}
