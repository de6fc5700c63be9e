package Sample;

import com.selberix.cache.CacheObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;

/**
 * The Java class of the SAMPLES namespace's Sample.Person, as a user of the object binding has
 * one: the binding makes objects of it for the rows a read-only query opens.
 */
public class Person extends Persistent {
    /**
     * The binding makes each row's object through this constructor, which passes the server object
     * on to Persistent.
     */
    public Person(CacheObject object) throws CacheException {
        super(object);
    }
}
