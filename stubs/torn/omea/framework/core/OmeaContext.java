// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.core;

public interface OmeaContext {
}
