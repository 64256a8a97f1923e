package app.loader;

public class ReflectiveLoader extends ClassLoaderHelper {
}
