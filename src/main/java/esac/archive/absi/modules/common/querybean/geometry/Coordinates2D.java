package esac.archive.absi.modules.common.querybean.geometry;

import java.io.Serializable;

/**
 * A position on the sky, right ascension and declination in degrees.
 */
public class Coordinates2D implements Serializable {

	private static final long serialVersionUID = 2755815623424329541L;

	private double ra;
	private double dec;

	/**
	 * Both angles are stored as given with no range check; there are no setters, so a position is
	 * fixed once built.
	 */
	public Coordinates2D(double ra, double dec) {
		this.ra = ra;
		this.dec = dec;
	}

	/**
	 * @return the right ascension in degrees.
	 */
	public double getRa() {
		return ra;
	}

	/**
	 * @return the declination in degrees.
	 */
	public double getDec() {
		return dec;
	}
}
