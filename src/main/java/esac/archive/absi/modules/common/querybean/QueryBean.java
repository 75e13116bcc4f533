package esac.archive.absi.modules.common.querybean;

import esac.archive.absi.modules.common.querybean.geometry.Coordinates2D;

import java.io.Serializable;

/**
 * A search by position: the centre on the sky and the radius around it, in degrees.
 */
public class QueryBean implements Serializable {

	private static final long serialVersionUID = -3003964208545658541L;

	/**
	 * QueryBean is passed to the remote service, so every field must stay serializable, as
	 * Coordinates2D is.
	 */
	private Coordinates2D position;
	/**
	 * This is 0 until set, and position is null until set.
	 */
	private double radius;

	/**
	 * @return the centre of the search.
	 */
	public Coordinates2D getPosition() {
		return position;
	}

	/**
	 * Sets the centre of the search.
	 */
	public void setPosition(Coordinates2D position) {
		this.position = position;
	}

	/**
	 * @return the radius of the search in degrees.
	 */
	public double getRadius() {
		return radius;
	}

	/**
	 * Sets the radius of the search in degrees.
	 */
	public void setRadius(double radius) {
		this.radius = radius;
	}
}
