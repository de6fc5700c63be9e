package example.ejb;

import com.selberix.EJB.objects.CachePersistent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the entity bean of the class Sample.Person.
 */
public interface Person extends EJBObject, CachePersistent {
    /**
     * Declares RemoteException, as every method of an EJB remote interface must.
     */
    String getName() throws RemoteException;
}
