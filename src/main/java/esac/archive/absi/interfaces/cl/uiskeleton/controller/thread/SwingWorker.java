package esac.archive.absi.interfaces.cl.uiskeleton.controller.thread;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;

import org.apache.log4j.Logger;

/**
 * <p>
 * Este ayudante construye las tareas que se ejecutaran en forma paralela y que
 * necesiten actualizar componentes graficos de la interfaz.
 * </p>
 * <p>
 * La clase usa tres metodos para actualizar la interfaz.
 * </p>
 * <dl>
 * <dt><code>init()</code></dt><dd>llamado al iniciar el hilo, en el entorno
 * AWT (Swing).</dd>
 * <dt><code>update()</code></dt><dd>llamado despues de que <code>work()</code>
 * termina sin error ni interrupcion, en el entorno AWT (Swing).</dd>
 * <dt><code>finish()</code></dt><dd>llamado despues de la finalizacion, en el
 * entorno AWT (Swing).</dd>
 * </dl>
 * <p>
 * Los metodos <code>defaultInit()</code> y <code>defaultFinish()</code>
 * ponen el cursor de espera en el componente padre y lo restauran.
 * </p>
 * 
 */
public abstract class SwingWorker implements Runnable {

	/**
	 * Thread flow: init, then work, then update or showError, then finish. Every UI callback is
	 * posted to the AWT event queue, so it runs after run() has moved on.
	 */
	private static Logger logger = Logger.getLogger(SwingWorker.class);

	/**
	 * Done flag set inside worker thread.
	 */
	private volatile boolean done;

	/**
	 * Worker assigned thread.
	 */
	private Thread workerThread;

	/**
	 * Process interrumpted.
	 */
	private volatile boolean processInterrumpted;

	/**
	 * <p>
	 * Metodo para inicializar las variables propias del hilo antes de
	 * ejecutarse lo visual se realiza en el metodo <code>defaultInit()</code>
	 * </p>
	 */
	public void init() {

	}


	/**
	 * <p>
	 * Metodo que debe ser implementado por las clases que definen las tareas a
	 * ejecutarse en paralelo. El mecanismo de comunicacion con la interfaz
	 * grafica es desde el metodo <code>update()</code> y se toman las
	 * precauciones usando la sincronizacion desde el hilo.
	 * </p>
	 * 
	 * 
	 * @throws Exception
	 *             se lanza excepciones durante la operacion
	 */
	public abstract void work() throws Exception;

	/**
	 * <p>
	 * Metodo para inhabilitar los componentes de una interfaz grafica antes de
	 * iniciar el hilo.
	 * </p>
	 * 
	 * @param enabledComponents
	 *            Los controles de la IG que se deben habilitar.
	 * @param disabledComponents
	 *            Los controles de la IG que se deben inhabilitar.
	 * @param parent
	 *            El componente que recibe el cursor de espera
	 */
	public void defaultInit(Component[] enabledComponents,
			Component[] disabledComponents, Component parent) {
		
		// Null or empty arrays are skipped, but parent must not be null or the cursor call throws.
		if (enabledComponents != null && enabledComponents.length > 0) {

			for (int i = 0; i < enabledComponents.length; i++) {
				enabledComponents[i].setEnabled(true);
			}
		}

		if (disabledComponents != null && disabledComponents.length > 0) {
			for (int i = 0; i < disabledComponents.length; i++) {
				disabledComponents[i].setEnabled(false);
			}
		}

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		activateProgressBar(true);

	}

	/**
	 * <p>
	 * Metodo para habilitar los componente antes deshabilitados al inicio del
	 * hilo.
	 * </p>
	 * 
	 * @param enabledComponents
	 *            Componentes que se deben habilitar.
	 * @param disabledComponents
	 *            Componentes que se deben inhabilitar.
	 * @param parent
	 *            El componente cuyo cursor se restaura
	 */
	public void defaultFinish(Component[] enabledComponents,
			Component[] disabledComponents, Component parent) {
		
		// Enabling and disabling here applies the arrays exactly as passed, so callers pass them
		// swapped compared with defaultInit if they want the earlier state restored.
		if (enabledComponents != null && enabledComponents.length > 0) {
			for (int i = 0; i < enabledComponents.length; i++) {
				enabledComponents[i].setEnabled(true);
			}
		}

		if (disabledComponents != null && disabledComponents.length > 0) {
			for (int i = 0; i < disabledComponents.length; i++) {
				disabledComponents[i].setEnabled(false);
			}
		}

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		//deactivate progress bar.
		activateProgressBar(false);

	}


