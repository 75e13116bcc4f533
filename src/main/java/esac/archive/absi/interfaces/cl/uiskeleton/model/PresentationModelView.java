/*
 * Wraps a bean in a JGoodies presentation model and keeps a validation result model in step with
 * it. The constructor stores the validator, creates the result model, registers one listener, then
 * validates once, so a result exists before any change happens. That listener hears both property
 * changes on the current bean and replacement of the bean itself, and each event re-runs the
 * validator on whatever bean is current. The validator and result model must both be set before
 * updateValidationResult first runs.
 */
package esac.archive.absi.interfaces.cl.uiskeleton.model;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.Model;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import esac.archive.absi.interfaces.cl.uiskeleton.validator.ViewValidator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class PresentationModelView extends PresentationModel {

	private static final long serialVersionUID = 2409409726267352616L;

	// Validation
	private final ValidationResultModel validationResultModel;
	private ViewValidator viewValidator;

	public PresentationModelView(Model modelView, ViewValidator viewValidator) {
		super(modelView); // Bean
		// Must precede updateValidationResult in this constructor, which calls validate on this
		// validator.
		setViewValidator(viewValidator);
		validationResultModel = new DefaultValidationResultModel();
		initEventHandling();
		updateValidationResult();
	}

	public ValidationResultModel getValidationResultModel() {
		return validationResultModel;
	}

	private void initEventHandling() {
		PropertyChangeListener handler = new ValidationUpdateHandler();
		// The same handler serves both sources, so any event leads to one full revalidation of the
		// bean.
		addBeanPropertyChangeListener(handler); // Any change in model
		// properties
		getBeanChannel().addValueChangeListener(handler); // Any change in
		// model bound bean
		// properties
	}

	private void updateValidationResult() {
		Model modelView = (Model) getBean();
		// Validates the bean held now, which after a bean-channel change is no longer the one
		// given to the constructor.
		ValidationResult result = getViewValidator().validate(modelView);
		validationResultModel.setResult(result);
	}

	// Inner Class **************************************************

	/**
	 * Listens for changes in the model and updates accordingly.
	 */
	private final class ValidationUpdateHandler implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent evt) {
			updateValidationResult();
		}
	}

	// Getters & Setters

	public ViewValidator getViewValidator() {
		return viewValidator;
	}

	/**
	 * A new validator is used from the next change event on; the stored result is not recomputed
	 * here.
	 */
	public void setViewValidator(ViewValidator viewValidator) {
		this.viewValidator = viewValidator;
	}
}
