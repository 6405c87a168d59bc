package function;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function, called through invoke(Object).
 */
public interface Callback extends Function1<Object, Object> {
}
