package example.ejb;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * The EJB container's part in the example: the naming context that a new InitialContext gives
 * when the property java.naming.factory.initial names this class. It looks up the names bound
 * with bind and does nothing else.
 */
public class ExampleContextFactory implements InitialContextFactory {
    /**
     * Shared by every context the factory returns, so a bind is seen even by contexts made before
     * it. ConcurrentHashMap takes no null, so bind with a null name or object throws
     * NullPointerException.
     */
    private static final Map<String, Object> BOUND = new ConcurrentHashMap<String, Object>();

    public static void bind(String name, Object object) {
        BOUND.put(name, object);
    }

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(ExampleContextFactory.class.getClassLoader(), new Class<?>[] {Context.class},
                (context, method, args) -> {
                    switch (method.getName()) {
                        case "lookup":
                            // String.valueOf lets a String and a Name argument reach the same
                            // entry; a Name matches by its toString form.
                            Object bound = BOUND.get(String.valueOf(args[0]));
                            if (bound == null)
                                throw new NameNotFoundException(String.valueOf(args[0]));
                            return bound;
                        case "getEnvironment":
                            return environment;
                        case "close":
                            return null;
                        // Proxy routes equals, hashCode and toString here too, so on this context
                        // they throw as well.
                        default:
                            throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
