package esac.archive.absi.interfaces.cl.uiskeleton.view;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.validation.ValidationResult;

import esac.archive.absi.interfaces.cl.uiskeleton.controller.IUIArchive;
import esac.archive.absi.interfaces.cl.uiskeleton.model.PresentationModelView;
import esac.archive.absi.interfaces.cl.uiskeleton.validator.ViewValidator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class AbstractValidatedView extends AbstractView {

	private PresentationModelView pmView;

	/**
	 * When the model or validator is null, no presentation model is created and validation hooks
	 * are skipped.
	 */
	public AbstractValidatedView(IUIArchive mainObject, String title, Model viewModel, ViewValidator viewValidator) {
		super(title, mainObject);
		if (viewModel != null && viewValidator != null) {
			pmView = new PresentationModelView(viewModel, viewValidator);
		}
		// The component is built before validation handling, since annotations and the first
		// display update work on fields created here.
		super.setComponent(initViewComponent());
		initValidationHandling();
	}

	public abstract void updateValidationDisplay(ValidationResult validationResult);

	public abstract void initComponentAnnotations();

	public abstract void reset();

	/**
	 * Sets up validation hooking in a generic way, so all implementations work the same.
	 * Called after all fields are constructed.
	 */
	protected void initValidationHandling() {
		// Views without a presentation model get no listeners, annotations or initial display.
		if (getPmView() == null)
			return;
		// Subscribe to changes in the validation result
		getPmView().getValidationResultModel().addPropertyChangeListener("result", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// Fires on each new result, so the display follows every revalidation.
				updateValidationDisplay((ValidationResult) evt.getNewValue());
			}
		});
		// Apply any annotations to visual components
		initComponentAnnotations();
		// Refresh view with current validation state
		updateValidationDisplay(getPmView().getValidationResultModel().getResult());
	}

	public ValidationResult doValidate() {
		// Null means validation could not run, not that it passed.
		if (getPmView() == null || getModel() == null)
			return null;
		return getPmView().getViewValidator().validate((Model) getModel());
	}

	// Getters & Setters
	public PresentationModelView getPmView() {
		return pmView;
	}

	public Object getModel() {
		return (getPmView() != null) ? getPmView().getBean() : null;
	}

	public void setPmView(PresentationModelView pmView) {
		this.pmView = pmView;
	}

	public AbstractValueModel getAttributeValue(String propertyName) {
		return (getPmView() != null) ? getPmView().getModel(propertyName) : null;
	}

	public String getStringAttributeValue(String propertyName) {
		// A missing value model or a null string gives null.
		AbstractValueModel value = getAttributeValue(propertyName);
		return (value != null && value.getString() != null) ? value.getString().trim() : null;
	}

	@Override
	public void rePaint() {
		super.rePaint();
		// As in initValidationHandling, a view without a presentation model is only rebuilt.
		if (getPmView() == null)
			return;
		// Refresh view with current validation state
		initComponentAnnotations();
		updateValidationDisplay(getPmView().getValidationResultModel().getResult());
	}

}
