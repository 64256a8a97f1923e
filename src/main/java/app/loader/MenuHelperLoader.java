package app.loader;

public class MenuHelperLoader extends ClassLoaderHelper {
}
