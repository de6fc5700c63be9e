-- STAND-IN: run by the stand-in server (stub.server.StubServer) in every namespace's database
-- when it first opens it. The stored procedures the library's own code calls, as H2 aliases (see
-- stub.server.Procedure and stub.server.Procedures).
CREATE SCHEMA IF NOT EXISTS "%Library";
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getVersion" FOR 'stub.server.Procedures.getVersion';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_GetZV" FOR 'stub.server.Procedures.getZV';
CREATE ALIAS IF NOT EXISTS "%Library"."SQLCatalog_SQLFields" FOR 'stub.server.Procedures.sqlFields';
CREATE ALIAS IF NOT EXISTS "%Library"."CPPStoredProc_getSerialStateFull" FOR 'stub.server.Procedures.getSerialStateFull';
