/*
 * Stores the metadata shared by class elements, filled from a metadata element definition and a
 * Java element definition. The constructor derives the client type id, the modifier bits and the
 * type-modifier bits from the definition's classifiers and ids, and then resolves the element type
 * either to a class metadata object or to a name only. Several getters compute their value on the
 * first call and cache it, each using a sentinel to mark that nothing is stored yet. Modifier bits
 * are only ever ORed in; the single exception is the one bit that processObjectType clears.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.Dataholder;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaClassDefPointer;
import com.selberix.classes.Compiler.LG.JavaElemDef;
import com.selberix.classes.Compiler.LG.MetaElemDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.reflect.AbstractElementInfoImpl;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheElementInfo;
import com.selberix.objects.reflect.TypeModifierHelper;

class CacheElementMetadataImpl extends AbstractElementInfoImpl implements CacheElementInfo {

    protected Dictionary      mDictionary;
    protected String          mName;
    protected String          mJavaName;
    protected Object          mDefaultValue;
    protected String          mDefaultValueString;
    protected CacheClassMetadataImpl mType;
    protected String          mTypeName;
    protected String          mElementTypeName;
    /**
     * A value of -1 means not yet computed, and getJavaTypeDHType fills it on first use.
     */
    private   int             mJavaTypeDHType = -1;
    protected String          mJavaTypeName;
    protected int             mModifier;
    protected int             mTypeModifier;
    protected int             mClientTypeId;
    protected String          mAccessorName;
    /**
     * A value of -1 means not yet read, and getJDBCType fills it on first use.
     */
    private   int             mJDBCType = -1;
    private   String          mRealClass;
    /**
     * A separate flag is needed because the lookup result itself may be null, so null cannot mean
     * "not yet looked up".
     */
    private   boolean         mRealClassSet = false;

    protected MetaElemDef     mElemDef;
    protected JavaElemDef     mJElemDef;

    public CacheElementMetadataImpl (CacheClassMetadataImpl metadata, JavaElemDef jielemdef, MetaElemDef ielemdef) throws CacheException {

        mElemDef  = ielemdef;
        mJElemDef = jielemdef;
        mDictionary = metadata.getDictionary();

        int objtype;
        int oclass;
        Integer ctypeint;

        try {
            // A missing classifier raises CacheNullValueException and simply leaves the type
            // modifiers unchanged.
            classifyObject (mElemDef.getclientObjTypeClassifier());
        } catch (CacheNullValueException x) {}

        try {
            objtype = mElemDef.getclientObjTypeId();
        } catch (CacheNullValueException x) {
            // -1 marks a missing object type, so processObjectType is skipped below.
            objtype = -1;
        }

        // A null id is stored as 0, and the static isLiteral then returns false, so the 16 bit is
        // not added.
        ctypeint = (Integer)mElemDef.getclientTypeId();
        if (ctypeint == null)
            mClientTypeId = 0;
        else
            mClientTypeId = ctypeint.intValue();
        if (isLiteral (ctypeint))
            addModifier (16);

        // The collection classifier is read only when the collection element type id is 4; in
        // every other case oclass is 0, which classifyObject ignores.
        if (objtype >= 0) {
            try {
                oclass = 0;
                if (mElemDef.getcolnElemTypeId() == 4) 
                    oclass = mElemDef.getcolnElemObjTypeClassifier();
            } catch (CacheNullValueException x) {
                oclass = 0;
            }
            // For example, classifier 2 first sets 8704; objtype 5 then ORs in 17 and clears 8192,
            // which leaves 512|17, and oclass 0 adds nothing further.
            processObjectType (objtype, oclass);
        }
        JavaClassDefPointer jcdp = mJElemDef.getcacheType();
        // With a class definition present, the type is resolved to metadata at once; otherwise
        // only the name is kept, mType stays null, and getType falls back to getTypeInternal.
        JavaClassDef cls = (JavaClassDef) jcdp.getJavaClassDef();
        if (cls != null)
            mType = (CacheClassMetadataImpl) metadata.getAClass (cls);
        else
            mTypeName = metadata.lookupName(jcdp.getName());
        mJavaTypeName = metadata.lookupName(mJElemDef.gettype());
    }

    public final String getName() {
        return mName;
    }

    public final String getJavaName() {
        return mJavaName;
    }

    public final String getDefaultValueString() {
        return mDefaultValueString;
    }

    public final Object getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * In this class getTypeInternal returns null, so mType stays null and the lookup is repeated
     * on every call.
     */
    public final CacheClass getType() throws CacheException {
        if (mType == null)
            mType = (CacheClassMetadataImpl) getTypeInternal();
        
        return mType;
    }

    public final String getTypeName() {
        // Falls back to the resolved type's name when the constructor stored no name.
        if (mTypeName == null && mType != null)
            mTypeName = mType.getName();

        return mTypeName;
    }

    public final String getElementTypeName() {
        return mElementTypeName;
    }

    public final String getJavaTypeName() {
        return mJavaTypeName;
    }

    public final int getJavaTypeDHType() throws CacheException {
        // A negative result from toIntType is not cached, so it is recomputed on each call.
        if (mJavaTypeDHType < 0)
            mJavaTypeDHType = Dataholder.toIntType(mJavaTypeName);

        return mJavaTypeDHType;
    }

    public final int getModifiers() {
        return mModifier;
    }

    public final int getTypeModifiers() {
        return mTypeModifier;
    }

    public final void addModifier (int tm) {
        mModifier |= tm;
    }

    public final void addTypeModifier (int tm) {
        mTypeModifier |= tm;
    }

    public boolean isLiteral(boolean used) {
        // Uses the stored id, where 0 stands for a missing one; the static overload always passes
        // used as true.
        return TypeModifierHelper.isPrimitive (mClientTypeId, used);
    }

    protected static boolean isLiteral(Integer ctypeint) {
        if (ctypeint == null)
            return false;
        int ctype = ctypeint.intValue();
        return TypeModifierHelper.isPrimitive (ctype, true);
    }

    protected CacheClassMetadata getTypeInternal() throws CacheException {
        return null;
    }

    /**
     * Only classifiers 1 and 2 add bits; any other value is ignored.
     */
    protected void classifyObject (int oclass) {

        if (oclass == 1)
            addTypeModifier (4608);

        if (oclass == 2)
            addTypeModifier (8704);

    }

    /**
     * Each of the seven object types ORs in its bits; any other type returns at once, skipping
     * both the clearing of 8192 and the reclassification.
     */
    protected void processObjectType (int otype, int oclass) {

        switch (otype) {
            case 1:
                addTypeModifier (264);
                break;
            case 2:
                addTypeModifier (257);
                break;
            case 3:
                addTypeModifier (520);
                break;
            case 4:
                addTypeModifier (513);
                break;
            case 5:
                addTypeModifier (17);
                break;
            case 6:
                addTypeModifier (32);
                addTypeModifier (512);
                break;
            case 7:
                addTypeModifier (64);
                addTypeModifier (512);
                break;
            default:
                return;
        }
        // Clears the 8192 bit that the constructor's first classifyObject call may have set, so
        // the bits applied next come from the collection element classifier only.
        mTypeModifier &= ~8192;
        classifyObject (oclass);
    }

    public int getClientTypeId() {
        return mClientTypeId;
    }

    public String getAccessorName() throws CacheException {
        // Null means not cached, so a null lookup result is looked up again on every call.
        if (mAccessorName == null)
            mAccessorName = mDictionary.lookup(mJElemDef.getAccessorName());
        return mAccessorName;
    }

    public int getJDBCType() throws CacheException {
        if (mJDBCType == -1)
            mJDBCType = mJElemDef.getJDBCType();

        return mJDBCType;
    }

    public String getRealClass() throws CacheException {
        if (mRealClassSet == false) {
            mRealClassSet = true;
            mRealClass = mDictionary.lookup(mJElemDef.getRealClass());
        }
        return mRealClass;
    }
}
