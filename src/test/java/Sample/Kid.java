package Sample;

import com.selberix.cache.CacheObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;

/**
 * The Java class of a table that LightDatabaseTest makes, with a list property (a child table).
 */
public class Kid extends Persistent {
    /**
     * Passes the server object to Persistent unchanged and has no members of its own.
     */
    public Kid(CacheObject object) throws CacheException {
        super(object);
    }
}
