/*
 * An empty session class; the example and the tests pass one to OmeaEnvironment.
 */
package palio.application.session;

public class CommonSession {
}
