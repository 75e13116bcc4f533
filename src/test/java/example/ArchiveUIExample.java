/*
 * A Swing window built on the AbstractUIArchive skeleton, with a single view that logs in to the
 * archive. main only constructs the instance, and the overridden hooks give the frame its size,
 * toolbar, menu and status label. They also register the view under id 0 and lay it out in a tab
 * window. The toolbar, the default layout and the close listener all rely on that id 0 and on the
 * title "Login". LoginView binds its text fields to a LoginBean and checks it with LoginValidator.
 * It then calls doLogin on a separate thread and reports the outcome through showMessage in the
 * status bar.
 */
package example;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationComponentUtils;

import esac.archive.absi.interfaces.cl.uiskeleton.controller.AbstractUIArchive;
import esac.archive.absi.interfaces.cl.uiskeleton.controller.thread.SwingWorker;
import esac.archive.absi.interfaces.cl.uiskeleton.validator.ViewValidator;
import esac.archive.absi.interfaces.cl.uiskeleton.view.AbstractValidatedView;
import esac.archive.exsa.cl.remoting.client.EXSAServiceClient;
import esac.archive.exsa.common.model.transferobjects.ModelTOFactory;
import esac.archive.exsa.common.model.transferobjects.UserTO;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import net.infonode.docking.DockingWindow;
import net.infonode.docking.DockingWindowAdapter;
import net.infonode.docking.TabWindow;
import net.infonode.docking.View;
import net.infonode.docking.util.DockingUtil;

/**
 * A short window made of the UI skeleton: one validated Login view that logs in to the archive.
 */
public class ArchiveUIExample extends AbstractUIArchive {

	public static void main(String[] args) {
		new ArchiveUIExample();
	}

	/**
	 * Gives the frame a size; the skeleton shows it as it is.
	 */
	public void configureUI() {
		getAssociatedFrame().setSize(640, 400);
	}

	/**
	 * Buttons to show the Login view again, to float it and to repaint the views.
	 */
	public JToolBar createToolBar() {
		JToolBar bar = new JToolBar();
		bar.add(new AbstractAction("Show login") {
			public void actionPerformed(ActionEvent e) {
				// Finds the view by the title "Login", which LoginView passes to its super
				// constructor.
				showView("Login");
			}
		});
		bar.add(new AbstractAction("Float login") {
			public void actionPerformed(ActionEvent e) {
				// Id 0 is where createViewMap registered the Login view.
				View view = viewMap.getView(0);
				createArchiveFloatingWindow(DockingUtil.getFloatingWindowFor(view), view);
			}
		});
		bar.add(new AbstractAction("Repaint") {
			public void actionPerformed(ActionEvent e) {
				rePaintViews();
			}
		});
		return bar;
	}

	/**
	 * File &gt; Exit.
	 */
	public JMenuBar createMenuBar() {
		JMenu file = new JMenu("File");
		file.add(new AbstractAction("Exit") {
			public void actionPerformed(ActionEvent e) {
				closeFrame();
			}
		});
		JMenuBar bar = new JMenuBar();
		bar.add(file);
		return bar;
	}

	/**
	 * A label that shows messages.
	 */
	public Component createStatusBar() {
		// A single space rather than an empty string, so the label keeps the height of a text line
		// before the first message.
		return new JLabel(" ");
	}

	/**
	 * Shows the message in the status bar.
	 */
	public void showMessage(String message) {
		((JLabel) getStatusBar()).setText(message);
	}

	/**
	 * Registers the Login view.
	 */
	public void createViewMap() {
		// Passing this lets the view reach showMessage later through getMainObject.
		viewMap.addView(0, new LoginView(this));
	}

	/**
	 * Tells in the status bar when a view is closed.
	 */
	public DockingWindowAdapter createDockingWindowAdapter() {
		return new DockingWindowAdapter() {
			public void windowClosed(DockingWindow window) {
				// Only closing views are reported; other docking windows, such as tab windows, are
				// ignored.
				if (window instanceof View) {
					showMessage(window.getTitle() + " closed");
				}
			}
		};
	}

	/**
	 * Puts the Login view into a tab window on the root window.
	 */
	public void setDefaultView(Boolean useDefault) {
		// useDefault is not read, so the layout is the same either way.
		TabWindow tab = new TabWindow(viewMap.getView(0));
		rootWindow.setWindow(tab);
		setTabListeners(tab);
	}

	/**
	 * The user name and password to log in with.
	 */
	public static class LoginBean extends Model {

