package app.loader;

public class ViewClassLoaderHelper extends ClassLoaderHelper {
}
