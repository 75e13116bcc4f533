package esac.archive.absi.interfaces.cl.uiskeleton.validator;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.validation.ValidationResult;

/**
 * Validates the bean model behind a view.
 */
public interface ViewValidator {

	/**
	 * @param model the bean to validate.
	 * @return the errors and warnings found, empty when the bean is valid.
	 */
	public ValidationResult validate(Model model);
}
