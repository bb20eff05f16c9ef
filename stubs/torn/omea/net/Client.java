// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.net;

public class Client {
}
