package app.loader;

public class AdClassLoaderHelper extends ClassLoaderHelper {
}
