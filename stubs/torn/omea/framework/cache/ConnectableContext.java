// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.cache;

import torn.omea.framework.core.OmeaContext;
import torn.omea.framework.meta.ContextMetaData;
import torn.omea.framework.net.OmeaServiceClient;
import torn.omea.utils.OmeaLogger;

public class ConnectableContext implements OmeaContext {
	private OmeaServiceClient client;

	public ConnectableContext(ContextMetaData metadata) {
	}

	public void connect(OmeaServiceClient client) {
		this.client = client;
		OmeaLogger.getLogger("torn.omea").info("Connected to " + client.getService());
	}

	public void disconnect() {
		if (client != null)
			OmeaLogger.getLogger("torn.omea").info("Disconnected from " + client.getService());
		client = null;
	}

	public boolean isConnected() {
		return client != null;
	}
}
