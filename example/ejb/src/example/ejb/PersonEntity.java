/*
 * Keeps one person as PersonHomeImpl.findByPrimaryKey read it: the home, key and name are fixed
 * when it is built, so getName returns that name even if the row changes later.
 */
package example.ejb;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * A Sample.Person bean as its home finds it: its key and the name it had then.
 */
public class PersonEntity implements Person {
    private final PersonHome home;
    private final PersonPk key;
    private final String name;

    PersonEntity(PersonHome home, PersonPk key, String name) {
        this.home = home;
        this.key = key;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Object getPrimaryKey() {
        return key;
    }

    public void remove() throws RemoveException {
        throw new RemoveException("The example removes no person");
    }

    public Handle getHandle() {
        throw new UnsupportedOperationException("The example has no handles");
    }

    public boolean isIdentical(javax.ejb.EJBObject other) {
        // Identity compares only the key ids, and the other entity's id is the receiver of equals,
        // so a null id there throws NullPointerException.
        return other instanceof PersonEntity && ((PersonEntity) other).key.id.equals(key.id);
    }
}