		/**
		 * The property names "userName" and "password" must match the strings given to
		 * firePropertyChange and to getAttributeValue in LoginView, or the binding breaks.
		 */
		private String userName;
		private String password;

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			String old = this.userName;
			this.userName = userName;
			// The event lets the bound text field and validation follow the change;
			// PropertyChangeSupport skips it when old and new are equal and non-null.
			firePropertyChange("userName", old, userName);
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			String old = this.password;
			this.password = password;
			firePropertyChange("password", old, password);
		}
	}

	/**
	 * Reports each blank field of a LoginBean.
	 */
	public static class LoginValidator implements ViewValidator {

		/**
		 * Both checks always run, so a form with both fields blank gives two errors. isBlank
		 * counts null, empty and whitespace-only text as blank, so a fresh bean with null fields
		 * fails.
		 */
		public ValidationResult validate(Model model) {
			LoginBean bean = (LoginBean) model;
			ValidationResult result = new ValidationResult();
			if (Strings.isBlank(bean.getUserName())) {
				result.addError("User name is blank");
			}
			if (Strings.isBlank(bean.getPassword())) {
				result.addError("Password is blank");
			}
			return result;
		}
	}

	/**
	 * The Login view: user name and password bound to a LoginBean, its validation messages and a
	 * Login button.
	 */
	public static class LoginView extends AbstractValidatedView {

		private static final long serialVersionUID = 1L;

		private JTextField userName;
		private JTextField password;
		private JTextArea messages;
		private JButton loginButton;

		public LoginView(ArchiveUIExample archive) {
			super(archive, "Login", new LoginBean(), new LoginValidator());
		}

		public Component initViewComponent() {
			// The text field edits the bean's userName through a value model; false means each
			// edit is committed at once instead of only when focus is lost.
			userName = BasicComponentFactory.createTextField(getAttributeValue("userName"), false);
			// A JPasswordField bound the same way, held in a JTextField field.
			password = BasicComponentFactory.createPasswordField(getAttributeValue("password"), false);
			messages = new JTextArea();
			messages.setEditable(false);
			loginButton = new JButton("Login");
			loginButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					login();
				}
			});
			// Zero rows means as many rows as needed with two columns, so each label pairs with
			// its field and the messages area sits beside the Login button.
			JPanel panel = new JPanel(new GridLayout(0, 2));
			panel.add(new JLabel("User name"));
			panel.add(userName);
			panel.add(new JLabel("Password"));
			panel.add(password);
			panel.add(messages);
			panel.add(loginButton);
			JPanel view = new JPanel(new BorderLayout());
			// NORTH keeps the grid at its preferred height instead of stretching it over the view.
			view.add(panel, BorderLayout.NORTH);
			return view;
		}

		public void initComponentAnnotations() {
			ValidationComponentUtils.setMandatory(userName, true);
			ValidationComponentUtils.setMandatory(password, true);
			// Runs after the two fields are flagged, because the background update colours the
			// components flagged mandatory in the view's tree.
			ValidationComponentUtils.updateComponentTreeMandatoryBackground((Container) getComponent());
		}

		public void updateValidationDisplay(ValidationResult validationResult) {
			messages.setText(validationResult.getMessagesText());
		}

		public void reset() {
			((LoginBean) getModel()).setUserName("");
			((LoginBean) getModel()).setPassword("");
		}

		private void login() {
			// Validation comes before any remote call, so a blank field never reaches the server;
			// the errors are shown in the messages area instead.
			ValidationResult result = doValidate();
			if (result.hasErrors()) {
				updateValidationDisplay(result);
				return;
			}
			// Final so the anonymous worker below can use them.
			final LoginBean bean = (LoginBean) getModel();
			final ArchiveUIExample archive = (ArchiveUIExample) getMainObject();
			// The worker runs on its own thread, not the event thread, so the window stays
			// responsive while doLogin waits for the server.
			new Thread(new SwingWorker() {

				// Set by work and read by update, so it is only filled once the login has
				// succeeded.
				private UserTO user;

				public void init() {
					// Gives the skeleton the login button and parent frame for its default start
					// handling; finish passes the same button back.
					defaultInit(null, new Component[] { loginButton }, getParentFrame());
				}

				public void work() throws Exception {
					UserTO request = ModelTOFactory.getInstance().createUserTO();
					request.setUserName(bean.getUserName());
					request.setPassword(bean.getPassword());
					// The request carries only the credentials; the UserTO that comes back is the
					// registered one, with the name and surname update prints.
					user = EXSAServiceClient.doLogin(request);
				}

				public void update() {
					archive.showMessage("Welcome " + user.getName() + " " + user.getSurname());
				}

				public void showError(Exception e) {
					// The exception's text includes its class, so a wrong password shows as
					// InvalidPasswordCSException, since the client delivers it as its own type.
					archive.showMessage("Login failed: " + e);
				}

				public void finish() {
					defaultFinish(new Component[] { loginButton }, null, getParentFrame());
				}
			}).start();
		}
	}
}
