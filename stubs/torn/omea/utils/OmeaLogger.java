// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.utils;

import java.util.logging.Logger;

public class OmeaLogger {
	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}
}
