/*
 * Builds proxy class definitions for Java classes by reflection and imports them into the database
 * reached through JavaGateway. generate first handles a class's public superclass, its public
 * interfaces and the dependencies that the gateway reports, recursing into each. It records each
 * name in gateway.alreadyGenerated before recursing, so cycles stop. For the class itself it emits
 * an %OnNew method over its constructors and one method per public declared method name. It also
 * emits setter and getter methods for public non-constant fields and parameters for public static
 * final fields. Method bodies are built as text by the generate*Body helpers, then the definition
 * is saved through gateway.classGenerator and imported while holding gateway.database.
 */
package com.selberix.gateway;

import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class Generator {

	private JavaGateway gateway;
	/**
	 * Maps type names to generated type names. It is seeded from TypeMap.getCacheTypes, extended
	 * with each generated class's dependency map, and read by getCacheType when choosing getter
	 * return types.
	 */
	HashMap cacheTypes;
	/**
	 * Accumulates the names of classes written by this instance across all recursive generate
	 * calls. generate returns this same set, so a caller sees every class produced so far, not
	 * only the one it asked for.
	 */
	HashSet generatedClasses;
 	
	public Generator(JavaGateway g) {
		gateway = g;
		cacheTypes = TypeMap.getCacheTypes();	
		generatedClasses = new HashSet();
	}
	
	/**
	 * Generates the proxy for objectClass and, before it, for the classes it depends on, and
	 * returns the shared generatedClasses set. Exceptions from loading, reflection or the class
	 * generator propagate to the caller, and names already put in alreadyGenerated stay there.
	 */
	HashSet generate(String objectClass) throws Exception {
				
		if (gateway.alreadyGenerated.containsKey(objectClass)) 
			return generatedClasses;
	
		if (gateway.exclude(objectClass))
			return generatedClasses;
		
		Class childClass = gateway.loadClass(objectClass);
		int modifiers = childClass.getModifiers();

		// Skips non-public classes and nested classes that need an enclosing instance. Static
		// nested classes, whose binary names contain '$', still pass.
		if (!Modifier.isPublic(modifiers) 
		|| ((objectClass.indexOf("$") != -1) && 
		(childClass.getDeclaringClass() != null) && 
		!Modifier.isStatic(modifiers)))
		{
			return generatedClasses;
		}

		// The class is recorded before any recursion below, so a dependency that refers back to it
		// returns at once instead of recursing forever.
		gateway.alreadyGenerated.put(objectClass,objectClass);
		generatedClasses.add(objectClass);
						
		if(gateway.logFile != null)
			gateway.logFile.logApi(" <<>> Generating: " + objectClass);

    	Constructor[] all_Cons = childClass.getDeclaredConstructors();
        Field [] all_Fields = childClass.getDeclaredFields();
	        
		ArrayList all_PublicFields = new ArrayList();
		ArrayList all_PublicConstructors = new ArrayList();
		ArrayList all_ConstantFields = new ArrayList();
		
		// Maps each imported Java method name to its generated name. It holds every imported
		// method, not only setters, and resolveName and noGetSetterDefined consult it to detect
		// name collisions.
		HashMap setters = new HashMap();
		Object classdef = null;

		String superClass = null;
		// The superclass is generated first. When it is excluded or not public, superClass becomes
		// null and generateSuper leaves it out of the super list.
		Class superC = childClass.getSuperclass();
		if (superC != null) {
			superClass = superC.getName();
			if (!gateway.exclude(superClass) 
			&& Modifier.isPublic(superC.getModifiers())) {
				generate(superClass);
			} else {
				superClass = null;
			}
		}

		Class [] ilist = childClass.getInterfaces();
		ArrayList ilistNote = new ArrayList();
		String il_class;
		for (int i = 0; i < ilist.length; i++) {
			il_class = ilist[i].getName();
			int mod = ilist[i].getModifiers();
			// java.lang.Runnable is kept out of both the super list and generation. Other public
			// interfaces are listed even when excluded, but are only generated when not excluded.
			if (Modifier.isPublic(mod) && !il_class.equals("java.lang.Runnable")) {
				ilistNote.add(il_class);
				if (!gateway.exclude(il_class)) 
					generate(il_class);
			}
		}
		Package pack = childClass.getPackage();					
		String classname;
	        
	    // Strips the package prefix plus its dot. For objectClass a.b.Outer$Inner in package a.b,
	    // the length 3 plus 1 gives Outer$Inner. A class with no package keeps its full name.
	    if (pack != null) {
	    	String packname = pack.getName();
	        classname = objectClass.substring(packname.length()+1); 
	    } else {	                
	    	pack = null;
	        classname = objectClass;	
	    }
	    
	    HashMap args;
					
		// Each value in the dependency map is a Java class name that is generated recursively. The
		// whole map is also merged into cacheTypes so that later type lookups find those entries.
		args = gateway.getDependencies(childClass);
		cacheTypes.putAll(args);		//add to cacheTypes	
		Iterator i = args.keySet().iterator();
		while (i.hasNext()) {
			String argClass = (String) args.get(i.next());
			generate(argClass);
		}

		ArrayList ilistClasses = new ArrayList();
		Class c;
		
		for (int j = 0; j < ilistNote.size(); j++) {
			c = gateway.loadClass( (String)ilistNote.get(j) );
			ilistClasses.add(c);
		}  
				
		// split public fields into constants and ordinary fields
		for (int j = 0; j < all_Fields.length; j++) {
			int fieldModifiers = all_Fields[j].getModifiers();
			if (Modifier.isPublic(fieldModifiers)) {
				
				// Only fields that are both static and final count as constants. A static
				// non-final field gets a static setter and getter instead.
				if (Modifier.isFinal(fieldModifiers)
				&& Modifier.isStatic(fieldModifiers)) {
					all_ConstantFields.add(all_Fields[j]);
				} else {
					all_PublicFields.add(all_Fields[j]);
		        }   
		    }
		}                          
			
		// Only public constructors are kept; when there are none, no %OnNew method is written.
		for (int j=0; j < all_Cons.length; j++) {
			int consModifiers = all_Cons[j].getModifiers();
			if (Modifier.isPublic(consModifiers)) {
				all_PublicConstructors.add(all_Cons[j]);
			}
		}
				 					
		String time;
		// A non-null result from upToDate is stored as the IMPORTTIMESTAMP parameter. On null the
		// class is removed from the result set and nothing is written, but it stays in
		// alreadyGenerated, so later calls on the same gateway skip it.
		if ((time = gateway.upToDate(objectClass, classname)) == null) {
			generatedClasses.remove(objectClass);
			return generatedClasses;
		}
		
		classdef = gateway.classGenerator.createEmptyClass(TypeMap.getCacheClassName(objectClass));
		gateway.classGenerator.useProcedureBlock(classdef, true);
		gateway.classGenerator.createParameter(classdef, "IMPORTTIMESTAMP", time);
		
		if (JavaGateway.systemClassLevel != 0)
		    gateway.classGenerator.defineSystem(classdef, JavaGateway.systemClassLevel);
						
		// All definition building and the save happen while holding the shared class generator, so
		// concurrent generate calls that share it cannot interleave their edits.
		synchronized(gateway.classGenerator) {
									
			// Generate Superclass info
			if (classdef != null) {	
				// With neither a superclass nor listed interfaces, the proxy extends
				// %Net.Remote.Proxy directly.
				generateSuper(superClass, ilistNote, classdef);
								
				//Write OnNew
				if (!all_PublicConstructors.isEmpty())
					generateConstructorCode(classdef, all_PublicConstructors, objectClass);
				if(gateway.logFile != null)
					gateway.logFile.logApi(" <<>> Imported constructor: " + classname);
			}

			// Methods_all holds every public method including inherited ones, while Methods_global
			// holds only those declared here. Names come from the declared methods but overload
			// sets come from the full list, so an inherited overload makes a declared name
			// overloaded.
			Method [] Methods_all = childClass.getMethods();
			Method [] Methods_global = childClass.getDeclaredMethods();  
			
			HashSet Methods_global_set = new HashSet();
			
			// The set keeps one entry per name, so several overloads declared here still yield a
			// single generated method.
			for (int j = 0; j < Methods_global.length; j++) {
			    int modifiers1 = Methods_global[j].getModifiers();
				if (Modifier.isPublic(modifiers1)) {
						Methods_global_set.add(Methods_global[j].getName());
		        }         
			}
					
			
			Object[] methodNamesArray;
			methodNamesArray = Methods_global_set.toArray();
			
			ArrayList methList;
			
			int j, n;
			boolean xstat; //static or not
			boolean conflict = false;
			Method m, mNote;					
			
			//first generate declared public methods
			for (j=0; j < methodNamesArray.length; j++) {	
				
				String javaMethodName = (String)methodNamesArray[j];

				methList = getAllOverloads(javaMethodName, Methods_all);
				// With a single candidate the generated method mirrors that Java signature. The
				// mapping stored in setters afterwards lets later names and field accessors detect
				// collisions.
				if (methList.size() == 1) {
					// no overloads defined
					
					String cacheMethodname = resolveName(setters, javaMethodName, childClass);
					
					if (classdef != null && cacheMethodname != null) {
						generateMethod(classdef, cacheMethodname, (Method)methList.get(0), objectClass);
						if(gateway.logFile != null)
							gateway.logFile.logApi(" <<>> Imported: " + javaMethodName + " as " + cacheMethodname);
						setters.put(javaMethodName, cacheMethodname);
					}
				}
				else { 
					// conflict is reset for each name, so a static/instance mix skips only that
					// name.
					conflict = false;
					
					mNote = (Method)methList.get(0);
					// Give a warning if overloads are mixed up - some are static and some are not

					
					String return_type = mNote.getReturnType().getName();
					// The flag becomes true once any overload has a non-void return type, and the
					// loop below keeps checking later overloads until one does. When it is true,
					// the generated method returns %Library.ObjectHandle.
					boolean isContainVoidMethod = !return_type.equals("void");
					xstat = Modifier.isStatic(((Method)methList.get(0)).getModifiers());
					
					for (n = 1; n<methList.size(); n++) {
						m = (Method)methList.get(n);
						
						if (!isContainVoidMethod) {
							String method_return_type = m.getReturnType().getName();
							isContainVoidMethod = !method_return_type.equals("void");
						}		
						
						// Overloads that mix static and instance methods cannot share one
						// generated method, so the whole name is skipped with a warning.
						if(Modifier.isStatic(m.getModifiers()) != xstat) {
							if(gateway.logFile != null)
								gateway.logFile.logApi(" <<>> WARNING: Unable to import method: " + m.getName() 
							+". Unable to" + "override an instance method with a class method (or vice" + "versa)"  );              						
							conflict = true;
							break;
						}						
					}	
					
					
					if (!conflict) {
					
						// getMostGeneric picks the overload whose parameter count the generated
						// method exposes. A null result means two overloads cannot be told apart,
						// and the name is skipped.
						m = getMostGeneric(methList, childClass); 					
						if (m != null) {
			
							// m is the most generic one	                		
							// Find this method in the all_PublicMethods
							for (int k = 0; k < Methods_all.length; k++) {
		
								// m was taken from Methods_all, so this matches at least once.
								// Each match resolves the name and generates the method.
								if (m.equals(Methods_all[k])) {
									
									String outMethodname = resolveName(setters, javaMethodName, childClass);		    
									
									if (outMethodname == null) continue;
									generateOverloadedMethod(classdef, objectClass, m, outMethodname, isContainVoidMethod);
									if(gateway.logFile != null)
										gateway.logFile.logApi(" <<>> Imported: " + javaMethodName + " as " + outMethodname);		    		    		    
									setters.put(javaMethodName, outMethodname);	
								}	
							}
						}
					}	
				}
			}
			// generate setters and getters for the public non-constant fields
			
			for (int k=0; k < all_PublicFields.size(); k++) {
				
				Field o = (Field)all_PublicFields.get(k);
				xstat = Modifier.isStatic(o.getModifiers());
				String key = o.getName();
	                				
				// skip fields whose property names differ only in case
				
				String propName = TypeMap.getCachePropertyName(key);								
				
				// Every field in a case-only clash is skipped, since each one sees the other.
				// Fields count and Count both get no accessors.
				boolean alreadyExists = false;
				for (int p = 0; p < all_PublicFields.size(); p++) {
					if (k == p) continue;
					String propName2 = TypeMap.getCachePropertyName(((Field)all_PublicFields.get(p)).getName());
					if (propName.equalsIgnoreCase(propName2)) {
						alreadyExists = true;
					}
				}
				
				if (alreadyExists)
					continue;
				
				
				Class c1= o.getType();
				String PJType = c1.getName();
				// The Java type name goes through getCachePropertyName before getCacheType looks
				// it up. A name starting with [[ maps to %Library.ListOfObjects.
				String PType = TypeMap.getCachePropertyName(PJType);
			   	String CacheParamType = getCacheType(PType);				
				  
				//write a setter Method	
				if (noGetSetterDefined(setters, "set"+propName)) {
					if (classdef != null)
						generateSetter(classdef, propName, CacheParamType, c1, xstat, objectClass, key);
					if(gateway.logFile != null)
						gateway.logFile.logApi(" <<>> Generated setter for: " + key);
				}
				else {
					if(gateway.logFile != null)
						gateway.logFile.logApi(" <<>> Skipped setter for: " + key);	
				}

				//write a getter Method
				
				if (noGetSetterDefined(setters, "get"+propName)) {										
					if (classdef != null)							
						generateGetter(classdef, propName, CacheParamType, xstat, objectClass, key);
					if(gateway.logFile != null)
						gateway.logFile.logApi(" <<>> Generated getter for: " + key);
				}
				else {
					if(gateway.logFile != null)
						gateway.logFile.logApi(" <<>> Skipped getter for: " + key);	
				}
			}
			
			// import public static final fields as class parameters
			for (int k = 0; k < all_ConstantFields.size(); k++) {
				Field o = (Field)all_ConstantFields.get(k);
				String key = o.getName();
				
				// As with fields, every constant in a case-only clash is skipped. Names longer
				// than 31 characters are rejected here rather than truncated.
				boolean conflict_constant = false;
				String propName = TypeMap.getCachePropertyName(key);
				for (int p = 0; p < all_ConstantFields.size(); p++) {
					if (k == p) continue;
					String propName2 = TypeMap.getCachePropertyName(((Field)all_ConstantFields.get(p)).getName());
					if (propName.equalsIgnoreCase(propName2)) {
						conflict_constant = true;
						break;
					}
				}
				
				if (conflict_constant) {
					if (gateway.logFile != null)
						gateway.logFile.logApi(" <<>> WARNING: Unable to import property: " + o.getName() + ". Property with the same name but  different case sensitivity already exists");						
				}
				else if (propName.length() > 31) {
					if (gateway.logFile != null)
						gateway.logFile.logApi(" <<>> WARNING: Unable to import property: " + o.getName() + ". Property name is longer than 31 characters" );
				}
				else
				{
					//export public constant only  
				
					Object obj = o.get(childClass);
					// o.get reads the static value, since the argument is ignored for static
					// fields. A null value becomes the empty string here and is turned back into
					// null for non-int, non-boolean parameters.
					String value;
					
					if(obj == null) {
						value = "";
					}
					else value = obj.toString(); 
					    				
					Class c2 = o.getType();
					String propType = c2.getName(); 
	
					if (classdef != null) {																							  
						// int and short values are reparsed from their text into integer
						// parameters, and booleans compare the text with true. Every other type,
						// including long, char and object types, is stored as its toString text.
						if (propType.equals("int") || propType.equals("short"))
							gateway.classGenerator.createParameter(classdef, propName, new Integer(value).intValue()); 
						else if (propType.equals("boolean")) {														   		
							if (value.equals("true")) 
								gateway.classGenerator.createParameter(classdef, propName, true);
							else 
								gateway.classGenerator.createParameter(classdef, propName, false);
						} else {
							if (value.equals("")) {												
								value = null;
							}
							gateway.classGenerator.createParameter(classdef, propName, value); 
						}			                		                		                	

					}
				}	
			} 

			// Save generated class definition on the server
			
			if (classdef != null) {
				// saveClass returns the definition as a Reader, which importClass reads with the
				// fr flags. Holding the database lock means imports from parallel generators run
				// one at a time.
				Reader xx = (Reader) gateway.classGenerator.saveClass(classdef);
				synchronized (gateway.database) {
					gateway.database.utilities().importClass(xx, "fr");
				}
			}
		}  

		return generatedClasses;
	}
	
	
	/**
	 * Chooses the overload to expose. With exactly two overloads from different declaring classes,
	 * the one with more parameters wins, and a tie goes to the second. Otherwise it keeps a
	 * running choice that is replaced by an overload with more parameters, or by one with an equal
	 * count that returns a value where the current choice is void.
	 */
	private Method getMostGeneric(ArrayList methList, Class childClass) {
		
		if (methList.size() == 2) {
			
		    Method m1 = (Method)methList.get(0);
		    Method m2 = (Method)methList.get(1);

		    if (m1.getDeclaringClass() != m2.getDeclaringClass()) {
		    						
				if (m1.getParameterTypes().length > m2.getParameterTypes().length)
					return m1;
				else
					return m2;
		    }
		    		
		    
		}
	
		Method mNote = (Method)methList.get(0);
		int previousParamNumber = mNote.getParameterTypes().length;
		String previousReturnType = mNote.getReturnType().getName();			
				
		int n = 1;
		while (n<methList.size()) {
			Method m = (Method)methList.get(n);
			int currentParamNumber = m.getParameterTypes().length;
			String currentRetunType = m.getReturnType().getName();
																			
			if (currentParamNumber > previousParamNumber 
			|| (currentParamNumber == previousParamNumber	
				&& previousReturnType.equals("void") 
				&& !currentRetunType.equals("void"))) {
				mNote = m;
				previousParamNumber = currentParamNumber;
				previousReturnType = currentRetunType;
			} else if (currentParamNumber == previousParamNumber
					&& ((previousReturnType.equals("void") && currentRetunType.equals("void"))
					|| (!previousReturnType.equals("void") && !currentRetunType.equals("void")))) {
				
				//check that we are not trying to import overloaded method or the same method 
				if (!(mNote.getDeclaringClass() == childClass && m.getDeclaringClass() == childClass)) {
					return null;
				}	
			}
			
			n++;	
		} 
		return mNote;
	}
	
	
	/**
	 * Collects, in array order, every method in all_Methods whose name equals javaMethodname
	 * exactly, so overloads that differ in case are not included.
	 */
	private ArrayList getAllOverloads(String javaMethodname, Method[] all_Methods) {		    		    
		
		ArrayList methList = new ArrayList();
		
		for (int i = 0; i < all_Methods.length; i++) {
			if (all_Methods[i].getName().equals(javaMethodname)) {
				methList.add(all_Methods[i]);
			}	
		}
		


		return methList;
	} 	
	
	/**
	 * Builds one comma-separated super string. For superclass a.B and interface x.I it is
	 * getCacheClassName(a.B), a comma, then getCacheClassName(x.I). With interfaces alone, the
	 * names are joined the same way with no leading comma.
	 */
	private void generateSuper(String superClass, ArrayList ilistNote, Object classdef) throws Exception {
		 
		if ((superClass == null) 
		&& ilistNote.isEmpty()) {
	 		gateway.classGenerator.addSuper(classdef, "%Net.Remote.Proxy");    	
		} 
		else {
			String cacheImplements = "";
			if (superClass != null) 
				cacheImplements = TypeMap.getCacheClassName(superClass);
			       
			for (int i = 0; i < ilistNote.size(); i++) {
				
				if (!cacheImplements.equals("")) 
					cacheImplements = cacheImplements + ",";
				
				cacheImplements = cacheImplements 
					+ (TypeMap.getCacheClassName((String)ilistNote.get(i)));
			}
			 		gateway.classGenerator.addSuper(classdef, cacheImplements);    	    
		} 
	}

	/**
	 * Appends the public constructors of className and of each superclass up to java.lang.Object,
	 * starting with the class itself. It returns early if loadClass yields null.
	 */
	private void getAllConstructors(String className, ArrayList constructorList) throws Exception {
		Class c = gateway.loadClass(className);
		if (c == null)
			return;
			
		Constructor[] cons = c.getConstructors();		
		for (int i = 0; i < cons.length; i++) {
			constructorList.add(cons[i]);
		}	
		
		if (c.getName().equals("java.lang.Object"))
			return;
		
		String parentClassname = c.getSuperclass().getName();
		getAllConstructors(parentClassname, constructorList); 
	}
	
	/**
	 * The caller's list already holds this class's public constructors and is extended in place
	 * with those of the class and its superclasses, so the class's own constructors appear twice.
	 * The widest parameter count found, plus one for the gateway handle in p0, sizes the generated
	 * %OnNew.
	 */
	private void generateConstructorCode(Object classdef, ArrayList all_PublicConstructors, String super_name) throws Exception {
		
		//Write OnNew
		Object method = gateway.classGenerator.createMethod(classdef, "%OnNew");
		gateway.classGenerator.defineReturnType(method, "%Status");
		
		Constructor cs = (Constructor) all_PublicConstructors.get(0);
		// Constructor.getName gives the declaring class's binary name, which the body sends as the
		// name to invoke.
		String method_name = cs.getName();
		
		// appends the public constructors of the class and all its superclasses
		getAllConstructors(super_name, all_PublicConstructors);
		
		// Example: constructors with 0, 2 and 1 parameters give max 2, so %OnNew declares p0
		// through p2. If every constructor has no parameters, only p0 is declared.
		int max = 0;
		if (all_PublicConstructors.size() != 0) {
			cs = (Constructor) all_PublicConstructors.get(0);	
			for (int i = 0; i < all_PublicConstructors.size(); i++) {
				int size = ((Constructor)all_PublicConstructors.get(i)).getParameterTypes().length;
				if (max < size) {
					max = size;
					cs  = (Constructor)all_PublicConstructors.get(i);
				}
			}
		}	
		//Generate parameters OnNew
		generateParameters(method, cs.getParameterTypes().length + 1);
									
		String overloaded_body = generateOverloadedBody(false, true, max + 1, null, super_name, method_name);										
		gateway.classGenerator.defineBody(method, overloaded_body);
	}


	/**
	 * Exposes the chosen overload with its parameter count, plus p0 for the gateway handle when it
	 * is static, with all arguments by reference. The body decides at run time which arguments
	 * were passed.
	 */
	private void generateOverloadedMethod(Object classdef, String className, Method m, String methodname, boolean isContainVoidMethod) throws Exception {
		
		

		Object method = gateway.classGenerator.createMethod(classdef, methodname);
		
		boolean isStatic = false;
		if (Modifier.isStatic(m.getModifiers())) {
			isStatic = true;
			gateway.classGenerator.defineIsStatic(method, true);
		}
		
		//Define ReturnType
		
		String cacheReturnType = null; 			
		if (isContainVoidMethod) {
			cacheReturnType = "%Library.ObjectHandle";
			gateway.classGenerator.defineReturnType(method, "%Library.ObjectHandle");		
		}
									
		
		int amount_of_parameters =  m.getParameterTypes().length;
		
		if (isStatic) {
			amount_of_parameters = amount_of_parameters + 1;
		}
		
		//Generate all parameters
		generateParameters(method, amount_of_parameters);
							
		String overloaded_body = generateOverloadedBody(isStatic, false, amount_of_parameters, cacheReturnType, className, m.getName());										
		gateway.classGenerator.defineBody(method,  overloaded_body);
	}
		 
	/**
	 * Uses the same argument layout for a non-overloaded method, but the return type follows this
	 * method alone. generateBody receives the parameter types so that array arguments can be sent
	 * differently.
	 */
	private void generateMethod(Object classdef, String methodname, Method m, String className) throws Exception {
		
		Object method = gateway.classGenerator.createMethod(classdef, methodname);
		
		boolean isStatic = false;
		if (Modifier.isStatic(m.getModifiers())) {
			isStatic = true;
			gateway.classGenerator.defineIsStatic(method, true);
		}
		
		String returnTypeString = m.getReturnType().getName();
		String cacheReturnType = null;
		if (!returnTypeString.equals("void")) {
			cacheReturnType = "%Library.ObjectHandle";
			gateway.classGenerator.defineReturnType(method, "%Library.ObjectHandle");		
		} 
		
		//Generate all parameters
		
		if (isStatic) {
			generateParameters(method, m.getParameterTypes().length + 1);
		} else {
			generateParameters(method, m.getParameterTypes().length);
		}				
									
		String body = generateBody(isStatic, cacheReturnType, m.getParameterTypes(), className, m.getName());	
		gateway.classGenerator.defineBody(method, body);
	}

	/**
	 * Returns the generated name for Java method key, or null when key must be skipped. That
	 * happens when another public method of c differs from key only in case, when the truncated
	 * name clashes, or when an already generated name matches ignoring case.
	 */
	private String resolveName(HashMap setters, String key, Class c) throws Exception {
		String methodname = key;

		Method[] Methods_all = c.getMethods();
		
		for (int k = 0; k < Methods_all.length; k++) {
			if (key.equalsIgnoreCase(Methods_all[k].getName())
			&& !key.equals(Methods_all[k].getName())) {
				if (gateway.logFile != null)
					gateway.logFile.logApi(" <<>> WARNING: Unable to import method: " + key + ". Method name is longer than 31 characters and the same prefix (first 31 characters) is already used");							
				return null;    								
			}  
		}
		
		methodname = TypeMap.getCachePropertyName(methodname);

		// Names longer than 31 characters are cut to 31. The truncated form is then checked
		// against the keys of setters, which are Java method names.
		if (methodname.length() > 31) {
			if (gateway.logFile != null)
				gateway.logFile.logApi(" <<>> WARNING: method " + methodname + " name will be truncated");	
			methodname = methodname.substring(0, 31);
			if (setters.containsKey(methodname)) {
				if (gateway.logFile != null) gateway.logFile.logApi(" <<>> WARNING: Unable to import method: " + key + ". Method name is longer than 31 characters and the same prefix (first 31 characters) is already used");							
				return null;						
			}
		}
		else {
			// For names within the limit, an exact match with an already generated name returns
			// null without a log entry, while a case-only match also logs a warning.
			Iterator iter = setters.keySet().iterator();
			while (iter.hasNext()) {
				Object o = iter.next();
				String o_methodname = (String)setters.get(o);
				if (o_methodname.equalsIgnoreCase(methodname)) {
					if (!o_methodname.equals(methodname)) {
						if (gateway.logFile != null)
							gateway.logFile.logApi(" <<>> WARNING: Unable to import method: " + key + " method with the same name, but different  case-sensitivity already exists: " + o_methodname);							
					}
					return null;
				}
			}
		}	
		
		return methodname;
	}

	/**
	 * Returns false when any generated name equals setterMethodname ignoring case, or when that
	 * name exceeds 31 characters and the map has at least one entry.
	 */
	private boolean noGetSetterDefined(HashMap setters, String setterMethodname) {
		Iterator iter = setters.keySet().iterator();
		while (iter.hasNext()) {
			Object o = iter.next();
			String o_methodname = (String) setters.get(o);
			if (setterMethodname.equalsIgnoreCase(o_methodname) || setterMethodname.length() > 31) {
				return false;
			}
		}
		return true;		
	}

	/**
	 * A static field gets a static setter that takes the gateway handle in p0 and the value in p1
	 * and passes the Java class name. An instance setter takes only p1 and passes %this and the
	 * instance's Gateway. For array fields, the JVM array type name, such as [I, is appended as a
	 * last argument.
	 */
	private void generateSetter(Object classdef, String propName, String paramType, Class c1, boolean istatic, String className, String key) throws Exception {
			
		String methodBody;
	
		Object method = gateway.classGenerator.createMethod(classdef,"set" + propName);
	
		String[] params;
		String[] paramTypes;
		
		if (istatic) {
			//for a static property we have to obtain the exportable object - the first 
			//element of the parameter list
		
			paramTypes = new String[2];
			paramTypes[0] = "%Library.ObjectHandle";
			paramTypes[1] = "%Library.ObjectHandle";
			
			params = new String[2];
			params[0] = "p0";
			params[1] = "p1";
		
			gateway.classGenerator.defineIsStatic(method,true);
			methodBody = "	Do ..%ExecuteSetter(p0,\"set"+key+"\",p1,\""+className+"\"";

		} else {
			//for a object property obtain the exportable object from 
			//current
	
			paramTypes = new String[1];
			paramTypes[0] = "%Library.ObjectHandle";
			
			params = new String[1];
			params[0] = "p1";
			
			methodBody = "	Do ..%ExecuteSetter(..Gateway,\"set"+key+"\",p1,%this";
        
		}
			
		if (c1.isArray())
			methodBody = methodBody + ",\"" + c1.getName() + "\")\r\n";
		else 
			methodBody = methodBody + ")\r\n";
			
		gateway.classGenerator.defineArguments(method, paramTypes, params);
		gateway.classGenerator.defineBody(method,methodBody);

	}

	/**
	 * The return type is the caller's getCacheType result. A static getter takes the gateway
	 * handle as its single argument p and names the Java class; an instance getter takes no
	 * arguments.
	 */
	private void generateGetter(Object classdef, String propName, String paramType, boolean istatic, String className, String key) throws Exception {
		
		Object method = gateway.classGenerator.createMethod(classdef,"get" + propName);
	
		gateway.classGenerator.defineReturnType(method, paramType);
			
		String methodBody;
		if (istatic) {
            String[] params;
            String[] paramTypes;
            
			//for a static we need an exportable object - hence the first 
			//parameter is 'this' Gateway
			
			paramTypes = new String[1];
			paramTypes[0] = "%Library.ObjectHandle";
			
			params = new String[1];
			params[0] = "p";
		 
			gateway.classGenerator.defineArguments(method, paramTypes, params);
			
			gateway.classGenerator.defineIsStatic(method,true);
			methodBody = "	Quit ..%ExecuteGetter(p,\"get"+key+"\",\""+className+"\")\r\n";
		} else {
			methodBody = "	Quit ..%ExecuteGetter(..Gateway,\"get"+key+"\",%this)\r\n";
		}
			
		gateway.classGenerator.defineBody(method,methodBody);
	}
		
	/**
	 * Declares p0 through p(count-1) as by-reference %Library.ObjectHandle arguments. With a count
	 * of 0, no arguments are declared.
	 */
	private void generateParameters(Object method, int count) throws Exception {
		int j;
		String[] paramTypes = new String[count];
		String[] params = new String[count];
		boolean[] byrefs = new boolean[count];
	
		if (count == 0) return;

		for (j=0; j<count; j++) {
			paramTypes[j] = "%Library.ObjectHandle";		
			params[j] = "p"+j;		
			byrefs[j] = true;
		}
			
		gateway.classGenerator.defineArguments(method, paramTypes, params, byrefs, null);
	}
	
	
	/**
	 * numberOfParameters includes p0 when the method is static or a constructor. Small
	 * non-constructor calls use the template: static with up to 5 counting p0, instance with up to
	 * 4. Everything else, including every constructor, gets the general body built below.
	 */
	private String generateOverloadedBody(boolean isStatic, boolean isConstructor, int numberOfParameters, String cacheReturnType, String className, String methodname) {
			StringBuffer body = new StringBuffer();
			String num_params;
			String params_string;
			String classNameMacro;
			String invokeString;
			String server;
			int k;
			int p;
			
			body.append("	#; Corresponding Java method: " + methodname + "\r\n");
			
			// optimized Method Call
			if (!isConstructor) {
				// For static calls, numberOfParameters - 1 is passed because p0 carries the
				// gateway handle, not a Java argument.
				if (isStatic && numberOfParameters <= 5) {										
					return generateOverloadBodyTemplate(body, isStatic, cacheReturnType != null, numberOfParameters - 1, className, methodname);
				} else if (!isStatic && numberOfParameters <= 4) {									
					return generateOverloadBodyTemplate(body, isStatic, cacheReturnType != null, numberOfParameters, className, methodname);  					
				}
			}			
			
			// non-optimized method call
			if (isStatic || isConstructor) 
	            p = 1;
	        else 
	        	p = 0;
			
		    num_params = "";	
		    
		    // Builds a sum of defined-tests over the Java arguments. With p=1 and
		    // numberOfParameters 3, the text is $D(p1)+$D(p2)+, trimmed to $D(p1)+$D(p2). With no
		    // Java arguments the sum is 0.
		    for(k = p; k < numberOfParameters; k++) {
				num_params = num_params + "$D(p" + k + ")+"; 
			}	
		    
		    if (numberOfParameters - p != 0) 
				params_string = num_params.substring(0,num_params.length()-1);
		    else 
				params_string = "0";
		            
			// A constructor body returns OK at once when no gateway handle is passed; otherwise it
			// stores p0 as ..Gateway before the invocation uses it.
			if (isConstructor) {
					
					body.append("	Quit:'$D(p0) $$$OK\r\n");
					body.append("	Set ..Gateway=p0\r\n");			
			}
					
			if (isStatic) {
				classNameMacro = "\"" + className + "\"";
				invokeString = "	Do ..%PreInvoke(p0,"+classNameMacro+")\r\n";
				body.append(invokeString);
		            
				server = "p0";			
			} 
			else {
			    classNameMacro = "%this";
				invokeString = "	Do ..%PreInvoke(..Gateway,%this)\r\n";		   
				body.append(invokeString);
			   		           	  
		        server = "..Gateway";
		    }

		   body.append("	Set x=$zobjexport(\"" + methodname + "\",18)\r\n");  
		   body.append("	Set x=$zobjexport(" + params_string + ",18)\r\n");	
	           		    
		   // Only arguments that were passed are written, each through %OverloadWrite, so the
		   // number sent matches the sum written above.
		   for(k = p; k < numberOfParameters; k++) {
			   body.append("	Do:$D(p" + k + ") ..%OverloadWrite(" + server + ",p" + k + ")\r\n");	   	                    		     
		   }  
	           		    
		   // Without a return type, the reply is checked for errors and then each passed argument
		   // may be read back. With a return type, the result comes from %GetObject and is
		   // returned after the same read-back.
		   if (cacheReturnType == null) {
			     if (isConstructor) {
			    	   
				     	body.append("	Set x=$zobjexport(\"Y3\",8)\r\n");
						body.append("	Set id=$zobjexport(9),fun=$zobjexport(15)\r\n");
						body.append("	Do:fun'=\"Y3\" ..%ProcessError(..Gateway,fun,id)\r\n");
						body.append("	Do:fun'=\"Y5\" ..%PostInvoke("+server+")\r\n");
							
					 body.append("	Quit $$$OK");
			     } else {
			    	 	
						 body.append("	Set x=$zobjexport(\"Y1\",8)\r\n"); 
						 body.append("	Set id=$zobjexport(9),fun=$zobjexport(15)\r\n");
						 body.append("	Do:fun'=\"Y1\" ..%ProcessError("+server+",fun,id)\r\n");
						 for (k = p; k < numberOfParameters; k++) {
							   
							   body.append("	If $D(p" + k + ") Set:$zobjexport(17) p" + k + "=..%ReadArrayArgument(" + server + ")\r\n");
						 }
					 	 body.append("	Do:fun'=\"Y5\" ..%PostInvoke("+server+")\r\n");
			     }
			   
		    } else {
			    body.append("	Set x=..%GetObject("+server+")\r\n");
		           		    	
			     for (k = p; k < numberOfParameters; k++) {
					   body.append("	If $D(p" + k + ") Set:$zobjexport(17) p" + k + "=..%ReadArrayArgument(" + server + ")\r\n");
			     }
			    body.append("	Do ..%PostInvoke("+server+")\r\n");
			    body.append("	Quit x\r\n");
		    }
		return body.toString();
	}
			 
	
	

	/**
	 * Up to four parameters with no arrays use a single %Execute call from generateBodyTemplate.
	 * Otherwise the method name, -1 and each argument are written one at a time, with arrays sent
	 * through %WriteArray together with their JVM type name. Argument k is pk, or p(k+1) when
	 * static, because p0 holds the gateway handle.
	 */
	private String generateBody(boolean isStatic, String cacheReturnType, Class[] paramTypes, String className, String methodname) {
			StringBuffer body = new StringBuffer();
			boolean isBasicTypesOnly;
			String classNameMacro;
			String invokeString;
			String server;
			int k;
			int p;
			
			body.append("	#; Corresponding Java method: " + methodname + "\r\n");
		    
			if (paramTypes.length <= 4) {
				
				isBasicTypesOnly = true;
				
								//checks if any parameter is array
				for (k = 0; k < paramTypes.length; k++) {
					if (paramTypes[k].isArray()) {
						
						isBasicTypesOnly = false;
						break;
					}	
				}	
	           			
				if (isBasicTypesOnly) {
					//optimized Method Call
					return generateBodyTemplate(body, isStatic, cacheReturnType != null, paramTypes.length, className, methodname);      	        						
				} 
				//non-optimized method call;
			}
				
			p = 0;
			
		    if (isStatic) {
			    p = 1;
				classNameMacro = "\"" + className + "\"";
				invokeString = "	Do ..%PreInvoke(p0,"+classNameMacro+")\r\n";
				body.append(invokeString);
		            
				server = "p0";
			} else {
			    classNameMacro = "%this";
				invokeString = "	Do ..%PreInvoke(..Gateway,%this)\r\n";		   
				body.append(invokeString);
			   		           
		        server = "..Gateway";
		    }

		   body.append("	Set x=$zobjexport(\"" + methodname + "\",18)\r\n");  
		   body.append("	Set x=$zobjexport(-1,18)\r\n");   
		    		    
		   for(k = 0; k < paramTypes.length; k++) {
			   if (paramTypes[k].isArray())
				   body.append("	Do ..%WriteArray(" + server + ",\"" + paramTypes[k].getName() + "\","+"p" + (k+p) + ")\r\n");
			   else
	           	body.append("	Set x=$zobjexport(p" + (k + p) + ",18)\r\n");
		   }
			
		   if (cacheReturnType == null) {
	   
			    body.append("	Set x=$zobjexport(\"Y1\",8)\r\n"); 
				body.append("	Set id=$zobjexport(9),fun=$zobjexport(15)\r\n");
				body.append("	Do:fun'=\"Y1\" ..%ProcessError("+server+",fun,id)\r\n");
				for (k = 0; k < paramTypes.length; k++) {
					body.append("	Set:$zobjexport(17) p"+(k+p)+"=..%ReadArrayArgument("+server+")\r\n");
				}
				body.append("	Do:fun'=\"Y5\" ..%PostInvoke("+server+")\r\n");
		   } else {		  	   		
				body.append("	Set x=..%GetObject("+server+")\r\n");
				for (k = 0; k < paramTypes.length; k++) {
				   body.append("	Set:$zobjexport(17) p"+(k+p)+"=..%ReadArrayArgument("+server+")\r\n");		   			   
				}				
				body.append("	Do ..%PostInvoke("+server+")\r\n");
			    body.append("	Quit x\r\n");
		    }
		return body.toString();
	}
	

	/**
	 * Emits one %Execute call named by the argument count, with an R suffix and Quit when a value
	 * is returned and Do otherwise. Example: an instance method with two parameters that returns a
	 * value gives Quit ..%Execute2R(..Gateway,"name",%this,p0,p1). Callers pass counts of 0 to 4
	 * only; any higher count would take the last branch.
	 */
	private String generateBodyTemplate(StringBuffer body, boolean isStatic, boolean isContainVoidMethod, int number_of_parameters, String className, String methodname) {
	
				
				String p_argument_list;
				String prap0, prap1, prap2, prap3;
		  
				String invokeRmethod;
		   	
				if (isStatic) {
					p_argument_list = "p0,\"" + methodname + "\",\"" + className + "\"";
		            prap0 = "p1";
					prap1 = "p2";
					prap2 = "p3";
					prap3 = "p4";      	        
				} else {
		 	 		p_argument_list = "..Gateway,\"" + methodname + "\",%this";
					prap0 = "p0";
					prap1 = "p1";
					prap2 = "p2";
					prap3 = "p3";      	        
		        }   
		              	  		 	       
		        
	            if (number_of_parameters == 0) { 
	            	
	            	if (isContainVoidMethod) {
	            	   invokeRmethod = "0R"; 
	            	   body.append("	Quit ..%Execute" + invokeRmethod + "("+ p_argument_list + ")\r\n");
	            	} else {
	            		invokeRmethod = "0";
	            		body.append("	Do ..%Execute" + invokeRmethod + "("+ p_argument_list + ")\r\n") ;
	            	}	
	            } else if (number_of_parameters == 1) { 
	            	
	            	if (isContainVoidMethod) {
                		invokeRmethod = "1R";
                		body.append("	Quit ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+")\r\n");
            		} else {
            			invokeRmethod = "1";
            			body.append("	Do ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+")\r\n") ;
            		}
	            } else if (number_of_parameters == 2) { 
	            	
	            	if (isContainVoidMethod) {
                		invokeRmethod = "2R";
                		body.append("	Quit ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+","+prap1+")\r\n");
            		} else {
            			invokeRmethod = "2";
            			body.append("	Do ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+","+prap1+")\r\n") ;
            		}
	            }
	            else if (number_of_parameters == 3) { 
	            	
	            	if (isContainVoidMethod) {
                		invokeRmethod = "3R";
                		body.append("	Quit ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+","+prap1+","+prap2+")\r\n");
            		} else {
            			invokeRmethod = "3";
            			body.append("	Do ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+","+prap1+","+prap2+")\r\n") ;
            		}
	            } else {
	            	
	            	if (isContainVoidMethod) {
                		invokeRmethod = "4R";
                		body.append("	Quit ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+","+prap1+","+prap2+","+prap3+")\r\n");  
                	} else {
                		invokeRmethod = "4";        	
                		body.append("	Do ..%Execute" + invokeRmethod + "("+ p_argument_list+","+prap0+","+prap1+","+prap2+","+prap3+")\r\n") ;
                	}
	            }

		
		return body.toString();
	}


	/**
	 * Emits a cascade from the widest form down. For each count from numberOfParameter down to 1,
	 * a line calls the OL or OLR form of that count when its last argument is defined, and a final
	 * OL0 or OLR0 call handles no arguments. Example: a static method with two Java arguments
	 * guards on p2, then p1, then makes the zero-argument call.
	 */
	private String generateOverloadBodyTemplate(StringBuffer body, boolean isStatic, boolean isContainVoidMethod, int numberOfParameter, String className, String methodname) {	      	
	 		String p_argument_list;
			String prap0, prap1, prap2, prap3;
			  
			String invokeRmethod;
	   	
			if (isStatic) {
				p_argument_list = "(p0,\"" + methodname + "\",\"" + className + "\"";
	            prap0 = "p1";
				prap1 = "p2";
				prap2 = "p3";
				prap3 = "p4";      	        
			} else {
	 	 		p_argument_list = "(..Gateway,\"" + methodname + "\",%this";
				prap0 = "p0";
				prap1 = "p1";
				prap2 = "p2";
				prap3 = "p3";      	        
	        }   
	    
	       // Only a count of exactly 4 gets the four-argument line. Later counts use at-least
	       // tests, so each wider count also emits every narrower guard below it.
	       if (numberOfParameter == 4) { 
	     
            if (isContainVoidMethod) {
            	invokeRmethod = "OLR4";
            	body.append("	Quit:$D(" + prap3 + ") ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + "," + prap1 + "," + prap2 + "," + prap3 + ")\r\n");
            } else {
            	invokeRmethod = "OL4";
            	body.append("	If $D(" + prap3 + ") Do ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + "," + prap1 + "," + prap2 + "," + prap3 + ") Quit\r\n");
            }
	       }
	       
	       if (numberOfParameter >= 3) { 
            if (isContainVoidMethod) {
            	invokeRmethod = "OLR3";
            	body.append("	Quit:$D(" + prap2 + ") ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + "," + prap1 + "," + prap2 + ")\r\n");
            } else {
            	invokeRmethod = "OL3";
            	body.append("	If $D(" + prap2 + ") Do ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + "," + prap1 + "," + prap2 + ") Quit\r\n");
            }
           }
      
	       
	       if (numberOfParameter >= 2) {
            if (isContainVoidMethod) {
            	invokeRmethod = "OLR2";
            	body.append("	Quit:$D(" + prap1 + ") ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + "," + prap1 + ")\r\n");
            } else {
            	invokeRmethod = "OL2";
            	body.append("	If $D(" + prap1 + ") Do ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + "," + prap1 + ") Quit\r\n");
            }
	       }
	      
	       
	       if (numberOfParameter >= 1) {
            if (isContainVoidMethod) {
            	invokeRmethod = "OLR1";
            	body.append("	Quit:$D(" + prap0 + ") ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + ")\r\n");
            } else {
            	invokeRmethod = "OL1";
            	body.append("	If $D(" + prap0 + ") Do ..%Execute" + invokeRmethod +  p_argument_list + "," + prap0 + ") Quit\r\n");
            }
	       }
           
           if (isContainVoidMethod) {
        	body.append("	Quit ..%Execute" + "OLR0" +  p_argument_list + ")\r\n");
           } else {
        	body.append("	Do ..%Execute" + "OL0" +  p_argument_list + ") Quit\r\n");
           }
      		return body.toString();
	}


	/**
	 * Names starting with [[ map to %Library.ListOfObjects. Any other name is looked up in
	 * cacheTypes, falling back to %Library.ObjectHandle when it is absent.
	 */
	private String getCacheType(String type) {
		if (type.startsWith("[["))
			return "%Library.ListOfObjects";
	
		String t = (String)cacheTypes.get(type);
	
		if (t == null) {
			t = "%Library.ObjectHandle";
		}
	
		return t;
	}
}
