package app.loader;

public class AdHelperLoader extends ClassLoaderHelper {
}
