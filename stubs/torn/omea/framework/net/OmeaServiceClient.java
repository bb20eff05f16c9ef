// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.net;

import torn.omea.framework.meta.ContextMetaData;
import torn.omea.net.Client;

public class OmeaServiceClient {
	private final String service;

	public OmeaServiceClient(Client client, String service, ContextMetaData metadata) {
		this.service = service;
	}

	public String getService() {
		return service;
	}
}
