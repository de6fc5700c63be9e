package com.selberix.cache.quick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.metadata.AbstractCacheClass;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;

import stub.server.StubServer;

/**
 * The light database (CacheDatabase.getLightDatabase) on a driver connection to the stand-in
 * server.
 */
class LightDatabaseTest {
    @TempDir
    static Path data;
    private static String url;

    @BeforeAll
    static void startServer() throws Exception {
        url = "jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/SAMPLES";
    }

    private static String name(CacheObject o) throws Exception {
        return o.getProperty("Name", false).getString();
    }

    @Test
    void objectsByIdByKeyInBulkAndByQuery() throws Exception {
        Connection c = DriverManager.getConnection(url, "_SYSTEM", "SYS");
        c.createStatement().execute("CREATE UNIQUE INDEX NameKey ON Sample.Person (Name)");
        LightDatabase db = (LightDatabase) CacheDatabase.getLightDatabase(c);
        CacheObject p = db.newCacheObject("Sample.Person");
        p.setProperty("Name", new Dataholder("Light,Lou"));
        p.save(false);
        String id = p.getId().toString();
        db.closeAllObjects();
        CacheObject opened = db.openCacheObject("Sample.Person", id);
        assertEquals("Light,Lou", name(opened));
        opened.setProperty("Name", new Dataholder("Light,Lena"));
        opened.save(false);
        db.closeAllObjects();
        CandidateKey key = ((AbstractCacheClass) db.getCacheClass("Sample.Person")).createKey("NameKey");
        key.set(0, "Light,Lena");
        assertEquals(id, db.openByKey("Sample.Person", key, -1).getId().toString());
        db.deleteObject("Sample.Person", new Id(id));
        db.closeAllObjects();
        CacheServerException e = assertThrows(CacheServerException.class, () -> db.openCacheObject("Sample.Person", id));
        assertEquals("Failed to fetch row in table Sample.Person with id " + id, e.getMessage().split(" caused by")[0]);

        List<CacheObject> many = new ArrayList<CacheObject>();
        for (int i = 0; i < 12; i++) {
            CacheObject o = db.newCacheObject("Sample.Person");
            o.setProperty("Name", new Dataholder("Bulk," + i));
            many.add(o);
        }
        db.createObjects("Sample.Person", many);
        for (CacheObject o : many)
            o.setProperty("Name", new Dataholder("Stored," + o.getId()));
        db.saveObjects("Sample.Person", many);
        String last = "Stored," + many.get(11).getId();
        db.closeAllObjects();
        List<String> names = new ArrayList<String>();
        for (Iterator it = db.openByQuery("SELECT ID FROM Sample.Person WHERE Name LIKE ? ORDER BY ID",
                new Object[] {"Stored,%"}); it.hasNext(); )
            names.add(name(((Persistent) it.next()).getProxy()));
        assertEquals(12, names.size());
        assertEquals(last, names.get(11));
        db.close();
        c.close();
    }
}
