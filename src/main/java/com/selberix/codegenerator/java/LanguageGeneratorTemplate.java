/*
 * Drives the generation of one class's source through a fixed sequence of abstract hooks, and each
 * concrete language generator emits the text for every step. run walks the class metadata in
 * order: class header and constructors, then declared properties, then project methods expanded
 * into one overload per allowed argument count. After those come inherited properties not yet
 * seen, then queries and stored procedures unless an interface is being generated, then the class
 * and file terminators. The show methods fix the order in which hooks fire for a property, a
 * prototype and a method body, so subclasses only supply the fragments. mGenFlags must be set
 * before run reaches its query step.
 */
package com.selberix.codegenerator.java;

import com.selberix.codegenerator.ejb.EJBFlags;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheFieldMetadata;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheMethodMetadata;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.CacheQueryMetadata;

import java.util.HashMap;

abstract public class LanguageGeneratorTemplate {

  OutputFile mOut;
  int quick = 0;
  int cmp = 0;

  protected String mServerType;
  protected EJBFlags mEjbFlags;
  /**
   * run reads getIsInterface() from this; when it is true, query and stored-procedure methods are
   * left out.
   */
  protected GenFlags mGenFlags;

  LanguageGeneratorTemplate() {}

  /**
   * run calls this with the class name first and the method name second, and only a true result
   * lets a stored procedure be emitted.
   */
  public abstract boolean methodDefined(String prop, String method) throws CacheException;

