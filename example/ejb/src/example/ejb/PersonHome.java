package example.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * The home of the Sample.Person bean, bound at java:comp/env/ejb/Person, where
 * EJBFactory._open looks it up.
 */
public interface PersonHome extends EJBHome {
    /**
     * A person is found only by its key; this home has no finder by name.
     */
    Person findByPrimaryKey(PersonPk key) throws FinderException, RemoteException;
}
