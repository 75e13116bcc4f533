/*
 * Opens the example archive window before each test and checks the skeleton's behaviour through
 * it: the frame layout, reopening closed views, floating windows, repainting, restoring focus on
 * dock and undock, bean validation and observer notification. Calls that change docking go through
 * onEventThread, which also waits for work queued earlier, so the assertions see finished state.
 * The teardown disposes every open window so that no test sees windows left by another.
 */
package esac.archive.absi.interfaces.cl.uiskeleton.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jgoodies.validation.ValidationResult;

import esac.archive.absi.interfaces.cl.uiskeleton.view.AbstractValidatedView;
import esac.archive.absi.interfaces.cl.uiskeleton.view.AbstractView;
import esac.archive.absi.interfaces.cl.uiskeleton.view.components.Observable;
import esac.archive.absi.interfaces.cl.uiskeleton.view.components.Observer;

import example.ArchiveUIExample;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import net.infonode.docking.DockingWindow;
import net.infonode.docking.FloatingWindow;
import net.infonode.docking.TabWindow;
import net.infonode.docking.View;
import net.infonode.docking.util.DockingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The skeleton's jobs, through the example window. Needs a display; never calls closeFrame, which
 * ends the JVM.
 */
public class AbstractUIArchiveTest {

	private ArchiveUIExample ui;
	/**
	 * The first view of the view map, which the frame test expects to be titled Login and showing.
	 */
	private View login;

	@Before
	public void openWindow() throws Exception {
		ui = new ArchiveUIExample();
		login = ui.viewMap.getView(0);
		// Passing null only waits until whatever the constructor queued on the event thread has
		// run.
		onEventThread(null);
	}

