package Sample;

import com.selberix.cache.CacheObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;

/**
 * The Java class that the object binding maps the stand-in's class Sample.Person to, as a user's
 * project has one; its properties are read and set through its CacheObject.
 */
public class Person extends Persistent {
    public Person(CacheObject ref) throws CacheException {
        super(ref);
    }
}
