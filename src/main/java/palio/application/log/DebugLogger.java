package palio.application.log;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import palio.application.Home;

public class DebugLogger
{

	/**
	 * Read once at class load, so later changes to the property are ignored.
	 */
	private static boolean debugEnabled = "yes".equals(System.getProperty("debug"));
	private static Handler debugHandler = null;
	private static boolean initialized = false;


	/**
	 * Czy debug output jest wlaczony (true gdy jest wlaczony)
	 */
	public static boolean isDebugEnabled()
	{
		return debugEnabled;
	}


	/** 
	 * Instaluje handler zapisujacy do debug.log w podanym loggerze. Jezeli debug
	 * jest wylaczony, nic nie robi.
	 */
	public static void installHandler(String loggerName)
	{

		if (!isDebugEnabled()) {
			return;
		}

		// Tworzenie handlera, jezeli jeszcze nie zostal utworzony
		synchronized (DebugLogger.class) 
		{
			if (!initialized) 
			{
				// Set before the attempt, so a failed FileHandler is never retried and later calls
				// install nothing.
				initialized = true;

				try 
				{
					debugHandler = new FileHandler(Home.getHomeDirectory() + "/debug.log");
					debugHandler.setFormatter(new SimpleFormatter());
				} 
				catch (IOException e)
				{
					// CommonsLogger.getLogger asserts initialization, so this must run after
					// CommonsLogger.initialize.
					CommonsLogger.getLogger("palio.application").log(Level.WARNING, "debug-logs-initialization", e);
				}
			}

		}

		// Instalowanie tylko wtedy, gdy handler udalo sie skonfigurowac
		if (debugHandler != null)
		{
			// One shared handler is added to every named logger, so all of them write to the same
			// debug.log.
			Logger.getLogger(loggerName).addHandler(debugHandler);
		}

	}


}
