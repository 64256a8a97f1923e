package app.loader;

/**
 * Looks up a class of the app by its binary name. Every loader name that the activities and
 * fragments use reaches this one lookup: the other loaders extend this class.
 */
public class ClassLoaderHelper {

	public static Class<?> load(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}

	public static Class<?> findClass(String name) throws ClassNotFoundException {
		return load(name);
	}

	public static Class<?> loadClass(String name) throws ClassNotFoundException {
		return load(name);
	}

	public static Class<?> loadClassByName(String name) throws ClassNotFoundException {
		return load(name);
	}
}
