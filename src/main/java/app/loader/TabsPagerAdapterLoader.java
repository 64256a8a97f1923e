package app.loader;

public class TabsPagerAdapterLoader extends ClassLoaderHelper {
}
