/*
 * Names the columns of the user table as EAttribute values, each reading user. followed by the
 * column, such as user.user_name. The fields are final instance fields, so each EUser object holds
 * its own set.
 */
package esac.archive.exsa.common.umlmodel;

import java.io.Serializable;

/**
 * The user entity of the archive model.
 */
public class EUser implements Serializable
{
	private static final long serialVersionUID = 5262209814751038976L;

	public final EAttribute USER_OID = new EAttribute("user", "user_oid");
	public final EAttribute USER_NAME = new EAttribute("user", "user_name");
	/**
	 * Reads user.password.
	 */
	public final EAttribute PASSWORD = new EAttribute("user", "password");
	public final EAttribute NAME = new EAttribute("user", "name");
	public final EAttribute SURNAME = new EAttribute("user", "surname");
	public final EAttribute INSTITUTE = new EAttribute("user", "institute");
	/**
	 * ADDRESS1 and ADDRESS2 differ only in their column, reading user.address1 and user.address2.
	 */
	public final EAttribute ADDRESS1 = new EAttribute("user", "address1");
	public final EAttribute ADDRESS2 = new EAttribute("user", "address2");
	public final EAttribute TOWN = new EAttribute("user", "town");
	public final EAttribute STATE = new EAttribute("user", "state");
	public final EAttribute ZIP_CODE = new EAttribute("user", "zip_code");
	public final EAttribute COUNTRY = new EAttribute("user", "country");
	public final EAttribute EMAIL = new EAttribute("user", "email");
	public final EAttribute PHONE_NUMBER = new EAttribute("user", "phone_number");
	public final EAttribute FAX = new EAttribute("user", "fax");
}