	@After
	public void closeWindows() {
		// Window.getWindows also returns floating windows, so each one made by a test is disposed
		// along with the frame.
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			windows[i].dispose();
		}
	}

	/** Runs the task on the event dispatch thread after what is queued there, and waits. */
	private static void onEventThread(final Runnable task) throws Exception {
		// invokeAndWait blocks until the runnable has run, and the queue runs in order, so every
		// event posted before it has run too; it must not be called from the event thread itself,
		// where it throws.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (task != null) {
					task.run();
				}
			}
		});
	}

	@Test
	public void frameHoldsTheBarsTheRootWindowAndTheViews() {
		BorderLayout layout = (BorderLayout) ui.getAssociatedFrame().getContentPane().getLayout();
		assertSame(ui.toolBar, layout.getLayoutComponent(BorderLayout.NORTH));
		assertSame(ui.rootWindow, layout.getLayoutComponent(BorderLayout.CENTER));
		assertSame(ui.getStatusBar(), layout.getLayoutComponent(BorderLayout.SOUTH));
		assertSame(ui.menuBar, ui.getAssociatedFrame().getJMenuBar());
		// The status bar cast below relies on getStatusBar returning a JLabel.
		assertEquals("Login", login.getTitle());
		assertTrue(login.isShowing());
	}

	@Test
	public void showViewDocksAClosedViewAgainAndIgnoresOtherTitles() throws Exception {
		DockingWindow parent = login.getWindowParent();
		// Showing a view that is already docked must leave it where it is, checked by its parent.
		ui.showView("Login");
		onEventThread(null);
		assertSame(parent, login.getWindowParent());

		onEventThread(new Runnable() {
			public void run() {
				login.close();
			}
		});
		// Closing must write the view's title followed by closed into the status bar.
		assertEquals("Login closed", ((JLabel) ui.getStatusBar()).getText());
		// A blank title and an unknown one are both expected to leave the closed view closed.
		ui.showView(" ");
		ui.showView("Unknown");
		onEventThread(null);
		assertFalse(login.isShowing());
		// The View overload must dock the closed view again without a title lookup.
		ui.showView(login);
		onEventThread(null);
		assertTrue(login.isShowing());
	}

	@Test
	public void floatingWindowOpensOnceWhileItShows() throws Exception {
		onEventThread(new Runnable() {
			public void run() {
				// With a null window a new floating window is made to hold the view.
				ui.createArchiveFloatingWindow(null, login);
			}
		});
		final FloatingWindow floating = DockingUtil.getFloatingWindowFor(login);
		assertNotNull(floating);
		assertTrue(login.isShowing());
		onEventThread(new Runnable() {
			public void run() {
				// Passing the window that still shows must not open a second one, so the lookup
				// still gives the same window.
				ui.createArchiveFloatingWindow(floating, login);
			}
		});
		assertSame(floating, DockingUtil.getFloatingWindowFor(login));
	}

	@Test
	public void rePaintViewsGivesEachViewANewComponent() throws Exception {
		Component before = login.getComponent();
		onEventThread(new Runnable() {
			public void run() {
				ui.rePaintViews();
			}
		});
		// Checked by identity: the view must hold a new component object.
		assertNotSame(before, login.getComponent());
	}

	@Test
	public void dockingAndUndockingAViewOfTheTabWindowRestoresItsFocus() throws Exception {
		// A one-element array lets the anonymous subclass count restoreFocus calls from inside the
		// inner class.
		final int[] restored = new int[1];
		final View probe = new View("Probe", null, new JLabel()) {
			public void restoreFocus() {
				restored[0]++;
				super.restoreFocus();
			}
		};
		onEventThread(new Runnable() {
			public void run() {
				((TabWindow) ui.rootWindow.getWindow()).addTab(probe);
				// Undocking must raise the count to exactly 1, one restore for the undock event.
				probe.undock(new Point(10, 10));
			}
		});
		// Docking adds two more: the listener's restore and the one noted below, giving 3.
		assertEquals(1, restored[0]);
		onEventThread(new Runnable() {
			public void run() {
				probe.dock();
			}
		});
		// InfoNode's focus manager restores the docked view's focus once itself.
		assertEquals(3, restored[0]);
	}

	@Test
	public void validatedViewFollowsEachChangeOfTheBean() {
		final List displayed = new ArrayList();
		// Records each result passed to updateValidationDisplay and then passes it on, so the
		// order of displays can be checked.
		ArchiveUIExample.LoginView view = new ArchiveUIExample.LoginView(ui) {
			public void updateValidationDisplay(ValidationResult validationResult) {
				displayed.add(validationResult);
				super.updateValidationDisplay(validationResult);
			}
		};
		ArchiveUIExample.LoginBean bean = (ArchiveUIExample.LoginBean) view.getModel();
		// Construction already validates the empty bean: user name and password both blank give 2
		// errors.
		assertEquals(2, ((ValidationResult) displayed.get(0)).getErrors().size());

		// Each bean setter validates again; with the user name set, only the blank password error
		// remains.
		bean.setUserName("ana");
		ValidationResult result = view.getPmView().getValidationResultModel().getResult();
		assertEquals("Password is blank", result.getMessagesText());
		// doValidate must give an equal result, not necessarily the same object, while the display
		// must get the very object held by the result model.
		assertEquals(result, view.doValidate());
		assertSame(result, displayed.get(1));

		bean.setPassword("secret");
		result = view.getPmView().getValidationResultModel().getResult();
		assertTrue(result.isEmpty());
		assertTrue(view.doValidate().isEmpty());
		// One display per validation: construction, user name, password.
		assertEquals(3, displayed.size());
		assertSame(result, displayed.get(2));
	}

	@Test
	public void validatedViewReadsAnUnsetValueAsNullAndRepaintsWithoutAModel() {
		ArchiveUIExample.LoginView view = new ArchiveUIExample.LoginView(ui);
		// An unset value reads as null; the next lines expect surrounding spaces to be trimmed, "
		// ana " reading ana.
		assertNull(view.getStringAttributeValue("userName"));
		((ArchiveUIExample.LoginBean) view.getModel()).setUserName(" ana ");
		assertEquals("ana", view.getStringAttributeValue("userName"));

		// Built with its last two arguments null, this view has no model; repainting must still
		// give a new component and reading a value must give null.
		AbstractValidatedView plain = new AbstractValidatedView(ui, "Plain", null, null) {
			public Component initViewComponent() {
				return new JLabel();
			}

			public void updateValidationDisplay(ValidationResult validationResult) {
			}

			public void initComponentAnnotations() {
			}

			public void reset() {
			}
		};
		Component before = plain.getComponent();
		plain.rePaint();
		assertNotSame(before, plain.getComponent());
		assertNull(plain.getStringAttributeValue("userName"));
	}

	/**
	 * Observers are notified in attach order, and a detached one is skipped: two notifies give
	 * first, second, then second alone.
	 */
	@Test
	public void viewNotifiesItsAttachedObserversOnly() {
		final AbstractView view = (AbstractView) login;
		final List notified = new ArrayList();
		Observer first = new Observer() {
			public void update(Observable observable) {
				// The subject passed to update must be the view itself.
				assertSame(view, observable);
				notified.add("first");
			}
		};
		Observer second = new Observer() {
			public void update(Observable observable) {
				notified.add("second");
			}
		};
		view.attach(first);
		view.attach(second);
		view.doNotify();
		view.detach(first);
		view.doNotify();
		assertEquals(Arrays.asList(new String[] { "first", "second", "second" }), notified);
	}
}