  public abstract void doGet(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException;

  public abstract void doSet(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException;

  public abstract void doGetDefinition(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException;

  public abstract void doSetDefinition(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException;

  public abstract void doIIJJ(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException;

  /**
   * Emits one property as three fragments in fixed order: doIIJJ, then the getter, then the
   * setter.
   */
  public void showProperty(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException {
    doIIJJ(cls, fld);
    doGet(cls, fld);
    doSet(cls, fld);
  }

  public abstract void doPrototypeIntroducer(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;

  public abstract void doPrototypeTerminator(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;

  public abstract void doPrototypeArgument(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doPrototypeIntroducerDoc(CacheClassMetadata cls, CacheMethodMetadata mth, CacheClassMetadata superclass) throws CacheException;

  public abstract void doPrototypeDefaultDoc(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doPrototypeTerminatorDoc(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doPrototypeArgumentDoc(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;


  /**
   * Documents the overload that takes i explicit arguments: each argument below i gets argument
   * doc and each one from i to the end gets default doc. With 3 arguments and i = 1, argument doc
   * runs for index 0, default doc runs for 1 and 2, and the terminator receives i.
   */
  public void showPrototypeDoc(CacheClassMetadata cls, CacheMethodMetadata mth, int i, CacheClassMetadata superclass) throws CacheException {
    doPrototypeIntroducerDoc(cls, mth, superclass);
    for(int j = 0; j < i; j++)
      doPrototypeArgumentDoc(cls, mth, j);
    for(int j = i; j < mth.getArgumentTypes().length; j++)
      doPrototypeDefaultDoc(cls, mth, j);
    doPrototypeTerminatorDoc(cls, mth, i);
  }

  /**
   * Writes the doc block first, then a signature that lists only the first i arguments.
   */
  public void showPrototype(CacheClassMetadata cls, CacheMethodMetadata mth, int i, CacheClassMetadata superclass) throws CacheException {
    showPrototypeDoc(cls, mth, i, superclass);
    doPrototypeIntroducer(cls, mth);
    for(int j = 0; j < i; j++)
      doPrototypeArgument(cls, mth, j);
    doPrototypeTerminator(cls, mth);
  }

  public abstract void doBodyIntroducer(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doRefPreInvoke(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doArgPreInvoke(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doArgPostInvoke(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doDefArg(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException;

  public abstract void doMethodInvoke(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;

  public abstract void doBodyTerminator(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;


  /**
   * Body order matters: by-reference arguments among the first i get doRefPreInvoke before any
   * argument gets doArgPreInvoke, then the single invoke runs, then each of the i arguments gets
   * doArgPostInvoke after the call.
   */
  public void showMethodBody(CacheClassMetadata cls, CacheMethodMetadata mth, int i) throws CacheException {
    doBodyIntroducer(cls, mth, i);
    for(int j = 0; j < i; j++)
      if(mth.getArgumentTypes()[j].isByReference())
        doRefPreInvoke(cls, mth, j);
    for(int j = 0; j < i; j++)
      doArgPreInvoke(cls, mth, j);
    doMethodInvoke(cls, mth);
    for(int j = 0; j < i; j++)
      doArgPostInvoke(cls, mth, j);
    doBodyTerminator(cls, mth);
  }

  public abstract void doMethodIntroducer(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;

  public void showMethod(CacheClassMetadata cls, CacheMethodMetadata mth, CacheClassMetadata superclass) throws CacheException {
    int argumentCount = mth.getArgumentTypes().length;
    doMethodIntroducer(cls, mth);
    // i runs from getFirstDefaultArgument() to argumentCount + 1, and i - 1 is the
    // explicit-argument count of each overload. With 3 arguments and a first default argument of
    // 2, i is 2, 3 and 4, giving overloads with 1, 2 and 3 arguments, each with its own prototype
    // and body.
    for(int i = mth.getFirstDefaultArgument(); i <= argumentCount + 1; i++) {
      showPrototype(cls, mth, i - 1, superclass);
      showMethodBody(cls, mth, i - 1);
    }
  }

  public abstract void doClassIntroducer(CacheClassMetadata cls) throws CacheException;

  public abstract void doClassConstructors(CacheClassMetadata cls) throws CacheException;

  public abstract void doClassTerminator(CacheClassMetadata cls) throws CacheException;

  public abstract void doFileTerminator(CacheClassMetadata cls) throws CacheException;


  public void showPropertyDefinition(CacheClassMetadata cls, CacheFieldMetadata fld) throws CacheException {
    doGetDefinition(cls, fld);
    doSetDefinition(cls, fld);
  }

  /**
   * Emits get and set definitions for declared fields only, so inherited properties shown in run
   * get no definition here.
   */
  public void showPropertiesTerminator(CacheClassMetadata cls) throws CacheException {
    CacheField[] field = cls.getDeclaredFields();
    for(int i = 0; i < field.length; i++)
      showPropertyDefinition(cls, (CacheFieldMetadata)field[i]);
  }

  public abstract void doPropertiesPreamble(CacheClassMetadata cls) throws CacheException;

  public abstract void doMethodsPreamble(CacheClassMetadata cls) throws CacheException;

  public abstract void doQueryMethod(CacheClassMetadata cls, CacheQueryMetadata query) throws CacheException;

  public abstract void doStoredProcedureMethod(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;

  /**
   * A true result skips the method in run's main method loop; the stored-procedure loop does not
   * consult it.
   */
  public abstract boolean notProjectMethod(CacheClassMetadata cls, CacheMethodMetadata mth) throws CacheException;


  public void run(CacheClassMetadata cls) throws CacheException {
    int i;

    // Holds the names of properties already emitted. The superclass pass checks it, so a property
    // declared here or in an earlier superclass is shown once.
    HashMap baseProch = new HashMap();
    doClassIntroducer(cls);
    doClassConstructors(cls);
    doPropertiesPreamble(cls);
    CacheField[] field = cls.getDeclaredFields();
    for(i = 0; i < field.length; i++) {
      CacheFieldMetadata prop = (CacheFieldMetadata)field[i];
      showProperty(cls, prop);
      baseProch.put(prop.getName(), "");
    }
    doMethodsPreamble(cls);
    HashMap proch = new HashMap();
    cls.getSuperclass();
    CacheMethod[] method = cls.getMethods();
    for(i = 0; i < method.length; i++) {
      CacheMethodMetadata mth = (CacheMethodMetadata)method[i];
      // Methods the subclass rejects, and special methods, get no overloads at all.
      if(notProjectMethod(cls, mth)) continue;
      if(mth.isSpecialMethod()) continue;
      // Both branches emit the method; only a method without a signature conflict has its name
      // recorded in proch.
      if(mth.hasSignatureConflict()) {
        showMethod(cls, mth, cls);
      } else {
        showMethod(cls, mth, cls);
        proch.put(mth.getName(), "");
      }
    }
    CacheClass[] basecls = cls.getCacheSuperclasses();
    // Starts at index 1, so the entry at index 0 of getCacheSuperclasses() is not scanned. The
    // remaining superclasses are visited in array order, and the first one to declare a name wins.
    for(i = 1; i < basecls.length; i++) {
      CacheField[] f = ((CacheClassMetadata)basecls[i]).getDeclaredFields();
      for(int j = 0; j < f.length; j++) {
        CacheFieldMetadata prop = (CacheFieldMetadata)f[j];
        if(!baseProch.containsKey(prop.getName())) {
          showProperty(cls, prop);
          baseProch.put(prop.getName(), "");
        }
      }
    }
    CacheQueryDefinition[] query = cls.getQueries();
    // Query methods are generated for class output only, not for interface output.
    if(!mGenFlags.getIsInterface()) {
      for(i = 0; i < query.length; i++) {
        CacheQueryMetadata qry = (CacheQueryMetadata)query[i];
        doQueryMethod(cls, qry);
      }
    }
    method = cls.getMethods();
    if(!mGenFlags.getIsInterface()) {
      for(i = 0; i < method.length; i++) {
        CacheMethodMetadata mth = (CacheMethodMetadata)method[i];
        // Stored procedures come from a fresh getMethods() call and are filtered only by
        // isStoredProcedure and methodDefined, not by the project or special-method checks above.
        if(mth.isStoredProcedure()) {
          if(methodDefined(cls.getName(), mth.getName()))
            doStoredProcedureMethod(cls, mth);
        }
      }
    }
    doClassTerminator(cls);
    // Property definitions are emitted after the class terminator and before the file terminator.
    showPropertiesTerminator(cls);
    doFileTerminator(cls);
  }
}
