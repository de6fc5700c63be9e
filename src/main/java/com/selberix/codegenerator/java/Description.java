/*
 * Reads a class's description once, at construction: it normalizes the metadata's class name,
 * opens that class's ClassDefinition from the database by Id, and keeps the description text for
 * getDescription.
 */
package com.selberix.codegenerator.java;

import com.selberix.classes.Dictionary.ClassDefinition;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClassMetadata;

/**
 * retrieve description from ClassDefinition
 */
public class Description {
  /**
   * Public and mutable, so it can be read or changed directly without the getter.
   */
  public String mDescription;

  public Description(Database aDatabase,
                    CacheClassMetadata aMetadata) throws CacheException {
    ClassDefinition aClassDef;
    String          aClass = aMetadata.getName();

    aClassDef = (ClassDefinition) ClassDefinition._open(aDatabase,
            new Id(ClassDefinition.NormalizeClassname(aDatabase, aClass)));

    String thisDescription = aClassDef.getDescription();

    this.mDescription = thisDescription;
  }

  public String getDescription() {
    return this.mDescription;
  }
}
