/*
 * Names the two columns of the instrument table as EAttribute values, such as
 * instrument.instrument_mode.
 */
package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * The instrument entity of the archive model.
 */
public class EInstrument implements Serializable
{
	private static final long serialVersionUID = 2914663390815276412L;

	public final EAttribute INSTRUMENT_NAME = new EAttribute("instrument", "instrument_name");
	public final EAttribute INSTRUMENT_MODE = new EAttribute("instrument", "instrument_mode");
}
