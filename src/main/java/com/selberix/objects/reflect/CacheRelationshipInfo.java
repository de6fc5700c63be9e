/*
 * Plain holder of five public fields describing a relationship, with no methods or checks.
 */
package com.selberix.objects.reflect;

public class CacheRelationshipInfo
{
    public boolean pointsToManyOrChildren;
    public boolean parentChild;
    public Object inverseClass;
    public String inverseField;
    public String orderBy;
}
