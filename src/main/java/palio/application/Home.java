package palio.application;

public class Home {
	/**
	 * Katalog domowy programu: wlasciwosc systemowa home, a gdy jej nie ma, ".". Nie tworzy go.
	 */
	public static String getHomeDirectory() {
		return System.getProperty("home", ".");
	}
}
