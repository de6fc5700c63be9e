-- STAND-IN: run by the stand-in server (stub.server.StubServer) in every namespace's database
-- when it first opens it. The stored procedures the library's own code calls, as H2 aliases (see
-- stub.server.Procedure and stub.server.Procedures).
CREATE SCHEMA IF NOT EXISTS "%Library";
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getVersion" FOR 'stub.server.Procedures.getVersion';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_GetZV" FOR 'stub.server.Procedures.getZV';
CREATE ALIAS IF NOT EXISTS "%Library"."SQLCatalog_SQLFields" FOR 'stub.server.Procedures.sqlFields';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getSerialStateFull" FOR 'stub.server.Procedures.getSerialStateFull';
-- The class dictionary of the code generators (see stub.server.Dictionary).
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_ValidateClass" FOR 'stub.server.Dictionary.validateClass';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_MethodExists" FOR 'stub.server.Dictionary.methodExists';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_MethodDefined" FOR 'stub.server.Dictionary.methodDefined';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getJavaSuperClassName" FOR 'stub.server.Dictionary.getJavaSuperClassName';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_IsDerivedFrom" FOR 'stub.server.Dictionary.isDerivedFrom';
CREATE SCHEMA IF NOT EXISTS "%Dictionary";
CREATE OR REPLACE VIEW "%Dictionary".CompiledProperty AS SELECT TABLE_SCHEMA || '.' || TABLE_NAME AS parent,
    COLUMN_NAME AS Name, REMARKS AS Description FROM INFORMATION_SCHEMA.COLUMNS;
CREATE OR REPLACE VIEW "%Dictionary".CompiledMethod AS SELECT
    ROUTINE_SCHEMA || '.' || LEFT(ROUTINE_NAME, LOCATE('_', ROUTINE_NAME) - 1) AS parent,
    SUBSTRING(ROUTINE_NAME, LOCATE('_', ROUTINE_NAME) + 1) AS Name, REMARKS AS Description
    FROM INFORMATION_SCHEMA.ROUTINES WHERE LOCATE('_', ROUTINE_NAME) > 1;
-- The EJB helpers' procedures (stub.server.EjbProcedures), and the classes' EJB projections:
-- the bean class of each class that has one, the library's collections' beans being the helpers' own.
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getEJBClassName" FOR 'stub.server.EjbProcedures.getEJBClassName';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getJobNumber" FOR 'stub.server.EjbProcedures.getJobNumber';
CREATE TABLE IF NOT EXISTS "%Library".EJBProjection (ClassName VARCHAR(128) PRIMARY KEY, EJBClassName VARCHAR(255) NOT NULL);
MERGE INTO "%Library".EJBProjection KEY (ClassName) VALUES
    ('%Library.ListOfObjects', 'com.selberix.EJB.objects.EJBListOfObjects'),
    ('%Library.ArrayOfObjects', 'com.selberix.EJB.objects.EJBArrayOfObjects');
