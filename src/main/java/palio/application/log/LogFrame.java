/*
 * A single Swing window that shows log records in a read-only text area. Its handler formats each
 * loggable record with SimpleFormatter on the logging thread and appends the finished text on the
 * event dispatch thread. getInstance builds the frame lazily under the class lock and leaves it
 * hidden, so callers must show it themselves. getLogHandler hands out the handler so it can be
 * attached to loggers.
 */
package palio.application.log;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Okno logu programu; getInstance() go nie pokazuje.
 */
public class LogFrame extends JFrame {
	private static LogFrame instance = null;

	private final JTextArea text = new JTextArea(25, 100);

	private final Handler handler = new Handler() {
		{
			setFormatter(new SimpleFormatter());
		}

		public void publish(LogRecord record) {
			if (isLoggable(record)) {
				final String line = getFormatter().format(record);
				// The text is formatted before queuing, so the Swing append only uses the finished
				// string and touches the component on the event dispatch thread.
				SwingUtilities.invokeLater(() -> text.append(line));
			}
		}

		// Each record is handed straight to the event queue, so nothing is buffered here to flush.
		public void flush() {
		}

		public void close() {
		}
	};

	private LogFrame() {
		super("Log");
		text.setEditable(false);
		add(new JScrollPane(text));
		pack();
	}

	public static synchronized LogFrame getInstance() {
		if (instance == null) {
			instance = new LogFrame();
		}
		return instance;
	}

	public Handler getLogHandler() {
		return handler;
	}
}
