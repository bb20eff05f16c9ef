package palio.application.util;

import torn.omea.framework.core.OmeaContext;

/**
 * Kontekst lokalny nad wspolnym kontekstem serwera.
 */
public class BOLikeContext implements OmeaContext {
	private final OmeaContext serverContext;

	public BOLikeContext(OmeaContext serverContext) {
		this.serverContext = serverContext;
	}
}
