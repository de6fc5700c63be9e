package Sample;

import com.selberix.cache.CacheObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;

/**
 * The Java class of the SAMPLES namespace's Sample.Journal, as a user of the object binding has
 * one.
 */
public class Journal extends Persistent {
    /**
     * Passes the server object on to Persistent; the class adds no members of its own.
     */
    public Journal(CacheObject object) throws CacheException {
        super(object);
    }
}
