package example.ejb;

import com.selberix.EJB.objects.CachePrimaryKey;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.io.Serializable;

/**
 * The primary key of the Sample.Person bean: the person's id.
 */
public class PersonPk implements CachePrimaryKey, Serializable {
    /**
     * Public because PersonHomeImpl binds it as the row's ID and PersonEntity compares it
     * directly.
     */
    public final String id;

    public PersonPk(String id) {
        this.id = id;
    }

    public String getCacheClass() {
        return "Sample.Person";
    }

    /**
     * The person of this id, as the database's object of the class's Java class.
     */
    public ObjectHandle getCacheObject(Database db) throws CacheException {
        // db must be a SysDatabase, or the cast throws ClassCastException.
        return (ObjectHandle) ((SysDatabase) db).openCacheObject(getCacheClass(), id).newJavaInstance();
    }
}
