<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:pushview table="Sample.Person"/>
<p>Persons in the view: <db:count table="Sample.Person" useHistory="true"/></p>
<p>Names: <db:list table="Sample.Person" property="Name" useHistory="true"/></p>
<p>Their spouses: <db:crosslist table="Sample.Person" property="Spouse.Name" useHistory="true"/></p>
<p><a href="index.jsp">Back</a></p>
</body></html>
