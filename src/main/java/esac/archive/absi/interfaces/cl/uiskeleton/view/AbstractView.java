/*
 * Base docking view whose content component is built by subclasses through initViewComponent, and
 * which keeps its own list of observers. Three constructors build and install the component at
 * once. The one taking title then main object does not, leaving that step to the subclass. rePaint
 * replaces the installed component with a freshly built one. Observers are kept in attach order
 * and told on demand through doNotify.
 */
package esac.archive.absi.interfaces.cl.uiskeleton.view;

import esac.archive.absi.interfaces.cl.uiskeleton.controller.IUIArchive;
import esac.archive.absi.interfaces.cl.uiskeleton.view.components.Observable;
import esac.archive.absi.interfaces.cl.uiskeleton.view.components.Observer;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

import net.infonode.docking.View;

public abstract class AbstractView extends View implements Observable {

	private IUIArchive mainObject;
	protected Component viewComponent;
	private List observers;

	// Constructors

	public AbstractView(String title) {
		super(title, null, null);
		// Runs from the superclass constructor, so an implementation cannot yet see the subclass's
		// own initialized fields.
		viewComponent = initViewComponent();
		super.setComponent(viewComponent);
	}

	public AbstractView(final String title, Icon icon) {
		super(title, icon, null);
		viewComponent = initViewComponent();
		super.setComponent(viewComponent);
	}

	public AbstractView(IUIArchive mainObject, String title) {
		super(title, null, null);
		setMainObject(mainObject);
		viewComponent = initViewComponent();
		super.setComponent(viewComponent);
	}

	public AbstractView(String title, IUIArchive mainObject) {
		super(title, null, null);
		// No component is built here, so the subclass must install one after setting up its own
		// state.
		setMainObject(mainObject);
	}

	public abstract Component initViewComponent();

	// Methods

	public JFrame getParentFrame() {
		// Without a main object there is no frame, so callers get null.
		if (getMainObject() == null)
			return null;
		else
			return getMainObject().getAssociatedFrame();
	}

	// Getters & Setters
	public void setMainObject(IUIArchive mainObject) {
		this.mainObject = mainObject;
	}

	public IUIArchive getMainObject() {
		return mainObject;
	}

	// Implement Observable
	public void attach(Observer observer) {
		// The list is created on first attach, so doNotify and detach must handle a null list.
		if (observers == null)
			observers = new ArrayList();
		observers.add(observer);
	}

	public void detach(Observer observer) {
		// Only one occurrence is removed; an observer attached twice stays attached after a single
		// detach.
		if (observers != null && observers.contains(observer)) {
			observers.remove(observer);
		}
	}

	public void doNotify() {
		if (observers == null)
			return;
		Iterator it = observers.iterator();
		for (; it.hasNext();) {
			Observer observer = (Observer) it.next();
			// Observers are called in attach order, each receiving this view.
			observer.update(this);

		}
	}

	public void rePaint() {
		// Each call builds a new component through initViewComponent rather than reusing the old
		// one.
		super.remove(super.getComponent());
		super.setComponent(initViewComponent());
	}

}