	/**
	 * <p>
	 * Metodo para activar o desactivar la barra de progreso.
	 * </p>
	 * 
	 * @param activate true para activar la barra, false para desactivarla.
	 */
	public void activateProgressBar(boolean activate) {

	}

	/**
	 * <p>
	 * Metodo de actualizacion de la interfaz que es llamado despues de la
	 * finalizacion del hilo y luego de finalizado satisfactoriamente la
	 * operacion de <code>work()</code>. Este metodo se recomienda que este
	 * definido en las clases derivadas.
	 * </p>
	 */
	public void update() {

	}


	/**
	 * <p>
	 * Metodo invocado cuando la interfaz debe ser restaurada despues de
	 * finalizar una operacion sincronizada, o cuando ha ocurrido un error.
	 * </p>
	 */
	public void finish() {
		
	}


	/**
	 * <p>
	 * Metodo para mostrar el error de una operacion <code>work()</code>.
	 * </p>
	 * 
	 * @param e
	 *            la excepcion lanzada por el hilo.
	 */
	public void showError(Exception e) {
		
	}

	/**
	 * <p>
	 * Invoca el metodo <code>init()</code> en el gestor AWT.
	 * </p>
	 * 
	 * @see #init()
	 */
	private void doInit() {

		EventQueue.invokeLater(new Runnable() {

			public void run() {

				init();

			}

		});

	}

	/**
	 * <p>
	 * Metodo que ejecuta el metodo <code>update()</code> en el gestor AWT.
	 * </p>
	 * 
	 * @see #update()
	 */
	protected final void doUpdate() {

		// If done is already set, update is not queued.
		if (this.done) {
			return;
		}

		EventQueue.invokeLater(new Runnable() {

			public void run() {

				update();

			}

		});

	}

	/**
	 * <p>
	 * Invoca el metodo <code>showError()</code> en el gestor AWT;
	 * <code>finish()</code> se invoca despues desde <code>run()</code>.
	 * </p>
	 * 
	 * @see #showError(Exception)
	 * @see #finish()
	 */
	protected final void doShowError(final Exception e) {

		EventQueue.invokeLater(new Runnable() {

			public void run() {

				showError(e);

			}

		});

	}

	/**
	 * <p>
	 * Invoca el metodo <code>finish()</code> en el gestor AWT.
	 * </p>
	 * 
	 * @see #finish()
	 */
	protected void doFinish() {

		EventQueue.invokeLater(new Runnable() {

			public void run() {

				finish();

			}

		});

	}

	/**
	 * <p>
	 * Interrupt the swing worker process.
	 * </p>
	 */
	public void interrupt() {

		logger.debug("[SwingWorker.interrupt] SwingWorker has been interrumpted!");
		// This only sets a flag and does not stop the thread; work must check workInterrupted
		// itself. finish is queued now and again when run ends.
		this.processInterrumpted = true;

		this.doFinish();

	}

	/**
	 * <p>
	 * Ejecuta el hilo.
	 * </p>
	 */
	public final void run() {

		this.setWorkerThread(Thread.currentThread());
		logger.debug("[SwingWorker.run]Swingworker working thread "
				+ this.getWorkerThread().getName());

		doInit();

		try {

			// Both flags are reset after doInit has been queued. An interrupt made before run
			// starts is cleared here.
			this.done = false;
			this.processInterrumpted = false;

			work();

			// An interrupted run skips update and the error display, but finish still runs from
			// the finally block.
			if (!workInterrupted()) {
				doUpdate();
			}

		} catch (Exception e) {

			if (!workInterrupted()) {
				doShowError(e);
			}

		} finally {

			// done is set before finish is queued, so no later doUpdate can queue update.
			this.done = true;
			doFinish();

			logger.debug("[SwingWorker.run] Process finished!"
					+ this.getWorkerThread().getName());
		}

	}

	/**
	 * <p>
	 * Return the value of processInterrumpted.
	 * </p>
	 * 
	 */
	public boolean workInterrupted() {
		return this.processInterrumpted;
	}

	/**
	 * <p>
	 * Returns the current SwingWorker thread reference value.
	 * </p>
	 * 
	 */
	public Thread getWorkerThread() {
		return workerThread;
	}

	/**
	 * <p>
	 * Set a new SwingWorker thread.
	 * </p>
	 * 
	 */
	public void setWorkerThread(Thread workerThread) {
		this.workerThread = workerThread;
	}

}
