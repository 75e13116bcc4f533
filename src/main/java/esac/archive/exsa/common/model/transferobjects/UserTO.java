/*
 * Holds one user's account and contact details as a result item. Every getter and setter reads or
 * writes the inherited attribute store under a key taken from the user entity of the EXSA model.
 * All values are Strings apart from the Integer user id, and this item has no parent accessors.
 */
package esac.archive.exsa.common.model.transferobjects;

import esac.archive.absi.modules.common.resultbean.ResultBeanItem;
import esac.archive.exsa.common.umlmodel.EUser;
import esac.archive.exsa.common.umlmodel.EXSAModel;

import java.io.Serializable;

public class UserTO extends ResultBeanItem implements Serializable
{

    private static final long serialVersionUID = 3826703755065561885L;
	
	/**
	 * The user entity must be assigned before the key fields, because they are initialized in
	 * textual order and each one reads it.
	 */
	private EUser user = EXSAModel.getInstance().USER;    
    
	/**
	 * Keys are resolved once per instance at construction from the model's attribute names.
	 */
	private final String USER_ID = user.USER_OID.getAttributeName();
	private final String USER_NAME = user.USER_NAME.getAttributeName();
	private final String PASSWORD = user.PASSWORD.getAttributeName();
	private final String NAME = user.NAME.getAttributeName();
	private final String SURNAME = user.SURNAME.getAttributeName();
	private final String INSTITUTE = user.INSTITUTE.getAttributeName();
	private final String ADDRESS1 = user.ADDRESS1.getAttributeName();
	private final String ADDRESS2 = user.ADDRESS2.getAttributeName();
	private final String TOWN = user.TOWN.getAttributeName();
	private final String STATE = user.STATE.getAttributeName();
	private final String ZIP_CODE = user.ZIP_CODE.getAttributeName();
	private final String COUNTRY = user.COUNTRY.getAttributeName();
	private final String EMAIL = user.EMAIL.getAttributeName();
	private final String PHONE_NUMBER = user.PHONE_NUMBER.getAttributeName();
	private final String FAX = user.FAX.getAttributeName();

	/**
	 * The id is cast to Integer; a null value passes through, and another numeric type stored
	 * under this key throws ClassCastException.
	 */
	public Integer getUserId()
	{
		return (Integer) super.getAttribute(USER_ID);
	}

	public void setUserId(Integer userId)
	{
		super.setAttribute(USER_ID, userId);
	}

	public String getUserName()
	{
		return (String) super.getAttribute(USER_NAME);
	}

	public void setUserName(String userName)
	{
		super.setAttribute(USER_NAME, userName);
	}
    
    public String getPassword()
    {
    	return (String) super.getAttribute(PASSWORD);
    }

    public void setPassword(String password)
    {
    	super.setAttribute(PASSWORD, password);
    }
	
	/**
	 * Name, surname and user name are three separate keys, so setting one never fills the others.
	 */
	public String getName()
	{
		return (String) super.getAttribute(NAME);
	}

	public void setName(String name)
	{
		super.setAttribute(NAME, name);
	}

	public String getSurname()
	{
		return (String) super.getAttribute(SURNAME);
	}

	public void setSurname(String surname)
	{
		super.setAttribute(SURNAME, surname);
	}

	public String getInstitute()
	{
		return (String) super.getAttribute(INSTITUTE);
	}

	public void setInstitute(String institute)
	{
		super.setAttribute(INSTITUTE, institute);
	}
	
	/**
	 * The two address lines use distinct keys and are read back independently; neither is combined
	 * with town, state or zip code here.
	 */
	public String getAddress1()
	{
		return (String) super.getAttribute(ADDRESS1);
	}

	public void setAddress1(String address1)
	{
		super.setAttribute(ADDRESS1, address1);
	}

	
	public String getAddress2()
	{
		return (String) super.getAttribute(ADDRESS2);
	}

	public void setAddress2(String address2)
	{
		super.setAttribute(ADDRESS2, address2);
	}

    public String getTown()
    {
    	return (String) super.getAttribute(TOWN);
    }

    public void setTown(String town)
    {
    	super.setAttribute(TOWN, town);
    }
	
	public String getCountry()
	{
		return (String) super.getAttribute(COUNTRY);
	}

	public void setCountry(String country)
	{
		super.setAttribute(COUNTRY, country);
	}

	public String getState()
	{
		return (String) super.getAttribute(STATE);
	}

	public void setState(String state)
	{
		super.setAttribute(STATE, state);
	}

    /**
     * Zip code, phone number and fax are Strings, so this class never parses them as numbers and
     * leading zeros or separators are not lost to conversion.
     */
    public String getZipCode()
    {
    	return (String) super.getAttribute(ZIP_CODE);
    }

    public void setZipCode(String zipCode)
    {
    	super.setAttribute(ZIP_CODE, zipCode);
    }

    public String getEmail()
    {
    	return (String) super.getAttribute(EMAIL);
    }

    public void setEmail(String email)
    {
    	super.setAttribute(EMAIL, email);
    }

    public String getPhoneNumber()
    {
    	return (String) super.getAttribute(PHONE_NUMBER);
    }

    public void setPhoneNumber(String phoneNumber)
    {
    	super.setAttribute(PHONE_NUMBER, phoneNumber);
    }

    public String getFax()
    {
    	return (String) super.getAttribute(FAX);
    }

    /**
     * Like every setter here, this stores the value under its key without any checking of its own.
     */
    public void setFax(String fax)
    {
    	super.setAttribute(FAX, fax);
    }
}
