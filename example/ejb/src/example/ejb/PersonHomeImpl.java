/*
 * Finds a person by running a parameterized SELECT over the JDBC connection it was built with. It
 * wraps the row's Name in a PersonEntity that points back to this home. The remove, metadata and
 * handle operations all throw instead of acting.
 */
package example.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * The home of the Sample.Person bean: it finds a person by its key in the table Sample.Person.
 */
public class PersonHomeImpl implements PersonHome {
    private final Connection connection;

    public PersonHomeImpl(Connection connection) {
        this.connection = connection;
    }

    public Person findByPrimaryKey(PersonPk key) throws FinderException {
        // Try-with-resources closes the statement and the result set on every path, including the
        // not-found throw. The id is bound as a parameter rather than joined into the SQL text.
        try (PreparedStatement ps = connection.prepareStatement("SELECT Name FROM Sample.Person WHERE ID = ?")) {
            ps.setString(1, key.id);
            try (ResultSet rs = ps.executeQuery()) {
                // An empty result means no such id. ObjectNotFoundException is not an
                // SQLException, so the catch below lets it pass unchanged.
                if (!rs.next())
                    throw new ObjectNotFoundException("No Sample.Person " + key.id);
                return new PersonEntity(this, key, rs.getString(1));
            }
        } catch (SQLException e) {
            // Only the SQLException's message is carried into the FinderException that reaches the
            // caller.
            throw new FinderException(e.getMessage());
        }
    }

    public void remove(Handle handle) throws RemoveException {
        throw new RemoveException("The example removes no person");
    }

    public void remove(Object key) throws RemoveException {
        throw new RemoveException("The example removes no person");
    }

    public EJBMetaData getEJBMetaData() {
        throw new UnsupportedOperationException("The example has no metadata");
    }

    public HomeHandle getHomeHandle() {
        throw new UnsupportedOperationException("The example has no handles");
    }
}
