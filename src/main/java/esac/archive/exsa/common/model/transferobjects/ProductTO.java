/*
 * Holds one product row as a result item whose typed accessors read and write the inherited
 * attribute store under keys named by the EXSA model. Most keys come from the product entity, but
 * the product type text uses the product-type entity's description attribute. A product hangs
 * below an ExposureTO through the item's parent slot.
 */
package esac.archive.exsa.common.model.transferobjects;

import esac.archive.absi.modules.common.resultbean.ResultBeanItem;
import esac.archive.exsa.common.umlmodel.EProduct;
import esac.archive.exsa.common.umlmodel.EProductType;
import esac.archive.exsa.common.umlmodel.EXSAModel;

import java.io.Serializable;

public class ProductTO extends ResultBeanItem implements Serializable
{
	private static final long serialVersionUID = 4628350292194344368L;
	/**
	 * Both entity fields must stay above the key fields, since initializers run in textual order
	 * and the keys dereference them.
	 */
	private EProduct product = EXSAModel.getInstance().PRODUCT;
	private EProductType productType = EXSAModel.getInstance().PRODUCT_TYPE;
	private final String PRODUCT_ID = product.PRODUCT_OID.getAttributeName();
	private final String NEW_NAME = product.NEW_NAME.getAttributeName();
	private final String OLD_NAME = product.OLD_NAME.getAttributeName();
	/**
	 * The product type is kept as the description string of the product-type entity, not as a
	 * code, which is why setProductType takes a String.
	 */
	private final String PRODUCT_TYPE = productType.PRODUCT_TYPE_DESCRIPTION.getAttributeName();
	private final String DESCRIPTION = product.DESCRIPTION.getAttributeName();
	private final String AVAILABLE = product.AVAILABLE.getAttributeName();
	private final String POSTCARD_NEW_NAME = product.POSTCARD_NEW_NAME.getAttributeName();
	private final String POSTCARD_OLD_NAME = product.POSTCARD_OLD_NAME.getAttributeName();
	/**
	 * This key comes from the product entity's EXPOSURE_CODE attribute, not from the exposure
	 * entity's attribute used by ExposureTO. A product therefore carries its exposure code as its
	 * own value, besides any parent link.
	 */
	private final String EXPOSURE_CODE = product.EXPOSURE_CODE.getAttributeName();

	public void setProductId(Integer productId)
	{
		super.setAttribute(PRODUCT_ID, productId);
	}
	
	public void setNewName(String newName)
	{
		super.setAttribute(NEW_NAME, newName);
	}
	
	public void setOldName(String oldName)
	{
		super.setAttribute(OLD_NAME, oldName);
	}

	public void setProductType(String productType)
	{
		super.setAttribute(PRODUCT_TYPE, productType);
	}
	
	public void setDescription(String description)
	{
		super.setAttribute(DESCRIPTION, description);
	}
	
	public void setPostcardNewName(String postcardNewName)
	{
		super.setAttribute(POSTCARD_NEW_NAME, postcardNewName);
	}
	
	public void setPostcardOldName(String postcardOldName)
	{
		super.setAttribute(POSTCARD_OLD_NAME, postcardOldName);
	}
	
	public void setAvailable(Boolean available)
	{
		super.setAttribute(AVAILABLE, available);
	}
	
	/**
	 * Getters cast the stored value to the declared type; null passes through, and a mismatched
	 * type throws ClassCastException.
	 */
	public Integer getProductId()
	{
		return (Integer) super.getAttribute(PRODUCT_ID);
	}

	public String getProductType()
	{
		return (String) super.getAttribute(PRODUCT_TYPE);
	}

	public String getDescription()
	{
		return (String) super.getAttribute(DESCRIPTION);
	}

	public String getNewName()
	{
		return (String) super.getAttribute(NEW_NAME);
	}

	public String getOldName()
	{
		return (String) super.getAttribute(OLD_NAME);
	}
	
	public String getPostcardNewName()
	{
		return (String) super.getAttribute(POSTCARD_NEW_NAME);
	}
	
	public String getPostcardOldName()
	{
		return (String) super.getAttribute(POSTCARD_OLD_NAME);
	}
	
	public Boolean getAvailable()
	{
		return (Boolean) super.getAttribute(AVAILABLE);		
	}
	
	public void setExposureCode(Integer exposureCode)
	{
		super.setAttribute(EXPOSURE_CODE, exposureCode);
	}
	
	public Integer getExposureCode()
	{
		return (Integer) super.getAttribute(EXPOSURE_CODE);
	}

	public void setExposure(ExposureTO exposureTO)
	{
		super.setParent(exposureTO);
	}

	/**
	 * Returns null while no parent is set; otherwise it returns the parent cast to ExposureTO.
	 */
	public ExposureTO getExposure()
	{
		if (super.getParent() == null)
			return null;

		return (ExposureTO) super.getParent();
	}
	
}
