package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * The product type entity of the archive model.
 */
public class EProductType implements Serializable
{
	private static final long serialVersionUID = 3390561672860140513L;

	/**
	 * The key keeps the underscore: "product_type.product_type_description".
	 */
	public final EAttribute PRODUCT_TYPE_DESCRIPTION = new EAttribute("product_type", "product_type_description");
}
