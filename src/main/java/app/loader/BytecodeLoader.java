package app.loader;

public class BytecodeLoader extends ClassLoaderHelper {
}
