/*
 * Names the columns of the product table as EAttribute values, each reading table.column, such as
 * product.new_name.
 */
package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * The product entity of the archive model.
 */
public class EProduct implements Serializable
{
	private static final long serialVersionUID = 8837925504134658217L;

	public final EAttribute PRODUCT_OID = new EAttribute("product", "product_oid");
	public final EAttribute NEW_NAME = new EAttribute("product", "new_name");
	public final EAttribute OLD_NAME = new EAttribute("product", "old_name");
	public final EAttribute DESCRIPTION = new EAttribute("product", "description");
	public final EAttribute AVAILABLE = new EAttribute("product", "available");
	public final EAttribute POSTCARD_NEW_NAME = new EAttribute("product", "postcard_new_name");
	public final EAttribute POSTCARD_OLD_NAME = new EAttribute("product", "postcard_old_name");
	/**
	 * Same column name as in EExposure, but this attribute reads product.exposure_code, so the two
	 * never collide.
	 */
	public final EAttribute EXPOSURE_CODE = new EAttribute("product", "exposure_code");
}
